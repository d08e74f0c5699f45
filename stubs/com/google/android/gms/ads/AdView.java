// Stand-in for the ad SDK's banner view, which no reachable registry serves. Ads are not rebuilt:
// this is a plain empty View, and no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignores the request, where the SDK's loadAd fetches a banner and needs the unit id and size
     * set first.
     */
    public void loadAd(AdRequest request) {
    }
}
