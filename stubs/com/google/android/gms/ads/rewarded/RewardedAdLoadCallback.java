/*
 * Stand-in for Google's ads SDK, which no registry here serves: how a rewarded ad's load ends.
 */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
