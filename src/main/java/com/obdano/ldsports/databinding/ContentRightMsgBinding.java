/*
 * Binds the content_right_msg layout into typed fields, using the same scheme as the left message
 * binding. Compared with it, this binding adds contentArea, ivSendFailed and pbSending and has no
 * ivOfficialV. inflate builds the RelativeLayout tree and passes it to bind, which runs fifteen
 * child lookups in field order and takes the root itself as contentLayoutRight. Construction
 * succeeds only if every lookup finds its view; the first miss ends in a NullPointerException
 * naming that id.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ContentRightMsgBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same instance is also kept as contentLayoutRight.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final LinearLayout contentAudio;

  @NonNull
  public final FrameLayout contentBubble;

  @NonNull
  public final RelativeLayout contentLayoutRight;

  @NonNull
  public final CardView contentVideo;

  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final FrescoImage fiImage;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivPlaySign;

  @NonNull
  public final ImageView ivSendFailed;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final FrescoImage sdvAvatar;

  /**
   * Keeps the stub object itself. After ViewStub.inflate() replaces it in the hierarchy, this
   * field still refers to the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub stubLink;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvDuration;

  private ContentRightMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentArea, @NonNull LinearLayout contentAudio,
      @NonNull FrameLayout contentBubble, @NonNull RelativeLayout contentLayoutRight,
      @NonNull CardView contentVideo, @NonNull FrescoImage fiCover, @NonNull FrescoImage fiImage,
      @NonNull ImageView ivPlayAudio, @NonNull ImageView ivPlaySign,
      @NonNull ImageView ivSendFailed, @NonNull ProgressBar pbSending,
      @NonNull FrescoImage sdvAvatar, @NonNull ViewStub stubLink,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvContentText,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.contentArea = contentArea;
    this.contentAudio = contentAudio;
    this.contentBubble = contentBubble;
    this.contentLayoutRight = contentLayoutRight;
    this.contentVideo = contentVideo;
    this.fiCover = fiCover;
    this.fiImage = fiImage;
    this.ivPlayAudio = ivPlayAudio;
    this.ivPlaySign = ivPlaySign;
    this.ivSendFailed = ivSendFailed;
    this.pbSending = pbSending;
    this.sdvAvatar = sdvAvatar;
    this.stubLink = stubLink;
    this.tvAudioDuration = tvAudioDuration;
    this.tvContentText = tvContentText;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRightMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRightMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false for the inflater, so the parent only supplies layout
    // parameters. The addView below attaches when asked and throws if the parent is null at that
    // point.
    View root = inflater.inflate(R.layout.content_right_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRightMsgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup writes its id before searching, so when a later break leaves the block, the id
    // of the failed view is what the exception reports. A layout missing both pb_sending and
    // tv_duration reports pb_sending, the earlier of the two.
    missingId: {
      id = R.id.content_area;
      FrameLayout contentArea = rootView.findViewById(id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.content_audio;
      LinearLayout contentAudio = rootView.findViewById(id);
      if (contentAudio == null) {
        break missingId;
      }

      id = R.id.content_bubble;
      FrameLayout contentBubble = rootView.findViewById(id);
      if (contentBubble == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it needs no id in the layout. A root that is not
      // a RelativeLayout fails with ClassCastException here.
      RelativeLayout contentLayoutRight = (RelativeLayout) rootView;

      id = R.id.content_video;
      CardView contentVideo = rootView.findViewById(id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.fi_cover;
      FrescoImage fiCover = rootView.findViewById(id);
      if (fiCover == null) {
        break missingId;
      }

      id = R.id.fi_image;
      FrescoImage fiImage = rootView.findViewById(id);
      if (fiImage == null) {
        break missingId;
      }

      id = R.id.iv_play_audio;
      ImageView ivPlayAudio = rootView.findViewById(id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.iv_play_sign;
      ImageView ivPlaySign = rootView.findViewById(id);
      if (ivPlaySign == null) {
        break missingId;
      }

      id = R.id.iv_send_failed;
      ImageView ivSendFailed = rootView.findViewById(id);
      if (ivSendFailed == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      FrescoImage sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      // This lookup succeeds only while the stub is still attached. Binding a root whose stub has
      // already been inflated stops here unless some other view has the stub_link id.
      id = R.id.stub_link;
      ViewStub stubLink = rootView.findViewById(id);
      if (stubLink == null) {
        break missingId;
      }

      id = R.id.tv_audio_duration;
      TextView tvAudioDuration = rootView.findViewById(id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_content_text;
      TextView tvContentText = rootView.findViewById(id);
      if (tvContentText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, which is what makes the
      // NonNull field annotations hold.
      return new ContentRightMsgBinding((RelativeLayout) rootView, contentArea, contentAudio,
          contentBubble, contentLayoutRight, contentVideo, fiCover, fiImage, ivPlayAudio,
          ivPlaySign, ivSendFailed, pbSending, sdvAvatar, stubLink, tvAudioDuration, tvContentText,
          tvDuration);
    }
    // getResourceName converts the failed numeric id into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
