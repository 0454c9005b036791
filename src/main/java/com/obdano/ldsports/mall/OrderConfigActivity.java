/*
 * Builds and submits an order for one goods item received as the Serializable "goodsData" extra.
 * The user picks a quantity, which must stay between 1 and any purchase limit, and a payment way,
 * and enters the game area, the role and an optional remark. Submitting posts the order. Alipay
 * then opens the returned redirect_url in an in-app web view; the other option opens it with a
 * view intent. payWay, goodsCount and order_no are shared across these callbacks. When the
 * activity resumes with a non-empty order_no, it fetches that order's status, opens
 * BuyDetailActivity and finishes.
 */
package com.obdano.ldsports.mall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.widgets.CustomDrawableRadioButton;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.NoDoubleClickListener;
import com.obdano.ldsports.common.WebViewActivity;
import com.obdano.ldsports.mall.entity.OrderInfo;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONObject;

public class OrderConfigActivity extends BaseZhanqiActivity {
  @BindView(R.id.tv_goods_name)
  TextView tvGoodsName;

  @BindView(R.id.tv_goods_price)
  TextView tvGoodsPrive;

  @BindView(R.id.fi_goods_img)
  FrescoImage goodsCover;

  @BindView(R.id.game_area_edit)
  EditText areaEdit;

  @BindView(R.id.game_role_edit)
  EditText roleEdit;

  @BindView(R.id.remark_edit)
  EditText remarkEdit;

  @BindView(R.id.crb_alipay)
  CustomDrawableRadioButton crbAlipay;

  @BindView(R.id.crb_wxpay)
  CustomDrawableRadioButton crbWxpay;

  @BindView(R.id.btn_submit)
  Button submitButton;

  @BindView(R.id.rg_payment_method)
  RadioGroup rgPaymentMethod;

  //限购数量
  @BindView(R.id.goods_limit_count)
  TextView tvGoodsLimitCount;

  //增加 or 减少
  @BindView(R.id.goods_add)
  ImageView countAddImage;
  @BindView(R.id.goods_cut)
  ImageView countCutImage;
  //数量显示
  @BindView(R.id.buy_count)
  TextView goodsCountView;
  @BindView(R.id.money_count)
  TextView moneyCountView;

  /**
   * Starts as "alipay" and changes only when the payment radio group reports a new selection. Its
   * value is sent as pay_from and also chooses how the payment URL is opened.
   */
  private String payWay = "alipay";
  /**
   * Starts at 1 and never drops below 1, because the minus handler stops there.
   */
  private int goodsCount = 1;
  /**
   * Null until an order is created. A non-empty value makes onResume look the order up.
   */
  private String order_no;

  private GoodsInfo goodsData;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBar(R.color.base_title_bar, true);
    setContentView(R.layout.activity_order_config);
    ButterKnife.bind(this);

    // initView dereferences goodsData right away, so a launching Intent without this extra cannot
    // show the screen.
    goodsData = (GoodsInfo) getIntent().getSerializableExtra("goodsData");

    initView();
  }

  private void initView() {
    tvGoodsName.setText(goodsData.getTitle());
    tvGoodsPrive.setText("¥ " + goodsData.getPrice());
    // The total starts at the unit price, which matches the starting quantity of 1.
    moneyCountView.setText("¥ " + goodsData.getPrice());
    // A limit of zero or less means no limit, so the limit label is hidden.
    if (goodsData.getLimitCnt() > 0) {
      tvGoodsLimitCount.setText(String.format(getResources().getString(R.string.stock_goods_limit_count), Integer.toString(goodsData.getLimitCnt())));
    } else {
      tvGoodsLimitCount.setVisibility(View.GONE);
    }
    goodsCover.setImageURI(goodsData.getCover_img());
    // A checked id other than the two known buttons leaves payWay unchanged.
    rgPaymentMethod.setOnCheckedChangeListener((radioGroup, i) -> {
      switch (i) {
        case R.id.crb_alipay:
          payWay = "alipay";
          break;
        case R.id.crb_wxpay:
          payWay = "wx";
          break;
      }
    });

    countAddImage.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // With a limit of zero or less the quantity has no upper bound; otherwise it stops at the
        // limit, for example at 3 when the limit is 3.
        if(goodsData.getLimitCnt() > 0) {
          if(goodsCount < goodsData.getLimitCnt()) {
            goodsCount++;
            goodsCountView.setText(String.valueOf(goodsCount));
            // The total is recomputed from the unit price each time, not adjusted step by step.
            // For example, a price of 10 at quantity 3 gives 30.
            moneyCountView.setText("¥ "+goodsData.getPrice() * goodsCount);
          }else {
            showToast(getResources().getString(R.string.over_limit_goods_count));
          }
        }else {
          goodsCount++;
          goodsCountView.setText(String.valueOf(goodsCount));
          moneyCountView.setText("¥ "+goodsData.getPrice() * goodsCount);
        }
      }
    });

    countCutImage.setOnClickListener(new NoDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // At quantity 1 a tap only shows a toast, which keeps the quantity at 1 or more.
        if(goodsCount > 1) {
          goodsCount--;
          goodsCountView.setText(String.valueOf(goodsCount));
          moneyCountView.setText("¥ "+goodsData.getPrice()*goodsCount);
        }else {
          showToast(getResources().getString(R.string.lowest_limit_goods_count));
        }
      }
    });
  }

  public void onExit(View view) {
    finish();
  }

  @OnClick(R.id.btn_submit)
  void onSubmitClick(View view) {
    // Area and role are required. The remark may be empty and is sent as is.
    if (TextUtils.isEmpty(areaEdit.getText().toString()) || TextUtils.isEmpty(roleEdit.getText().toString())) {
      showToast(getResources().getString(R.string.please_write_game_role_account));
      return;
    }

    // The zone, role and remark go in a nested map, which is sent under the "game_zone" key of the
    // order parameters.
    Map<String, Object> gameZone = new ArrayMap<>();
    Map<String, Object> orderParams = new ArrayMap<>();

    orderParams.put("goods_id", goodsData.getId());
    //商品数量添加到下订单接口
    orderParams.put("buy_cnt",goodsCount);
    // pay_from tells the server which payment way to prepare, matching how redirect_url is opened
    // below.
    orderParams.put("pay_from", payWay);


    gameZone.put("zone", areaEdit.getText().toString());
    gameZone.put("role", roleEdit.getText().toString());
    gameZone.put("mark", remarkEdit.getText().toString());
    orderParams.put("game_zone", gameZone);

    ObdanoNetworkManager.getClientApi().getGoodsOrder(orderParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiSubscriber<JSONObject>() {
          @Override
          public void onNext(JSONObject object) {
            super.onNext(object);
            // Stored before payment starts, so onResume can look the order up when the user comes
            // back from paying.
            order_no = object.optString("order_no");
			      if (payWay.equals("alipay")) {
                String payUrl = object.optString("redirect_url");
                // Alipay payments open redirect_url inside the app's own web view.
                WebViewActivity.start(OrderConfigActivity.this, "订单支付", payUrl, false);
              } else {
				try{
					String payUrl = object.optString("redirect_url");
					// Any other payment way hands redirect_url to another app through a view
					// intent. If no app handles it, startActivity throws.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl));
					startActivity(intent);
				}catch(Exception e){
					showToast("请安装微信");
					// Clearing the order number stops onResume from looking up an order whose
					// payment never started.
					order_no = "";
				}
              }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // The raw exception message is shown to the user as a toast.
            showToast(e.getMessage());
          }
        });
  }


  @Override
  protected void onResume() {
    super.onResume();
    //拿到订单后返回查看订单详情
    if (!TextUtils.isEmpty(order_no)) {
      ObdanoNetworkManager.getClientApi().getOrderDetail(order_no).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ApiSubscriber<OrderInfo>() {
            @Override
            public void onNext(OrderInfo orderInfo) {
              super.onNext(orderInfo);
              // Finishing after opening the detail screen keeps Back from returning to this form
              // for an order that was already placed.
              BuyDetailActivity.start(OrderConfigActivity.this, order_no, orderInfo.getStatus());
              OrderConfigActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
              super.onError(e);
            }
          });
    }

  }
}
