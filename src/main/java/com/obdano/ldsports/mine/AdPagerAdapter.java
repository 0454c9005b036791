/*
 * Feeds a ViewPager one inflated image page per AdInfo, loading its picture by URI. Tapping a page
 * first opens the ad's link, then notifies the optional listener. The link goes through the app's
 * URL scheme handler when it accepts it, and otherwise to WebViewActivity with title and url
 * extras. getItemPosition returns POSITION_NONE, so every data change makes the pager rebuild all
 * pages.
 */
package com.obdano.ldsports.mine;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.mine.entity.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class AdPagerAdapter extends PagerAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<AdInfo> adInfoList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public AdPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list object itself, so a later clearData empties that same list; it must
     * not be null, since getCount reads its size.
     */
    public void setData(List<AdInfo> list) {
        adInfoList = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        adInfoList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    @Override
    public int getCount() {
        return adInfoList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_ad_item, container, false);
        // The captured position stays valid because any data change destroys and re-creates every
        // page.
        itemView.setOnClickListener(v -> {
            entryNextPage(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        AdInfo adInfo = adInfoList.get(position);
        FrescoImage adImage = itemView.findViewById(R.id.fi_ad);
        adImage.setImageURI(adInfo.getPic());
        container.addView(itemView);
        return itemView;
    }

    private void entryNextPage(int position) {
        AdInfo adInfo = adInfoList.get(position);
        // When the scheme handler reports it handled the URL, no web page is opened.
        if (AppSchemes.handleUrlScheme(mContext, adInfo.getUrl())) {
            return;
        }
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", adInfo.getTitle());
        intent.putExtra("url", adInfo.getUrl());
        mContext.startActivity(intent);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * The page object is the inflated view itself, the one returned by instantiateItem and removed
     * in destroyItem.
     */
    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        return view == object;
    }

}
