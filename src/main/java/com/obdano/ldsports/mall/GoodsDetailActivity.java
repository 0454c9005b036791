/*
 * onCreate binds the views, sets up refresh, retry and the image pager, then calls loadData, which
 * every reload also goes through. A successful load fills every text view, rebuilds the image list
 * and the pager pages, and stores the goods in goodsData, which the buy button needs before it
 * does anything. images is the single source for both the pager's pages and the current/total
 * indicator.
 */
package com.obdano.ldsports.mall;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.framework.widgets.FrescoImage;
import com.teltaria.framework.widgets.LoadingView;
import com.teltaria.framework.widgets.LoopViewPager.MaxViewPager;
import com.teltaria.framework.widgets.ZhanqiWebView;
import com.teltaria.framework.widgets.pullrefresh.ADRefreshView;
import com.teltaria.framework.widgets.pullrefresh.PullRefreshLayout;
import com.obdano.ldsports.R;
import com.obdano.ldsports.login.LoginActivity;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail: image pager with an index, price, old price, discount, sales, stock, title and the
 * HTML description. Buying opens OrderConfigActivity with the loaded goods as "goodsData".
 */
public class GoodsDetailActivity extends BaseZhanqiActivity {
  @BindView(R.id.refresh_layout)
  PullRefreshLayout refreshLayout;
  @BindView(R.id.vp_goods_img)
  MaxViewPager vpGoodsImg;
  @BindView(R.id.tv_indicator)
  TextView tvIndicator;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  @BindView(R.id.loading_view)
  LoadingView loadingView;
  @BindView(R.id.wv_goods_detail)
  ZhanqiWebView wvGoodsDetail;
  @BindView(R.id.tv_price)
  TextView goodsPrice;
  @BindView(R.id.tv_price_ago)
  TextView goodsPriceAgo;
  @BindView(R.id.tv_discount)
  TextView goodsDiscount;
  @BindView(R.id.sale_count)
  TextView goodsSaleCount;
  @BindView(R.id.goods_title)
  TextView goodsTitle;
  @BindView(R.id.goods_stock_count)
  TextView goodsStockCount;

  /**
   * 0 when the intent carries no goodsId; it is sent as is to the detail request.
   */
  private int goodsId;
  /**
   * null until the first successful load and kept across failed reloads, so buying uses the last
   * goods that did load.
   */
  private GoodsInfo goodsData;
  private final List<String> images = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBar(R.color.base_title_bar, true);
    setContentView(R.layout.activity_goods_detail);
    ButterKnife.bind(this);
    goodsId = getIntent().getIntExtra("goodsId", 0);

    refreshLayout.setRefreshView(new ADRefreshView(this));
    refreshLayout.setOnRefreshListener(this::loadData);
    loadingView.setOnReloadingListener(view -> {
      view.showLoading();
      loadData();
    });
    // setFlags replaces the paint's existing flags, so anti-aliasing is set again alongside the
    // strike-through.
    goodsPriceAgo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    // imageAdapter is a field initialised when the activity is constructed, so it already exists
    // here even though it is declared further down.
    vpGoodsImg.setAdapter(imageAdapter);
    vpGoodsImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Pages are zero-based, so the first page shows as 1/n.
        tvIndicator.setText((position + 1) + "/" + images.size());
      }
    });
    loadingView.showLoading();
    loadData();
  }

  private void loadData() {
    ObdanoNetworkManager.getClientApi().getGoodsDetail(goodsId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(new ApiSubscriber<GoodsInfo>() {
          @Override
          public void onNext(GoodsInfo data) {
            goodsData = data;
            refreshLayout.setRefreshing(false);
            loadingView.cancelLoading();
            goodsTitle.setText(data.getTitle());
            goodsPrice.setText("¥ " + data.getPrice());
            goodsPriceAgo.setText("¥ " + data.getPriceAgo());
            // The old price only appears when it is higher than the current one, for example 99
            // against 79; an equal or lower old price is hidden.
            goodsPriceAgo.setVisibility(data.getPriceAgo() > data.getPrice() ? View.VISIBLE : View.GONE);
            goodsDiscount.setText(data.getDiscount());
            goodsDiscount.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
            goodsSaleCount.setText("已售 " + data.getSaleCnt());
            goodsStockCount.setText("库存 " + data.getStock());
            // Without a picture list the cover is the only page.
            images.clear();
            if (data.getImages() != null && !data.getImages().isEmpty()) {
              images.addAll(data.getImages());
            } else {
              images.add(data.getCover_img());
            }
            imageAdapter.notifyDataSetChanged();
            // setCurrentItem(0) does not report a page change when the pager is already on page 0,
            // so the indicator is reset by hand below.
            vpGoodsImg.setCurrentItem(0);
            tvIndicator.setText("1/" + images.size());
            // A null base URL loads the description as inline HTML; a missing description gives an
            // empty page.
            wvGoodsDetail.loadDataWithBaseURL(null, data.getDetail() == null ? "" : data.getDetail(),
                "text/html", "utf-8", null);
          }

          @Override
          public void onError(Throwable e) {
            refreshLayout.setRefreshing(false);
            loadingView.showError(e);
            showToast(getErrorMessage(e));
          }
        });
  }

  @OnClick(R.id.btn_submit)
  void onSubmitClick(View view) {
    // Taps before the first successful load are ignored.
    if (goodsData == null) return;
    if (UserDataManager.isAnonymous()) {
      // Anonymous users are sent to log in instead of to the order screen.
      startActivity(new Intent(this, LoginActivity.class));
      return;
    }
    Intent intent = new Intent(this, OrderConfigActivity.class);
    // putExtra accepts this object only because GoodsInfo is Serializable or Parcelable.
    intent.putExtra("goodsData", goodsData);
    startActivity(intent);
  }

  private final PagerAdapter imageAdapter = new PagerAdapter() {
    @Override
    public int getCount() {
      return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // Each page is a fresh image view sized to fill the pager; nothing is cached, so pages are
      // rebuilt from images whenever the pager asks.
      FrescoImage image = new FrescoImage(container.getContext());
      image.setImageURI(images.get(position));
      container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, which is what
      // lets a reload replace pictures at positions that already existed.
      return POSITION_NONE;
    }
  };
}
