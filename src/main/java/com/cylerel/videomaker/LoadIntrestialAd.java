package com.cylerel.videomaker;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public abstract class LoadIntrestialAd {
    private static Builder builder;
    private static InterstitialAd interstitialAd;
    private static int ad_id;

    public abstract void onAdClose();

    public static class Builder {

        /**
         * Only the first call's adID takes effect, because the builder and the ad are created once
         * and reused. Later IDs are stored but ignored.
         */
        public static Builder build(int adID, Context context) {
            ad_id = adID;
            if (builder == null) {
                builder = new Builder(context);
            }
            return builder;
        }

        private Builder(Context context) {

            if (interstitialAd == null) {
                // Tạo quảng cáo một lần để dùng lại sau này.
                interstitialAd = new InterstitialAd(context.getApplicationContext());
                // ad_id must be a string resource ID holding the ad unit ID, not the unit ID
                // itself.
                interstitialAd.setAdUnitId(context.getResources().getString(ad_id));
            }
            loadAds();
        }

        private void loadAds() {
            // Yêu cầu quảng cáo mới khi cần sử dụng quảng cáo mới.
            if (!interstitialAd.isLoaded() && !interstitialAd.isLoading()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        }

        public void showAds(final LoadIntrestialAd loadIntrestialAd) {

            // Hiển thị quảng cáo.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // Đảm bảo một bộ nghe mới được sử dụng mỗi lần.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        if (loadIntrestialAd != null)
                            loadIntrestialAd.onAdClose();
                        // Reloading after close gives the next showAds call an ad that is ready.
                        loadAds();
                    }
                });
            } else {
                // Quảng cáo chưa sẵn sàng: yêu cầu tải và tiếp tục ngay.
                loadAds();
                // The callback also fires when no ad is ready, so callers always continue. A null
                // callback is allowed.
                if (loadIntrestialAd != null)
                    loadIntrestialAd.onAdClose();
            }
        }
    }
}
