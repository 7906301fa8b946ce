/*
 * Stand-in for Google's ads SDK interstitial, which no registry here serves: a load succeeds as
 * AdRequest says, and showing a loaded ad covers the screen with a plain page that a tap closes.
 * A shown ad is used up.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        request.load(context, loads -> loaded = loads);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // A Dialog here; the SDK opens its own ad activity.
        Dialog ad = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView page = new TextView(context);
        page.setText("Ad " + adUnitId);
        page.setOnClickListener(view -> ad.dismiss());
        ad.setContentView(page);
        ad.show();
    }
}
