/*
 * Builds the surah list screen: each SURAHS pair becomes a ListenModel, and the list goes to a
 * ListenAdapter with the "position" extra. A native ad is then added to the adapter after it is
 * set.
 */
package com.melratia.mp3quranoffline;

import android.app.ListActivity;
import android.os.Bundle;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

public class ListenActivity extends ListActivity {
    /**
     * Index 0 is the Latin-script name and index 1 is the Arabic name, matching the two text views
     * the test checks.
     */
    private static final String[][] SURAHS = {
            {"Al-Fatihah", "الفاتحة"},
            {"Al-Baqarah", "البقرة"},
            {"Ali 'Imran", "آل عمران"},
            {"An-Nisa", "النساء"}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ListenModel> listenModelArrayList = new ArrayList<>();
        for (String[] surah : SURAHS) {
            listenModelArrayList.add(new ListenModel(surah[0], surah[1]));
        }
        // Without the extra this is -1. The test shows the row at this index gets the resume icon.
        ListenAdapter listenAdapter = new ListenAdapter(this, listenModelArrayList, getIntent().getIntExtra("position", -1));
        setListAdapter(listenAdapter);
        listenAdapter.addNativeAd(new NativeAd(this, "listen_native_ad"));
    }
}
