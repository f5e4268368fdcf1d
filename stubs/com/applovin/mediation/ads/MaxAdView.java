// Stand-in for AppLovin's ad SDK, which no registry here serves: a plain banner area that shows
// no ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

public class MaxAdView extends View {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /** Loads nothing: the stand-in has no ads to show. */
    public void loadAd() {
    }
}
