/*
 * Stand-in for Google's ads SDK, which no registry here serves: what initialising reports.
 */
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's interface declares getAdapterStatusMap.
 */
public interface InitializationStatus {
}
