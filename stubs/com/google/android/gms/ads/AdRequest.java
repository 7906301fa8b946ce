/*
 * Stand-in for Google's ads SDK, which no registry here serves: no ad is fetched. A load succeeds
 * when the device reports an active connection and fails with a network error otherwise, and the
 * answer comes on the main thread, as the SDK's does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * Tells the answer, on the main thread, whether an ad loads: true when the device has an
     * active connection.
     */
    public void load(Context context, Consumer<Boolean> answer) {
        // Only the connection is checked here; the SDK fetches an ad.
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean loads = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(loads));
    }
}
