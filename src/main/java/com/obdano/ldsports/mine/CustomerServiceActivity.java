/*
 * Shows two contact entries, each with a number and a QR image, and lets the user copy the number
 * or save the image to the gallery. getData fills the views and, on a background thread, writes
 * both images as JPEG files into an external cache folder. The save buttons insert those cached
 * files into the media store, so saving succeeds only once that thread has written the file. Copy
 * and save taps also report named events.
 */
package com.obdano.ldsports.mine;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltaria.framework.activity.BaseZhanqiActivity;
import com.teltaria.framework.common.ImageUtil;
import com.teltaria.framework.common.ZhanqiStorageManager;
import com.teltaria.framework.thirdsdk.UmengDataUtil;
import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Name: CustomerServiceActivity
 * Description: 客服
 */
public class CustomerServiceActivity extends BaseZhanqiActivity {

    /**
     * Both files live in the same customerService cache folder and are overwritten each time
     * getData runs.
     */
    private String wechatFilePath = ZhanqiStorageManager.fetchExtCacheDirectory("customerService")
            + File.separator  +"wechat_qr.jpg";
    private String qqFilePath = ZhanqiStorageManager.fetchExtCacheDirectory("customerService")
            + File.separator  +"qq_qr.jpg";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_code_img_qq)
    FrescoImage ivCodeImgQQ;
    @BindView(R.id.tv_qq_number)
    TextView tvQQNumber;
    @BindView(R.id.tv_qq_number_copy)
    TextView tvQQNumberCopy;
    @BindView(R.id.tv_save_qq_code_img)
    TextView tvSaveQQCodeImg;
    @BindView(R.id.iv_code_img_wechat)
    FrescoImage ivCodeImgWechat;
    @BindView(R.id.tv_wechat_number)
    TextView tvWechatNumber;
    @BindView(R.id.tv_wechat_number_copy)
    TextView tvWechatNumberCopy;
    @BindView(R.id.tv_save_wechat_code_img)
    TextView tvSaveWechatCodeImg;

    private String wechatNumber;
    private String wechatImg;
    private String qqNumber;
    private String qqImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(R.color.base_title_bar, true);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because getData writes into the bound views.
        getData();
    }

    /**
     * The number and image fields are set before the thread starts and are later read by the
     * thread and the copy handlers.
     */
    public void getData() {
        wechatNumber = "111111";
        tvWechatNumber.setText("微信号：" + wechatNumber);
        wechatImg = "11111";
        ivCodeImgWechat.setImageURI(wechatImg);
        qqNumber = "22222";
        tvQQNumber.setText("QQ号：" + qqNumber);
        qqImg = "333333";
        ivCodeImgQQ.setImageURI(qqImg);
        // The bitmaps are fetched and written off the UI thread at JPEG quality 100; an exception
        // while writing the first file leaves the second one unwritten.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmapWeChat = ImageUtil.getbitmap(wechatImg);
                Bitmap bitmapQQ = ImageUtil.getbitmap(qqImg);
                try {
                    bitmapWeChat.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(wechatFilePath));
                    bitmapQQ.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(qqFilePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_save_qq_code_img)
    public void onSaveQrCodeQQ(View v) {
        saveImage(qqFilePath);
    }

    @OnClick(R.id.tv_save_wechat_code_img)
    public void onSaveQrCodeWechat(View v) {
        saveImage(wechatFilePath);
    }

    @OnClick(R.id.tv_wechat_number_copy)
    public void onCopyWechat(View v) {
        // Puts the plain number text on the clipboard, confirms with a toast and reports the copy
        // event.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(wechatNumber);
        showToast("已复制到剪切板");
        UmengDataUtil.report("duplicate_click");
    }

    @OnClick(R.id.tv_qq_number_copy)
    public void onCopyQQ(View v) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(qqNumber);
        showToast("已复制到剪切板");
        UmengDataUtil.report("duplicate_click");
    }

    private void saveImage(String filePath) {
        File file = new File(filePath);
        // The file is missing until the background write in getData has finished, and stays
        // missing if that write failed.
        if (!file.exists()) {
            Toast.makeText(this, "图片不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Copies the file into the media store, using its file name as the title; on failure
            // the method returns before the success toast and report.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // From KitKat on, the cache file is scanned and the resulting uri is broadcast for a
        // rescan; older versions broadcast ACTION_MEDIA_MOUNTED for the file's parent directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null,
                    (path, uri) -> {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        sendBroadcast(mediaScanIntent);
                    });
        } else {
            String relationDir = file.getParent();
            File file1 = new File(relationDir);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file1.getAbsoluteFile())));

        }
        Toast.makeText(this, "图片已保存到系统相册", Toast.LENGTH_SHORT).show();
        UmengDataUtil.report("save_qr_code_click");
    }
}
