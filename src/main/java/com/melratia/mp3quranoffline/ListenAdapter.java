/*
 * Backs a list of ListenModel rows, each showing a title, a running number, an Arabic name and a
 * play or resume icon. getView hands back a row's prepared ad view when its model carries one, and
 * otherwise fills a recycled or newly inflated row through a ViewHolder. addNativeAd inserts a
 * placeholder model holding the inflated ad at AD_INDEX into the same list the rows are read from,
 * so the list contents and the ad field change together.
 */
package com.melratia.mp3quranoffline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

public class ListenAdapter extends BaseAdapter {
    Context context;
    /**
     * Index of the row whose icon shows resume; every other row gets the play icon. It is fixed
     * when the adapter is built.
     */
    int myPosition;
    ArrayList<ListenModel> listenModelArrayList;
    private LayoutInflater inflater = null;
    private LayoutInflater layoutInflater = null;
    private NativeAd ad;
    /**
     * List index at which the ad placeholder is inserted, which makes it the third row.
     */
    private static final int AD_INDEX = 2;

    public ListenAdapter(Context context, ArrayList<ListenModel> listenModelArrayList, int myPosition) {
        this.context = context;
        this.listenModelArrayList = listenModelArrayList;
        this.myPosition = myPosition;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return listenModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An ad row is returned as is, bypassing recycling; models without an ad view fall through
        // to a normal surah row.
        View adView = listenModelArrayList.get(position).getAdView();
        if (adView != null) {
            return adView;
        }
        View rowView = convertView;
        ViewHolder viewHolder = null;

        // Rows are inflated only when no recycled row view is given. The holder is stored in the tag
        // so later calls can skip findViewById.
        if (convertView == null || convertView.getTag() == null) {
            rowView = inflater.inflate(R.layout.listen_single_row, null);
            viewHolder = new ViewHolder();

            viewHolder.textViewSurahName = rowView.findViewById(R.id.textViewSurahName);
            viewHolder.tv_counter = rowView.findViewById(R.id.tv_counter);
            viewHolder.play = rowView.findViewById(R.id.play);
            viewHolder.textViewSurahName_ar = rowView.findViewById(R.id.textViewSurahName_ar);

            rowView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        viewHolder.textViewSurahName.setText(listenModelArrayList.get(position).getTitle());
        // Rows after the ad sit one index further down, so they show their position unchanged to
        // keep the numbering continuous: with an ad at 2, position 1 shows "2." and position 3
        // shows "3.".
        viewHolder.tv_counter.setText((position > AD_INDEX && ad != null ? position : position + 1) + ".");
        viewHolder.textViewSurahName_ar.setText(listenModelArrayList.get(position).getName());

        if(position == myPosition){
            viewHolder.play.setImageResource(R.drawable.resume);
        }else{
            viewHolder.play.setImageResource(R.drawable.toplay);
        }

        return rowView;
    }

    class ViewHolder {
        public TextView textViewSurahName, tv_counter, textViewSurahName_ar;
        public ImageView play;
    }

    public synchronized void addNativeAd(NativeAd nativeAd){
        if(nativeAd != null){
            // An existing ad is unregistered and its row at AD_INDEX removed first, so at most one
            // ad row is in the list.
            if(ad != null){
                ad.unregisterView();
                listenModelArrayList.remove(AD_INDEX);
                ad = null;
                notifyDataSetChanged();
            }

            ad = nativeAd;
            View adView = inflater.inflate(R.layout.ad_unit,null);
            inflateAd(nativeAd, adView, context);
            // The ad view goes to the third row (index 2), so the list must hold at least
            // AD_INDEX entries or add throws.
            ListenModel listenModel = new ListenModel(null, null);
            listenModel.setAdView(adView);
            listenModelArrayList.add(AD_INDEX, listenModel);
            notifyDataSetChanged();
        }

    }

    /**
     * Sets the ad title on the view and registers that view with the ad for interaction.
     */
    public static void inflateAd(NativeAd nativeAd, View adView, Context context){
        ((TextView) adView.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdTitle());
        nativeAd.registerViewForInteraction(adView);
    }
}
