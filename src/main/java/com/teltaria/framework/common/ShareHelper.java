/*
 * Builds and launches Umeng social shares of three kinds: a web link with title, description and
 * thumbnail, a local image file, and an image with text. Each public share method first checks
 * that the target app is installed, showing a toast if not. It then builds a ShareAction, attaches
 * a callback that notifies the optional success listener, and calls share(); a null action
 * silently skips the share. Link content comes from a one-shot JSON set by setShareJson, or else
 * from the default fields set by the constructors and setters. initQRSharePath fills the static
 * path that image shares fall back to when given no path.
 */
package com.teltaria.framework.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltaria.framework.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import org.json.JSONObject;

public class ShareHelper {

  private static final String TAG = ShareHelper.class.getSimpleName();

  /**
   * These defaults apply when no share JSON is pending. The setters ignore empty values, so once a
   * default is set it cannot be cleared back to empty.
   */
  private String DEFAULT_SHARE_TITLE = "";
  private String DEFAULT_SHARE_CONTENT = "";
  private int DEFAULT_SHARE_IMG = 0;
  private String DEFAULT_SHARE_URL = "";
  private String DEFAULT_SHARE_IMG_URL = "";
  private boolean isShareSuccess = false;
  private onShareSuccessListener mOnShareSuccessListener;
  private JSONObject shareJson;
  public static final int TYPE_LIVEROOM = 0;
  public static final int TYPE_VIDEO = 1;
  public static final int TYPE_INFORMATION = 2;
  /**
   * Stays empty until initQRSharePath runs; while it is empty, an image share without an explicit
   * path does nothing.
   */
  private static String QR_SHARE_FILE_PATH = "";
  private static String QR_SHARE_FILE_DEFAULT_NAME = "qrCode.jpg";

  /**
   * Only the title is set here; content stays empty until setShareContent or the two-argument
   * constructor supplies it.
   */
  public ShareHelper(String defaultShareTitle) {
    this.DEFAULT_SHARE_TITLE = defaultShareTitle;
  }

  public ShareHelper(String defaultShareTitle, String defaultShareContent) {
    this.DEFAULT_SHARE_CONTENT = defaultShareContent;
    this.DEFAULT_SHARE_TITLE = defaultShareTitle;
  }

  /**
   * 初始化二维码分享路径目录
   */
  public static void initQRSharePath(Context context) {
    QR_SHARE_FILE_PATH = ZhanqiStorageManager
        .fetchExtCacheDirectory("share").getPath();
    File path = new File(QR_SHARE_FILE_PATH);
    if (!path.exists()) {
      path.mkdirs();
    }
    // The stored value ends up as the share cache directory plus a separator and qrCode.jpg, which
    // is a file path rather than the directory.
    QR_SHARE_FILE_PATH = QR_SHARE_FILE_PATH + File.separator + QR_SHARE_FILE_DEFAULT_NAME;
  }

  public static String getFilePath() {
    return QR_SHARE_FILE_PATH;
  }

  /**
   * Consumed by the next successful buildDefaultShareAction, which clears it. A build that returns
   * null leaves it in place for the next call.
   */
  public void setShareJson(JSONObject shareJson) {
    this.shareJson = shareJson;
  }

  public void setShareTitle(String shareTitle) {
    if (TextUtils.isEmpty(shareTitle)) {
      return;
    }
    this.DEFAULT_SHARE_TITLE = shareTitle;
  }

  public void setShareContent(String content) {
    if (TextUtils.isEmpty(content)) {
      return;
    }
    this.DEFAULT_SHARE_CONTENT = content;
  }

  public void setShareImage(int id) {
    this.DEFAULT_SHARE_IMG = id;
  }

  public void setShareUrl(String url) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    this.DEFAULT_SHARE_URL = url;
  }

  public void setShareImgUrl(String imgUrl) {
    if (TextUtils.isEmpty(imgUrl)) {
      return;
    }
    this.DEFAULT_SHARE_IMG_URL = imgUrl;
  }

  /**
   * Returns null when "platform" is missing or not an object, or when it has no object under
   * target. The platform branches rely on this null to skip themselves.
   */
  private JSONObject platformEntry(String target) {
    JSONObject platform = shareJson.optJSONObject("platform");
    return platform == null ? null : platform.optJSONObject(target);
  }

  /**
   * Picks link content in this order: first the platform entry matching share_media (weibo for
   * SINA, qq for QQ, wechat for both WeChat targets). Next come the top-level title, content,
   * image and url if the title is still empty, and finally the default fields when there is no
   * JSON. Any chosen source with an empty url returns null, so no share happens.
   */
  private ShareAction buildDefaultShareAction(SHARE_MEDIA share_media, Activity mActivityContext) {
    String title = "";
    String content = "";
    String share_url = "";
    UMImage image = null;

    ShareAction shareInfo = new ShareAction(mActivityContext);

    if (shareJson != null) {
      String shareTarget = "";

      if (shareJson.has("platform")) {
        if (share_media == SHARE_MEDIA.SINA && platformEntry("weibo") != null) {
          shareTarget = "weibo";
          // Skipped if "platform" is not an object or lacks this platform's entry; the QQ and
          // wechat branches behave the same.
          JSONObject weiboJson = platformEntry(shareTarget);
          title = weiboJson.optString("title");
          content = weiboJson.optString("content");
          String image_url = weiboJson.optString("image");
          share_url = weiboJson.optString("url");

          if (TextUtils.isEmpty(share_url)) {
            return null;
          }

          if (!TextUtils.isEmpty(image_url)) {
            image = new UMImage(mActivityContext, image_url);
          }
        }

        if (share_media == SHARE_MEDIA.QQ && platformEntry("qq") != null) {
          shareTarget = "qq";

          JSONObject qqJson = platformEntry(shareTarget);
          title = qqJson.optString("title");
          content = qqJson.optString("content");
          String image_url = qqJson.optString("image");
          share_url = qqJson.optString("url");

          if (TextUtils.isEmpty(share_url)) {
            return null;
          }

          if (!TextUtils.isEmpty(image_url)) {
            image = new UMImage(mActivityContext, image_url);
          }
        }

        if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE)
            && platformEntry("wechat") != null) {
          shareTarget = "wechat";
          JSONObject wechatJson = platformEntry(shareTarget);
          title = wechatJson.optString("title");
          content = wechatJson.optString("content");
          String image_url = wechatJson.optString("image");
          share_url = wechatJson.optString("url");

          if (TextUtils.isEmpty(share_url)) {
            return null;
          }

          if (!TextUtils.isEmpty(image_url)) {
            image = new UMImage(mActivityContext, image_url);
          }
        }

        // Runs when no platform entry matched or the matched entry had an empty title, for example
        // a QZONE share, or a QQ share when only a weibo entry exists. It replaces title, content
        // and url but keeps a platform image unless the top level also has one.
        if (TextUtils.isEmpty(title)) {
          title = shareJson.optString("title");
          content = shareJson.optString("content");
          String image_url = shareJson.optString("image");
          share_url = shareJson.optString("url");

          if (TextUtils.isEmpty(share_url)) {
            return null;
          }

          if (!TextUtils.isEmpty(image_url)) {
            image = new UMImage(mActivityContext, image_url);
          }
        }

      } else {
        title = shareJson.optString("title");
        content = shareJson.optString("content");
        String image_url = shareJson.optString("image");
        share_url = shareJson.optString("url");

        if (TextUtils.isEmpty(share_url)) {
          return null;
        }

        if (!TextUtils.isEmpty(image_url)) {
          image = new UMImage(mActivityContext, image_url);
        }
      }

      // Cleared so the JSON applies to one share only; later shares use the defaults until
      // setShareJson is called again.
      shareJson = null;
    } else {
      title = DEFAULT_SHARE_TITLE;
      content = DEFAULT_SHARE_CONTENT;
      String image_url = DEFAULT_SHARE_IMG_URL;
      share_url = DEFAULT_SHARE_URL;

      if (TextUtils.isEmpty(share_url)) {
        return null;
      }

      if (!TextUtils.isEmpty(image_url)) {
        image = new UMImage(mActivityContext, image_url);
      }
    }

    //保证 image 一定有值
    if (image == null) {
      image = new UMImage(mActivityContext, R.drawable.ic_share_browser_open);
    }

    UMWeb web = new UMWeb(share_url);
    web.setTitle(title);
    web.setThumb(image);
    web.setDescription(content);

    shareInfo
        .setPlatform(share_media)
        .withMedia(web);

    return shareInfo;
  }

  /**
   * 仅用于图片分享
   */
  private ShareAction buildImageShareAction(SHARE_MEDIA share_media, Activity mActivityContext,
                                            String filePath) {
    UMImage image = null;

    //首先检查文件是否存在,不存在直接返回
    if (TextUtils.isEmpty(filePath) || !(new File(filePath).exists())) {
      return null;
    }

    image = new UMImage(mActivityContext, new File(filePath));
    image.setThumb(image); //缩略图

    ShareAction shareInfo = new ShareAction(mActivityContext);
    shareInfo
        .setPlatform(share_media)
        .withMedia(image);

    return shareInfo;
  }

  /**
   * 分享 url(网页) 的构建方法
   */
  private ShareAction buildTargetUrlShareAction(SHARE_MEDIA share_media,
                                                Activity mActivityContext,
                                                String picUrl,
                                                String targetUrl,
                                                String shareTitle,
                                                String shareContent) {

    UMImage image = null;

    ShareAction shareInfo = new ShareAction(mActivityContext);

    if (!TextUtils.isEmpty(picUrl))
      image = new UMImage(mActivityContext, picUrl);
    else {
      image = new UMImage(mActivityContext, R.drawable.ic_share_browser_open);
    }

    // Empty content falls back to the default content; the text is sent alongside the image rather
    // than as a web link.
    String text = TextUtils.isEmpty(shareContent) ? DEFAULT_SHARE_CONTENT : shareContent;

    shareInfo
        .setPlatform(share_media)
        .withText(text)
        .withMedia(image);

    return shareInfo;
  }

  public void share(SHARE_MEDIA share_media, Activity mActivityContext) {
    share(share_media, mActivityContext, TYPE_LIVEROOM);
  }

  /**
   * share 默认调用接口
   */
  public void share(SHARE_MEDIA share_media, Activity mActivityContext, final int type) {
    // The install check comes before building, so an uninstalled app only produces a toast and a
    // pending share JSON is not consumed.
    if (!isAppInstall(mActivityContext, share_media)) {
      return;
    }

    ShareAction shareInfo = buildDefaultShareAction(share_media, mActivityContext);
    if (shareInfo != null) {
      // The callback is attached before share() so the result of this share reaches the listener.
      shareCallback(shareInfo, type);
      shareInfo.share();
    }
  }

  public void shareImage(SHARE_MEDIA share_media, Activity mActivityContext) {
    shareImage(share_media, mActivityContext, null, TYPE_LIVEROOM);
  }

  public void shareImage(SHARE_MEDIA share_media, Activity mActivityContext, String imagePath) {
    shareImage(share_media, mActivityContext, imagePath, TYPE_LIVEROOM);
  }

  /**
   * 提供二维码图片分享
   *
   * @param imagePath 若为空则分享二维码图片
   */
  public void shareImage(SHARE_MEDIA share_media, Activity mActivityContext,
                         String imagePath, final int type) {
    if (!isAppInstall(mActivityContext, share_media)) {
      return;
    }

    ShareAction shareInfo = null;
    // An empty path falls back to the QR file set by initQRSharePath; in either case the file must
    // exist or nothing is shared.
    if (TextUtils.isEmpty(imagePath))
      shareInfo = buildImageShareAction(share_media, mActivityContext, QR_SHARE_FILE_PATH);
    else
      shareInfo = buildImageShareAction(share_media, mActivityContext, imagePath);

    if (shareInfo != null) {
      shareCallback(shareInfo, type);
      shareInfo.share();
    }
  }

  /**
   * 仅用于图片分享类型
   */
  public void shareTargetUrl(SHARE_MEDIA share_media, Activity mActivityContext, String picUrl,
                             String url) {
    // Passes the current default title and content and TYPE_LIVEROOM.
    shareTargetUrl(share_media, mActivityContext, picUrl, url, DEFAULT_SHARE_TITLE,
                   DEFAULT_SHARE_CONTENT, TYPE_LIVEROOM);
  }

  /**
   * 分享数据
   */
  public void shareTargetUrl(SHARE_MEDIA share_media,
                             Activity mActivityContext,
                             String picUrl,
                             String url,
                             String title,
                             String content,
                             final int type) {
    if (!isAppInstall(mActivityContext, share_media)) {
      return;
    }

    ShareAction shareInfo = buildTargetUrlShareAction(share_media, mActivityContext, picUrl,
                                                      url, title, content);
    if (shareInfo != null) {
      shareCallback(shareInfo, type);
      shareInfo.share();
    }

  }

  public boolean getIsSuccess() {
    return this.isShareSuccess;
  }

  public void setOnShareSuccessListener(onShareSuccessListener onShareSuccessListener) {
    this.mOnShareSuccessListener = onShareSuccessListener;
  }

  public interface onShareSuccessListener {
    void onShareSuccess();
  }

  /**
   * Only onResult is forwarded, while start, error and cancel are ignored. The listener field is
   * read when the result arrives, so a listener set after share() still receives it.
   */
  private void shareCallback(ShareAction shareAction, final int type) {
    shareAction.setCallback(new UMShareListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {
      }

      @Override
      public void onResult(SHARE_MEDIA share_media) {
        if (mOnShareSuccessListener != null) {
          mOnShareSuccessListener.onShareSuccess();
        }
      }

      @Override
      public void onError(SHARE_MEDIA share_media, Throwable throwable) {
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media) {
      }
    });
  }

  private boolean isAppInstall(Activity mActivityContext, SHARE_MEDIA share_media) {
    // Asks Umeng whether the client for share_media is installed. If not, a short toast names
    // WeChat for both WeChat targets, QQ for QQ and QZONE, Weibo for SINA, or a generic app
    // otherwise, and the method returns false.
    if (!UMShareAPI.get(mActivityContext).isInstall(mActivityContext, share_media)) {
      String tips = "";
      if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
        tips = "您还没有安装微信";
      } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
        tips = "您还没有安装QQ";
      } else if (share_media == SHARE_MEDIA.SINA) {
        tips = "您还没有安装微博";
      } else {
        tips = "您还没有安装该应用";
      }

      if (!TextUtils.isEmpty(tips)) {
        Toast.makeText(mActivityContext, tips, Toast.LENGTH_SHORT).show();
      }

      return false;
    }

    return true;
  }
}
