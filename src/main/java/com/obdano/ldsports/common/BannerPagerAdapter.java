/*
 * Shows a list of BannerData as image-and-title pages in a ViewPager and handles taps on them.
 * setData swaps in the list, and instantiateItem builds one view per position. A click first
 * routes the banner link through AppSchemes and falls back to WebViewActivity. It then reports an
 * analytics event under the adapter's event id and notifies an optional listener. The list is held
 * by reference, so the adapter and the caller share it.
 */
package com.obdano.ldsports.common;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.teltaria.framework.componentize.AppSchemes;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private static final String TAG = "BannerPagerAdapter";
    public static final String EVENT_ID_HOME = "home_banner";
    public static final String EVENT_ID_MATCH = "home_matchtab_banner";
    public static final String EVENT_ID_SPOT = "spot_banner";

    private Context mContext;
    private String eventId = EVENT_ID_HOME;

    private List<BannerInfo.BannerData> bannerList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * eventId names the event that click reports are tagged with, and it always replaces the home
     * default.
     */
    public BannerPagerAdapter(Context context,String eventId) {
        mContext = context;
        this.eventId = eventId;
    }

    /**
     * The given list is stored, not copied, so a later clearData also empties the caller's list.
     */
    public void setData(List<BannerInfo.BannerData> bannerList) {
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    public void clearData() {
        bannerList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    /**
     * instantiateItem returns the page view itself as its key, so comparing identity is enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // The view is inflated without a parent. It joins the container only when the position is
        // in range, but it is returned either way.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.banner_item_view_layout, null);
        FrescoImage imageView = itemView.findViewById(R.id.banner_item_image);
        TextView textView = itemView.findViewById(R.id.banner_item_title);
        if (bannerList.size() > 0 && position < bannerList.size()) {
            textView.setText(bannerList.get(position).title);
            setImage(imageView, position);
            // The listener is called even when the list is empty, and it runs after navigation and
            // reporting.
            imageView.setOnClickListener(v -> {
                if (bannerList.size() > 0) {
                    entryNextPage(position);
                    final BannerInfo.BannerData data = bannerList.get(position);
                    UmengDataUtil.report(eventId, new HashMap<String, String>(3) {
                        {
                            put("title", data.title);
                            put("url", data.url);
                            put("roomId", String.valueOf(data.roomId));
                        }
                    });
                }
                if (mOnItemClickListener != null) mOnItemClickListener.onClick(position);
            });
            container.addView(itemView);
        }
        return itemView;
    }

    private void entryNextPage(final int position) {
        BannerInfo.BannerData bannerData = bannerList.get(position);
        // A link that the app's scheme handler accepts is opened there. Anything else is loaded in
        // WebViewActivity with the banner title.
        if (AppSchemes.handleUrlScheme(mContext, bannerData.url)){
            return;
        }
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("title", bannerData.title);
        intent.putExtra("url", bannerData.url);
        mContext.startActivity(intent);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void setImage(FrescoImage image, int position) {
        if (position < bannerList.size() && image != null) {
            // Uses bpic unless it is null or empty, and spic otherwise. For example, bpic "" and
            // spic "a.jpg" load a.jpg.
            String uri =
                    (bannerList.get(position).bpic != null && !bannerList.get(position).bpic.equals("")) ?
                            bannerList.get(position).bpic : bannerList.get(position).spic;
            image.setImageURI(uri);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
