/*
 * Builds a shareable poster screen. The avatar and nickname come from UserDataManager, and the
 * title, slogan, background and QR target come from the app-wide share settings when those exist.
 * The QR code is written to a PNG in the "share" external cache directory and then decoded back
 * into its image view. Tapping the share button renders the root view into a bitmap, saves it as a
 * JPEG at posterPath and hands that path to ShareDialog.
 */
package com.obdano.ldsports.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.common.Global;
import com.obdano.ldsports.common.QRCodeUtil;
import com.obdano.ldsports.databinding.ActivityShareAppBinding;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.common.ScreenUtil;
import com.teltaria.framework.common.ZhanqiStorageManager;
import com.teltaria.framework.dialog.ShareDialog;
import com.teltaria.framework.user.UserDataManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Share-the-app poster: the user's avatar and nickname over the app_share background, title and
 * slogan, with a QR code of the app_share URL. The poster is saved as an image and shared.
 */
public class ShareAppActivity extends SimpleViewBindingActivity<ActivityShareAppBinding> {

    /**
     * A fixed file name in the share cache directory, so each save overwrites the previous poster.
     */
    private String posterPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File shareDir = ZhanqiStorageManager.fetchExtCacheDirectory("share");
        posterPath = shareDir + File.separator + "share_app_poster.jpg";
        ActivityShareAppBinding binding = getViewBinding();
        binding.fiAvatar.setImageURI(UserDataManager.getUserAvatar());
        binding.shareNickname.setText(UserDataManager.getUserNickName());
        // When the share settings are null, the title, slogan, background and QR code keep their
        // layout defaults.
        Global.AppShareBean appShare = AppApplication.GLOBAL.getAppShare();
        if (appShare != null) {
            binding.shareAppName.setText(appShare.getTitle());
            binding.shareAppSlogn.setText(appShare.getContent());
            binding.shareBg.setImageURI(appShare.getBgImgUrl());
            String qrPath = shareDir + File.separator + "share_app_qr.png";
            // 80 dp converted to pixels for this screen, used for both sides so the code is
            // square.
            int qrSize = ScreenUtil.dip2px(80);
            // The bitmap is read back from disk only when createQRImage reports success; otherwise
            // the QR view stays empty.
            if (QRCodeUtil.createQRImage(appShare.getUrl(), qrSize, qrSize, null, qrPath)) {
                binding.ivQrcode.setImageBitmap(BitmapFactory.decodeFile(qrPath));
            }
        }
        binding.btnSharePoster.setOnClickListener(v -> {
            // The poster is written before the dialog opens, so the dialog receives the file for
            // the screen as it looks now.
            savePoster();
            new ShareDialog(this).showImageShare(posterPath);
        });
    }

    private void savePoster() {
        View poster = getViewBinding().rootView;
        // Width and height come from the laid-out root view, so this only works after layout,
        // which a button tap guarantees.
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        try (FileOutputStream os = new FileOutputStream(posterPath)) {
            // 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back button of the navigation bar (android:onClick in activity_share_app).
     */
    public void onExit(View v) {
        finish();
    }
}
