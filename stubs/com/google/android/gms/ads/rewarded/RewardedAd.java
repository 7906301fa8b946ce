/*
 * Stand-in for Google's ads SDK rewarded ad, which no registry here serves: a load succeeds as
 * AdRequest says; showing a loaded ad opens it, grants a reward of amount 1 and closes it, on the
 * main thread. A shown ad is used up: it is no longer loaded, and it loads no other.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {

    /** Showing an ad that has not loaded fails with this code. */
    private static final int ERROR_CODE_NOT_READY = 1;

    private final Context context;
    private boolean loaded;
    private boolean shown;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        if (shown) {
            return;
        }
        request.load(context, loads -> {
            loaded = loads;
            if (loads) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        boolean ready = loaded;
        loaded = false;
        shown |= ready;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY);
                return;
            }
            callback.onRewardedAdOpened();
            // A fixed amount of 1; the SDK grants the amount configured for the ad unit.
            callback.onUserEarnedReward(() -> 1);
            callback.onRewardedAdClosed();
        });
    }
}
