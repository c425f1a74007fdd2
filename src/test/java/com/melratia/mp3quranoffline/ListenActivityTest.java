/*
 * Robolectric tests that start ListenActivity with a "position" extra and inspect the adapter's
 * rows: surah texts, play icons, view reuse, and a second native ad replacing the first.
 */
package com.melratia.mp3quranoffline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    /**
     * setup() creates, starts and resumes the activity before the adapter is read.
     */
    ListenAdapter start(int position) {
        return (ListenAdapter) Robolectric.buildActivity(ListenActivity.class, new Intent().putExtra("position", position))
                .setup().get().getListAdapter();
    }

    String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    int icon(View row) {
        // Drawables are compared by the resource ID Robolectric recorded when creating them.
        return shadowOf(row.<ImageView>findViewById(R.id.play).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void surahRows() {
        ListenAdapter adapter = start(1);
        View row = adapter.getView(1, null, null);
        assertEquals(R.drawable.resume, icon(row));
        // Reusing the resume row checks that row 0 is reset to toplay.
        row = adapter.getView(0, row, null);
        assertEquals("1.", text(row, R.id.tv_counter));
        assertEquals("Al-Fatihah", text(row, R.id.textViewSurahName));
        assertEquals("الفاتحة", text(row, R.id.textViewSurahName_ar));
        assertEquals(R.drawable.toplay, icon(row));
        // The ad sits at index 2, so index 3 is the third surah. Reusing the ad view as
        // convertView must still give "3.".
        assertEquals("3.", text(adapter.getView(3, adapter.getView(2, null, null), null), R.id.tv_counter));
    }

    @Test
    public void nativeAd() {
        ListenAdapter adapter = start(-1);
        View first = adapter.getView(2, null, null);
        adapter.addNativeAd(null);
        // A null ad leaves the existing ad view unchanged.
        assertSame(first, adapter.getView(2, null, null));
        adapter.addNativeAd(new com.facebook.ads.NativeAd(adapter.context, "second"));
        // Four surahs plus one ad row, so the second ad replaces the first.
        assertEquals(5, adapter.getCount());
        assertEquals("second", text(adapter.getView(2, null, null), R.id.native_ad_title));
        // The stub's unregisterView clears the listener, so the first ad was released.
        assertFalse(first.hasOnClickListeners());
    }
}
