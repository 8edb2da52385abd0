// Stand-in for Facebook Audience Network's interstitial, which can't be had here: loadAd makes a
// placeholder ad ready at once, with no network, and show opens it as a plain dialog whose closing
// tells the listener that the ad was dismissed.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class InterstitialAd implements Ad {

    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        // Unlike the real SDK, which loads over the network and then calls onAdLoaded, this is
        // ready at once and never calls the listener.
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("Ad: " + placementId)
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        dialog.show();
        return true;
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
