/*
 * Shows a bottom sheet with a grid of share targets and sends the tapped target to a listener,
 * then reports an analytics event for it. Four default targets are combined with any extra items
 * when the dialog is first created, and the adapter works on that copy. The show methods install a
 * default listener that shares through ShareHelper or saves an image to the gallery, drop some
 * targets, and then show the dialog. Saving first asks for storage permission through
 * PermissionManager and then updates the system media store.
 */
package com.teltaria.framework.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ShareHelper;
import com.teltaria.framework.list.SpacingDecoration;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShareDialog extends BottomDialog {

    /**
     * The default targets in display order; the last one uses SHARE_MEDIA.MORE as the marker for
     * saving an image, and the image listeners check for it. Each fourth argument is the analytics
     * event id sent on tap.
     */
    private List<ShareItem> mShareItemList = new ArrayList<>(Arrays.asList(
        new ShareItem(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.ic_share_pyq,
            "share_wechatcircle"),
        new ShareItem(SHARE_MEDIA.WEIXIN, "微信", R.drawable.ic_share_wechat, "share_wechat"),
        new ShareItem(SHARE_MEDIA.QQ, "QQ", R.drawable.ic_share_qq, "share_qq"),
        new ShareItem(SHARE_MEDIA.MORE, "保存图片", R.drawable.ic_share_save, "share_saveimage")
    ));
    /**
     * Appended after the default targets in onCreate; each carries its own listener, set by
     * addExtItem.
     */
    private List<ShareItem> mExtItemList = new ArrayList<>();
    private OnShareListener mOnShareListener;
    /**
     * Installed by the show methods and used only when neither the tapped item nor
     * setOnShareListener supplies a listener.
     */
    private OnShareListener mDefaultOnShareListener;
    private String title;
    private Activity mActivity;
    private ShareAdapter mShareAdapter;
    private ShareHelper mShareHelper = new ShareHelper("BetPlan");
    /**
     * Sent as the "from" value of every analytics event; it stays null if setFrom is never called.
     */
    private String from;

    public ShareDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public ShareDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    public ShareDialog(Activity activity, String title) {
        super(activity);
        mActivity = activity;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());

        TextView tvTitle = findViewById(R.id.tv_title);
        // The title view is made visible only for a non-empty title; otherwise its visibility is
        // left as the layout sets it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        RecyclerView recyclerView = findViewById(R.id.rv_share);
        // Dialog.onCreate runs on the first show, so this copy is fixed then: items added or
        // removed afterwards never reach the grid.
        List<ShareItem> list = new ArrayList<>(mShareItemList);
        list.addAll(mExtItemList);
        // Listener precedence per tap is the item's own listener, then the one from
        // setOnShareListener, then the default from a show method; only the first one found is
        // called. A null item does nothing.
        mShareAdapter = new ShareAdapter(list, item -> {
            if (item != null) {
                if (item.onShareListener != null) {
                    item.onShareListener.onShare(item);
                } else if (mOnShareListener != null) {
                    mOnShareListener.onShare(item);
                } else if (mDefaultOnShareListener != null) {
                    mDefaultOnShareListener.onShare(item);
                }
                // The event is reported after the listener runs, reading from at tap time; items
                // built without an eventId report nothing.
                if (!TextUtils.isEmpty(item.eventId)) {
                    UmengDataUtil.report(item.eventId, new HashMap<String, Object>() {{
                        put("from", from);
                    }});
                }
            }
        });
        // Columns are capped at four: five items give 4 columns over two rows, while three items,
        // such as the defaults without the save target, give 3 columns.
        int spanCount = 4;
        if (mShareAdapter.getItemCount() < 4) {
            spanCount = mShareAdapter.getItemCount();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(SpacingDecoration.newGridDecoration(getContext(), 25, spanCount));
        recyclerView.setAdapter(mShareAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Replaces the window background with a transparent one every time the dialog starts.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setShareHelper(ShareHelper shareHelper) {
        mShareHelper = shareHelper;
    }

    /**
     * Writes the listener into the given item itself; this has an effect only if called before the
     * dialog is first shown.
     */
    public void addExtItem(ShareItem item, OnShareListener listener) {
        item.onShareListener = listener;
        mExtItemList.add(item);
    }

    public void setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Removes the save-image target before showing, so taps share only through mShareHelper; the
     * dialog closes after every tap, even if the item is null.
     */
    public void showDefaultShare() {
        mDefaultOnShareListener = item -> {
            if (item != null) {
                mShareHelper.share(item.shareMedia, mActivity);
            }
            dismiss();
        };
        removeItem(SHARE_MEDIA.MORE);
        show();
    }

    public void showImageShare(final String imagePath) {
        mDefaultOnShareListener = item -> {
            if (item != null) {
                // The save target stores the image in the gallery; every other target shares the
                // image file through mShareHelper.
                if (item.shareMedia == SHARE_MEDIA.MORE) {
                    saveImageToGallery(imagePath);
                } else {
                    mShareHelper.shareImage(item.shareMedia, mActivity, imagePath);
                }
            }
            dismiss();
        };
        removeItem(SHARE_MEDIA.QZONE);
        show();
    }

    /**
     * Works like showImageShare but also removes the save-image target, so every tap shares the
     * image.
     */
    public void showDuoduoShare(final String imagePath) {
        mDefaultOnShareListener = item -> {
            if (item != null) {
                if (item.shareMedia == SHARE_MEDIA.MORE) {
                    saveImageToGallery(imagePath);
                } else {
                    mShareHelper.shareImage(item.shareMedia, mActivity, imagePath);
                }
            }
            dismiss();
        };
        removeItem(SHARE_MEDIA.MORE);
        removeItem(SHARE_MEDIA.QZONE);
        show();
    }

    /**
     * Removes only the first item with this media and stops; if none matches, the list is left
     * unchanged. Iterator.remove allows removal while iterating.
     */
    private void removeItem(SHARE_MEDIA shareMedia) {
        Iterator<ShareItem> iterator = mShareItemList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().shareMedia == shareMedia) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * The storage permission request shows the rationale text first; the file is only handled
     * after permission is granted.
     */
    private void saveImageToGallery(String filePath) {
        PermissionManager.createPermissionOperator()
            .requestSDCard()
            .showRationaleBeforeRequest("保存图片需要获取SD卡权限，请允许权限申请")
            .perform(mActivity, new RequestPermissionCallback() {
                @Override
                public void onGranted() {
                    // 首先保存图片
                    File file = new File(filePath);
                    // The path is checked only after permission is granted, so a missing file
                    // gives a toast and nothing is written.
                    if (!file.exists()) {
                        Toast.makeText(mActivity, "图片不存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // Inserts the image into MediaStore using the file name as its title; a
                        // FileNotFoundException is only printed.
                        MediaStore.Images.Media
                            .insertImage(mActivity.getContentResolver(), file.getAbsolutePath(), file.getName(),
                                null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    // 最后通知图库更新
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // On KitKat and later, the file is scanned and a scan broadcast is sent
                        // with the URI that the scanner returns.
                        MediaScannerConnection.scanFile(mActivity, new String[]{
                            file.getAbsolutePath()}, null, (path, uri) -> {
                            Intent mediaScanIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            mActivity.sendBroadcast(mediaScanIntent);
                        });
                    } else {
                        // Before KitKat, an ACTION_MEDIA_MOUNTED broadcast is sent for the file's
                        // parent directory instead of a per-file scan.
                        String relationDir = file.getParent();
                        File file1 = new File(relationDir);
                        mActivity.sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));
                    }
                    // Shown whenever the file exists, including when insertImage threw above.
                    Toast.makeText(mActivity, "图片已保存到系统相册", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onDenied() {
                    Toast.makeText(mActivity, "未获取到相关权限", Toast.LENGTH_SHORT).show();
                }
            });
    }

    public interface OnShareListener {

        void onShare(ShareItem item);
    }

    private static class ShareViewHolder extends RecyclerView.ViewHolder {

        ShareViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Binds ShareItems to grid cells and sends each tapped item, or null for a stale position, to
     * the single listener given by ShareDialog.
     */
    private static class ShareAdapter extends RecyclerView.Adapter<ShareViewHolder> {

        private List<ShareItem> mShareItemList;
        private OnShareListener mOnShareListener;

        ShareAdapter(List<ShareItem> shareItemList, OnShareListener onShareListener) {
            mShareItemList = shareItemList;
            mOnShareListener = onShareListener;
        }

        @NonNull
        @Override
        public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_share, parent, false);
            ShareViewHolder shareViewHolder = new ShareViewHolder(itemView);
            // The position is read when the click happens, not when the holder is created, so a
            // recycled holder reports its current item.
            shareViewHolder.itemView.setOnClickListener(view -> {
                if (mOnShareListener != null) {
                    mOnShareListener.onShare(getItem(shareViewHolder.getLayoutPosition()));
                }
            });
            return shareViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
            ShareItem shareItem = getItem(position);
            if (shareItem != null) {
                TextView tvName = holder.itemView.findViewById(R.id.tv_name);
                ImageView ivIcon = holder.itemView.findViewById(R.id.iv_icon);

                tvName.setText(shareItem.shareName);
                ivIcon.setImageResource(shareItem.iconRes);
            }
        }

        @Override
        public int getItemCount() {
            return mShareItemList != null ? mShareItemList.size() : 0;
        }

        public ShareItem getItem(int position) {
            // Out-of-range positions return null instead of throwing: with four items, position 4
            // gives null, as does any position when the list is empty.
            if (mShareItemList == null || position < 0 || position > mShareItemList.size() - 1) {
                return null;
            }
            return mShareItemList.get(position);
        }
    }

    /**
     * Describes one share target: the media passed to ShareHelper, the label and icon shown in the
     * grid, and an optional analytics event id.
     */
    public static class ShareItem {

        private SHARE_MEDIA shareMedia;
        private String shareName;
        private int iconRes;
        /**
         * Set only through addExtItem; when present it takes precedence over the dialog's
         * listeners.
         */
        private OnShareListener onShareListener;
        private String eventId;

        public ShareItem(SHARE_MEDIA shareMedia, String shareName, int iconRes) {
            this(shareMedia, shareName, iconRes, null);
        }

        public ShareItem(SHARE_MEDIA shareMedia, String shareName, int iconRes, String eventId) {
            this.shareMedia = shareMedia;
            this.shareName = shareName;
            this.iconRes = iconRes;
            this.eventId = eventId;
        }

        public SHARE_MEDIA getShareMedia() {
            return shareMedia;
        }

        public String getShareName() {
            return shareName;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
