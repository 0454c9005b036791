/*
 * Full-screen dialog that pages through images and saves the one on screen to a "ZhanqiImage"
 * folder under the public Pictures directory. newInstance stores the list and start position as
 * the "imageList" and "position" arguments. onCreateView builds the pager and keeps
 * currentImgCursorUrl in step with the selected page. The download icon calls loadImageFileInDisk,
 * which calls downloadFile. downloadFile first gets storage permission, then downloads with
 * FileDownloader and registers the finished file with the media store.
 */
package com.teltaria.framework.common.imgviewer;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.R;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 图片查看器 实现图片的左右滑动浏览及下载
 */
public class ImageViewerFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Source URL of the page shown; the download path reads it and may shorten it.
     */
    private String currentImgCursorUrl = "";
    private View iv_down_load;//下载icon
    /**
     * Created on first download and reused for later ones.
     */
    private File zqImage;
    private boolean showDownloadIcon = false;


    public static ImageViewerFragment newInstance(ArrayList<Image> images, int currentImageIndex) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", images);
        args.putInt("position", currentImageIndex);
        ImageViewerFragment f = new ImageViewerFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Shows a single URL at position 0.
     */
    public static ImageViewerFragment newInstance(String imgUrl) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("imageList", Image.parseImage(Collections.singletonList(imgUrl)));
        args.putInt("position", 0);
        ImageViewerFragment f = new ImageViewerFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_viewer, container, false);
        iv_down_load = view.findViewById(R.id.iv_down_load);
        // The icon starts a download rather than dismissing the dialog.
        iv_down_load.setOnClickListener(view1 -> loadImageFileInDisk());
        ViewPager pager = view.findViewById(R.id.vp_image);
        TextView tv_page = view.findViewById(R.id.tv_page);
        TextView tvTotalPage = view.findViewById(R.id.tv_total_page);
        ArrayList<Image> imageList = getArguments().getParcelableArrayList("imageList");
        int pos = getArguments().getInt("position", 0);
        // With a missing or empty list, the pager gets no adapter and the URL stays "", so a
        // download attempt only shows the address error toast.
        if (imageList != null && imageList.size() > 0) {
            // An out-of-range position falls back to 0, e.g. 5 with three images shows the first.
            pos = pos >= 0 && pos <= imageList.size() - 1 ? pos : 0;
            currentImgCursorUrl = imageList.get(pos).getSrc();
            pager.setAdapter(new ImageViewerPagerAdapter(imageList, this));
            pager.setCurrentItem(pos);
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pages are 0-based and the label is 1-based.
                    tv_page.setText(String.valueOf(position + 1));
                    currentImgCursorUrl=imageList.get(position).getSrc();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            tv_page.setText(String.valueOf(pos + 1));
            tvTotalPage.setText(String.valueOf(imageList.size()));


        }


        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private void loadImageFileInDisk() {
        if (TextUtils.isEmpty(currentImgCursorUrl)) {
            Toast.makeText(getContext(), "地址错误!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Drops "?imageView2/" and everything after it, e.g. ".../a.jpg?imageView2/1/w/200"
        // becomes ".../a.jpg"; the shortened URL is written back to the field.
        if (currentImgCursorUrl.contains("?imageView2/")) {
            currentImgCursorUrl = currentImgCursorUrl.substring(0, currentImgCursorUrl.indexOf("?imageView2/"));
        }
        downloadFile(currentImgCursorUrl);
    }

    private void downloadFile(String downloadUrl) {
        if (!PermissionManager.hasSDCardPermission()) {
            // On grant, downloadFile runs again and re-checks the permission before continuing.
            PermissionManager.requestSDCardPermission().perform(getActivity(), new RequestPermissionCallback() {
                @Override
                public void onGranted() {
                    ImageViewerFragment.this.downloadFile(downloadUrl);
                }

                @Override
                public void onDenied() {
                    Toast.makeText(ContextProvider.get(), "未授予权限，无法下载", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        if (zqImage == null) {
            zqImage = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZhanqiImage");
        }
        if (!zqImage.exists()) {
            zqImage.mkdirs();
        }
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        String path = zqImage.getAbsolutePath() + File.separator + fileName;
        File file = new File(zqImage, fileName);
        // An existing file with that name skips the download.
        if (file.exists() && file.isFile()) {
            Toast.makeText(getContext(), "图片已存在！", Toast.LENGTH_SHORT).show();
            return;
        }
        FileDownloader.getImpl()
                .create(downloadUrl)
                .setPath(path, false)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new FileDownloadLargeFileListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Toast.makeText(ContextProvider.get(), "图片保存成功！", Toast.LENGTH_SHORT).show();
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.TITLE, fileName);
                        values.put(MediaStore.Images.Media.DESCRIPTION, fileName);

                        // 拍照的时间
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                        // Bucket id is the hash of the lower-cased full file path; the display
                        // name is the lower-cased file name.
                        values.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.toString().toLowerCase().hashCode());

                        values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getName().toLowerCase());

                        // From Android 10 _data may not be set (the insert throws): the media scanner lists the file.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MediaScannerConnection.scanFile(ContextProvider.get(), new String[]{path}, null, null);
                            // Returns so the insert below, which relies on "_data", is skipped on
                            // Android 10 and later.
                            return;
                        }
                        values.put("_data", path);

                        ContentResolver cr = ContextProvider.get().

                                getContentResolver();

                        // On versions before Android 10, the row's "_data" column points the media
                        // store at the saved file.
                        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

}
