/*
 * Stand-in for Google's ads SDK banner, which no registry here serves: a plain view that turns
 * grey where an ad would show once a load succeeds (see AdRequest).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Turns grey here instead of showing an ad.
        request.load(getContext(), loads -> setBackgroundColor(loads ? Color.LTGRAY : Color.TRANSPARENT));
    }
}
