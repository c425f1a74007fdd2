// Stand-in for the Audience Network SDK: no ad service runs.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAd {
    private String placementId;
    private View view;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public String getAdTitle() {
        // Returns placementId; the real SDK returns the loaded ad's title.
        return placementId;
    }

    public void registerViewForInteraction(View view) {
        this.view = view;
        view.setOnClickListener(v -> {});
    }

    public void unregisterView() {
        view.setOnClickListener(null);
    }
}
