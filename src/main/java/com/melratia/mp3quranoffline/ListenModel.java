/*
 * Holds one list row: a surah's Latin-script title and Arabic name, fixed at construction, plus an
 * adView that stays null until setAdView.
 */
package com.melratia.mp3quranoffline;

import android.view.View;

public class ListenModel {
    private String title, name;
    private View adView;

    public ListenModel(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }
}
