/*
 * Binds the content_left_msg layout, a RelativeLayout root holding the message content views, into
 * one object with a typed field for each required child. inflate builds the tree and delegates to
 * bind, which checks each id in turn. On the first id not found, bind reports it by its resource
 * name in a NullPointerException, so a binding exists only with every field set. The root doubles
 * as contentLayoutLeft, so that field and getRoot return the same view.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ContentLeftMsgBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same instance is stored in
   * contentLayoutLeft.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentAudio;

  @NonNull
  public final FrameLayout contentBubble;

  @NonNull
  public final RelativeLayout contentLayoutLeft;

  @NonNull
  public final CardView contentVideo;

  @NonNull
  public final FrescoImage fiCover;

  @NonNull
  public final FrescoImage fiImage;

  @NonNull
  public final ImageView ivOfficialV;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivPlaySign;

  @NonNull
  public final FrescoImage sdvAvatar;

  /**
   * Holds the ViewStub itself, not the view it later inflates. Once the stub is inflated it leaves
   * the hierarchy, and this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub stubLink;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvContentText;

  @NonNull
  public final TextView tvDuration;

  private ContentLeftMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentAudio, @NonNull FrameLayout contentBubble,
      @NonNull RelativeLayout contentLayoutLeft, @NonNull CardView contentVideo,
      @NonNull FrescoImage fiCover, @NonNull FrescoImage fiImage, @NonNull ImageView ivOfficialV,
      @NonNull ImageView ivPlayAudio, @NonNull ImageView ivPlaySign,
      @NonNull FrescoImage sdvAvatar, @NonNull ViewStub stubLink,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvContentText,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.contentAudio = contentAudio;
    this.contentBubble = contentBubble;
    this.contentLayoutLeft = contentLayoutLeft;
    this.contentVideo = contentVideo;
    this.fiCover = fiCover;
    this.fiImage = fiImage;
    this.ivOfficialV = ivOfficialV;
    this.ivPlayAudio = ivPlayAudio;
    this.ivPlaySign = ivPlaySign;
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
  public static ContentLeftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLeftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout parameters. addView does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.content_left_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLeftMsgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both content_audio and
    // fi_cover are absent, id still holds content_audio when the block is left, so content_audio
    // is the one named in the exception.
    missingId: {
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

      // No lookup happens here: the root itself is used as contentLayoutLeft. A root that is not a
      // RelativeLayout therefore fails with ClassCastException at this step rather than taking the
      // NullPointerException path.
      RelativeLayout contentLayoutLeft = (RelativeLayout) rootView;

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

      id = R.id.iv_official_v;
      ImageView ivOfficialV = rootView.findViewById(id);
      if (ivOfficialV == null) {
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

      id = R.id.sdv_avatar;
      FrescoImage sdvAvatar = rootView.findViewById(id);
      if (sdvAvatar == null) {
        break missingId;
      }

      // findViewById finds the stub only while it is still in the tree. After it has been
      // inflated, binding the same root again reaches the exception here unless another view
      // carries stub_link.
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

      return new ContentLeftMsgBinding((RelativeLayout) rootView, contentAudio, contentBubble,
          contentLayoutLeft, contentVideo, fiCover, fiImage, ivOfficialV, ivPlayAudio, ivPlaySign,
          sdvAvatar, stubLink, tvAudioDuration, tvContentText, tvDuration);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
