/*
 * Checks that LoadIntrestialAd.Builder.build returns one shared builder, and that showAds reaches
 * onAdClose either at once or only after a main-looper pass.
 */
package com.cylerel.videomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The ad is static, so every test ends idle.
@RunWith(RobolectricTestRunner.class)
public class LoadIntrestialAdTest {
    private final LoadIntrestialAd.Builder builder =
            LoadIntrestialAd.Builder.build(android.R.string.ok, RuntimeEnvironment.getApplication());
    /**
     * Counts onAdClose calls, so the assertions can tell an immediate close from a queued one.
     */
    private int closes;
    private final LoadIntrestialAd screen = new LoadIntrestialAd() {
        @Override
        public void onAdClose() {
            closes++;
        }
    };

    /**
     * Drains the main looper, where the stub queues its load and close callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buildPreloadsOneAdForEveryCall() {
        assertSame(builder, LoadIntrestialAd.Builder.build(android.R.string.cancel, RuntimeEnvironment.getApplication()));
        idle();
        builder.showAds(screen);
        assertEquals(0, closes);
        idle();
    }

    @Test
    public void showAdsGoesOnAtOnceOrWhenTheAdCloses() {
        idle();
        builder.showAds(screen);
        builder.showAds(null);
        builder.showAds(screen);
        // One close arrives at once from the later calls, while the first ad's close waits in the
        // looper until idle, giving 2.
        assertEquals(1, closes);
        idle();
        assertEquals(2, closes);
        builder.showAds(screen);
        assertEquals(2, closes);
        idle();
    }
}
