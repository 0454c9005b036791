/*
 * Binds the activity_customer_service layout, with a LinearLayout root, to typed fields for ten
 * child views. inflate builds the tree and passes its root to bind. bind resolves the ten child
 * ids one after another and throws on the first that does not resolve. Instances carry no state
 * beyond these view references, all taken from the one tree at bind time.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the given root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrescoImage ivCodeImgQq;

  @NonNull
  public final FrescoImage ivCodeImgWechat;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView tvQqNumber;

  @NonNull
  public final TextView tvQqNumberCopy;

  @NonNull
  public final TextView tvSaveQqCodeImg;

  @NonNull
  public final TextView tvSaveWechatCodeImg;

  @NonNull
  public final TextView tvWechatNumber;

  @NonNull
  public final TextView tvWechatNumberCopy;

  /**
   * Private; the eleven arguments come from bind in the order of its lookups, root first.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrescoImage ivCodeImgQq, @NonNull FrescoImage ivCodeImgWechat,
      @NonNull RelativeLayout navigationBar, @NonNull TextView tvQqNumber,
      @NonNull TextView tvQqNumberCopy, @NonNull TextView tvSaveQqCodeImg,
      @NonNull TextView tvSaveWechatCodeImg, @NonNull TextView tvWechatNumber,
      @NonNull TextView tvWechatNumberCopy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCodeImgQq = ivCodeImgQq;
    this.ivCodeImgWechat = ivCodeImgWechat;
    this.navigationBar = navigationBar;
    this.tvQqNumber = tvQqNumber;
    this.tvQqNumberCopy = tvQqNumberCopy;
    this.tvSaveQqCodeImg = tvSaveQqCodeImg;
    this.tvSaveWechatCodeImg = tvSaveWechatCodeImg;
    this.tvWechatNumber = tvWechatNumber;
    this.tvWechatNumberCopy = tvWechatNumberCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the binding
    // itself decides whether to attach.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failing lookups jump past the constructor call to the exception at the end of the method.
    missingId: {
      // Each step stores the id before searching, so on failure id names exactly the view that was
      // missing.
      id = R.id.iv_back;
      // findViewById searches rootView and all its descendants. The generic result is cast to the
      // declared type, so a view of another type under this id throws ClassCastException.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_code_img_qq;
      FrescoImage ivCodeImgQq = rootView.findViewById(id);
      if (ivCodeImgQq == null) {
        break missingId;
      }

      id = R.id.iv_code_img_wechat;
      FrescoImage ivCodeImgWechat = rootView.findViewById(id);
      if (ivCodeImgWechat == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.tv_qq_number;
      TextView tvQqNumber = rootView.findViewById(id);
      if (tvQqNumber == null) {
        break missingId;
      }

      id = R.id.tv_qq_number_copy;
      TextView tvQqNumberCopy = rootView.findViewById(id);
      if (tvQqNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_save_qq_code_img;
      TextView tvSaveQqCodeImg = rootView.findViewById(id);
      if (tvSaveQqCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_save_wechat_code_img;
      TextView tvSaveWechatCodeImg = rootView.findViewById(id);
      if (tvSaveWechatCodeImg == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = rootView.findViewById(id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number_copy;
      TextView tvWechatNumberCopy = rootView.findViewById(id);
      if (tvWechatNumberCopy == null) {
        break missingId;
      }

      // All ten children were found, so the instance has no null fields; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, ivBack, ivCodeImgQq,
          ivCodeImgWechat, navigationBar, tvQqNumber, tvQqNumberCopy, tvSaveQqCodeImg,
          tvSaveWechatCodeImg, tvWechatNumber, tvWechatNumberCopy);
    }
    // With only tv_wechat_number_copy missing, nine lookups succeed, id ends as
    // R.id.tv_wechat_number_copy, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
