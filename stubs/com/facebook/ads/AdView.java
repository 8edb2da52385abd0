// Stand-in for Facebook Audience Network's banner, which can't be had here: once loaded it shows a
// plain placeholder bar of the size's height, with no network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setVisibility(GONE);
    }

    public void loadAd() {
        setText("Ad: " + placementId);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        setHeight(Math.round(adSize.heightDp * getResources().getDisplayMetrics().density));
        setVisibility(VISIBLE);
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
