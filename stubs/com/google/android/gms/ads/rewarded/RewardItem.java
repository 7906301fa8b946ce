/*
 * Stand-in for Google's ads SDK, which no registry here serves: the reward a watched ad grants.
 */
package com.google.android.gms.ads.rewarded;

/**
 * Lacks getType, which the SDK's interface also declares.
 */
public interface RewardItem {

    int getAmount();
}
