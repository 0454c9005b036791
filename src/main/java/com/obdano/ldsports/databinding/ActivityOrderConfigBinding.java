/*
 * Exposes the 23 child views of the activity_order_config layout as public final fields, together
 * with the root, which is a RelativeLayout. Instances come only from bind, which either inflate
 * overload calls after inflating the layout. bind looks up every child by id in id order. If each
 * lookup succeeds, it passes them by position to the private constructor; otherwise it throws a
 * NullPointerException naming the first missing id. Callers read the fields and never reassign
 * them, since all are final and set once in the constructor.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.CustomDrawableRadioButton;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ActivityOrderConfigBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot with the RelativeLayout type that bind's cast ensures.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final TextView buyCountTip;

  /**
   * crbAlipay and crbWxpay are CustomDrawableRadioButton views, and rgPaymentMethod is a
   * RadioGroup. bind only checks that each id exists somewhere under the root, not that the
   * buttons are inside that group.
   */
  @NonNull
  public final CustomDrawableRadioButton crbAlipay;

  @NonNull
  public final CustomDrawableRadioButton crbWxpay;

  @NonNull
  public final FrescoImage fiGoodsImg;

  /**
   * The gameArea, gameRole and remark entries each come as an EditText plus a TextView with the
   * matching _name id. The two halves are separate fields and are looked up separately.
   */
  @NonNull
  public final EditText gameAreaEdit;

  @NonNull
  public final TextView gameAreaName;

  @NonNull
  public final EditText gameRoleEdit;

  @NonNull
  public final TextView gameRoleName;

  /**
   * goodsAdd and goodsCut are plain ImageViews here. The binding sets no click behaviour on them,
   * and no limit or count, which is left to the code that uses it.
   */
  @NonNull
  public final ImageView goodsAdd;

  @NonNull
  public final ImageView goodsCut;

  @NonNull
  public final TextView goodsLimitCount;

  /**
   * moneyCount and moneyCountTip, like buyCount and buyCountTip, are TextView pairs. The binding
   * holds only the views, not their text.
   */
  @NonNull
  public final TextView moneyCount;

  @NonNull
  public final TextView moneyCountTip;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final RadioGroup rgPaymentMethod;

  @NonNull
  public final TextView serviceTip;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * The 24 parameters are positional, and most share TextView or EditText. A call that swaps two
   * of them still compiles and binds the wrong views, so the order must match the fields exactly.
   */
  private ActivityOrderConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBar, @NonNull Button btnSubmit, @NonNull TextView buyCount,
      @NonNull TextView buyCountTip, @NonNull CustomDrawableRadioButton crbAlipay,
      @NonNull CustomDrawableRadioButton crbWxpay, @NonNull FrescoImage fiGoodsImg,
      @NonNull EditText gameAreaEdit, @NonNull TextView gameAreaName, @NonNull EditText gameRoleEdit,
      @NonNull TextView gameRoleName, @NonNull ImageView goodsAdd, @NonNull ImageView goodsCut,
      @NonNull TextView goodsLimitCount, @NonNull TextView moneyCount,
      @NonNull TextView moneyCountTip, @NonNull RelativeLayout navigationBar,
      @NonNull EditText remarkEdit, @NonNull TextView remarkName,
      @NonNull RadioGroup rgPaymentMethod, @NonNull TextView serviceTip,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnSubmit = btnSubmit;
    this.buyCount = buyCount;
    this.buyCountTip = buyCountTip;
    this.crbAlipay = crbAlipay;
    this.crbWxpay = crbWxpay;
    this.fiGoodsImg = fiGoodsImg;
    this.gameAreaEdit = gameAreaEdit;
    this.gameAreaName = gameAreaName;
    this.gameRoleEdit = gameRoleEdit;
    this.gameRoleName = gameRoleName;
    this.goodsAdd = goodsAdd;
    this.goodsCut = goodsCut;
    this.goodsLimitCount = goodsLimitCount;
    this.moneyCount = moneyCount;
    this.moneyCountTip = moneyCountTip;
    this.navigationBar = navigationBar;
    this.remarkEdit = remarkEdit;
    this.remarkName = remarkName;
    this.rgPaymentMethod = rgPaymentMethod;
    this.serviceTip = serviceTip;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent. The root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root is what gets bound. When attachToParent is true
    // it is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfigBinding bind(@NonNull View rootView) {
    // Look up each required child view; the id of the first missing one is reported.
    int id;
    // findViewById searches the whole subtree under rootView, so nesting depth does not matter,
    // only the ids. Each break leaves id set to the failed lookup. With 23 lookups in id order, a
    // layout missing both goods_cut and tv_goods_price reports goods_cut, and the lookups after it
    // never run.
    missingId: {
      id = R.id.bottom_bar;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buy_count;
      TextView buyCount = rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.buy_count_tip;
      TextView buyCountTip = rootView.findViewById(id);
      if (buyCountTip == null) {
        break missingId;
      }

      id = R.id.crb_alipay;
      // The typed local makes findViewById cast its result. A view with this id that is not a
      // CustomDrawableRadioButton throws ClassCastException, not the missing-view error.
      CustomDrawableRadioButton crbAlipay = rootView.findViewById(id);
      if (crbAlipay == null) {
        break missingId;
      }

      id = R.id.crb_wxpay;
      CustomDrawableRadioButton crbWxpay = rootView.findViewById(id);
      if (crbWxpay == null) {
        break missingId;
      }

      id = R.id.fi_goods_img;
      FrescoImage fiGoodsImg = rootView.findViewById(id);
      if (fiGoodsImg == null) {
        break missingId;
      }

      id = R.id.game_area_edit;
      EditText gameAreaEdit = rootView.findViewById(id);
      if (gameAreaEdit == null) {
        break missingId;
      }

      id = R.id.game_area_name;
      TextView gameAreaName = rootView.findViewById(id);
      if (gameAreaName == null) {
        break missingId;
      }

      id = R.id.game_role_edit;
      EditText gameRoleEdit = rootView.findViewById(id);
      if (gameRoleEdit == null) {
        break missingId;
      }

      id = R.id.game_role_name;
      TextView gameRoleName = rootView.findViewById(id);
      if (gameRoleName == null) {
        break missingId;
      }

      id = R.id.goods_add;
      ImageView goodsAdd = rootView.findViewById(id);
      if (goodsAdd == null) {
        break missingId;
      }

      id = R.id.goods_cut;
      ImageView goodsCut = rootView.findViewById(id);
      if (goodsCut == null) {
        break missingId;
      }

      id = R.id.goods_limit_count;
      TextView goodsLimitCount = rootView.findViewById(id);
      if (goodsLimitCount == null) {
        break missingId;
      }

      id = R.id.money_count;
      TextView moneyCount = rootView.findViewById(id);
      if (moneyCount == null) {
        break missingId;
      }

      id = R.id.money_count_tip;
      TextView moneyCountTip = rootView.findViewById(id);
      if (moneyCountTip == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_name;
      TextView remarkName = rootView.findViewById(id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.rg_payment_method;
      RadioGroup rgPaymentMethod = rootView.findViewById(id);
      if (rgPaymentMethod == null) {
        break missingId;
      }

      id = R.id.service_tip;
      TextView serviceTip = rootView.findViewById(id);
      if (serviceTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root cast to RelativeLayout can
      // still fail if the layout's top element has another type.
      return new ActivityOrderConfigBinding((RelativeLayout) rootView, bottomBar, btnSubmit,
          buyCount, buyCountTip, crbAlipay, crbWxpay, fiGoodsImg, gameAreaEdit, gameAreaName,
          gameRoleEdit, gameRoleName, goodsAdd, goodsCut, goodsLimitCount, moneyCount, moneyCountTip,
          navigationBar, remarkEdit, remarkName, rgPaymentMethod, serviceTip, tvGoodsName,
          tvGoodsPrice);
    }
    // getResourceName turns the integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
