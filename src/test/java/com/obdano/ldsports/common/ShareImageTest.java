/*
 * Drives the framework's ShareDialog and ImageViewerFragment from a WebViewActivity or a bare
 * FragmentActivity. Each outcome is checked through Robolectric shadows: the latest toast, the
 * last URL loaded into the web view, and the paths handed to the media scanner. tapShareItem is
 * the shared step that lays out a share sheet's list and clicks an entry by its label. Storage
 * permissions are granted before any save step.
 */
package com.obdano.ldsports.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.R;
import com.obdano.ldsports.TestSupport;
import com.obdano.ldsports.stub.StubServers;
import com.teltaria.framework.common.imgviewer.Image;
import com.teltaria.framework.common.imgviewer.ImageViewerFragment;
import com.teltaria.framework.dialog.ShareDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Sharing a page or an image, saving it to the gallery, and the full-screen image viewer. */
@RunWith(AppTestRunner.class)
public class ShareImageTest {

    /** Taps the share sheet's item with that name. */
    private static void tapShareItem(ShareDialog dialog, String name) {
        RecyclerView items = dialog.findViewById(com.teltaria.framework.R.id.rv_share);
        // The list is measured and laid out by hand into a 1000 px square so its rows exist as
        // children; only rows that fit in that area can be found.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            // The label must match exactly, and the first matching row is the one clicked.
            if (name.equals(((TextView) item.findViewById(com.teltaria.framework.R.id.tv_name)).getText().toString())) {
                item.performClick();
                // Idling runs whatever the click posted to the main looper, so toasts and
                // dismissals are already visible when the method returns.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no share item " + name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // MediaStore decodes the saved picture
    public void pageAndImageShareGoThroughTheShareServiceAndSaveToGallery() throws Exception {
        String page = StubServers.api().baseUrl() + "h5/share";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("title", "分享页").putExtra("url", page);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        web.getViewBinding().ibShare.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing share makes the activity call setShareOptions('1') in the page; the share sheet
        // checked next is taken as the latest dialog.
        assertEquals("javascript:setShareOptions('1')", shadowOf(web.getViewBinding().zqWebview).getLastLoadedUrl());
        ShareDialog sheet = (ShareDialog) ShadowDialog.getLatestDialog();
        tapShareItem(sheet, "微信");   // the share stand-in has no WeChat installed
        // Choosing that entry shows this toast and also closes the sheet.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(!sheet.isShowing());
        // An image card: "保存图片" puts it into the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 4 x 4 PNG in the cache directory serves as the image card; its path is what the image
        // sheet shares and what the media scanner must later report.
        File card = new File(web.getCacheDir(), "card.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(card)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ShareDialog imageSheet = new ShareDialog(web);
        // Opens the image variant of the sheet for that file; idling lets it show before its list
        // is searched.
        imageSheet.showImageShare(card.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        tapShareItem(imageSheet, "保存图片");
        assertEquals("图片已保存到系统相册", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(card.getAbsolutePath()));
    }

    @Test
    public void viewerPagesAndSavesTheShownImage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String base = StubServers.api().baseUrl() + "file/img/";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The second URL carries a query string, yet the file saved from it is expected as
        // u10002.png, without the query.
        ImageViewerFragment viewer = ImageViewerFragment.newInstance(
                Image.parseImage(Arrays.asList(base + "u10001.png", base + "u10002.png?imageView2/1/w/200")), 0);
        viewer.show(host.getSupportFragmentManager(), "ImageViewer");
        shadowOf(Looper.getMainLooper()).idle();
        View root = viewer.getView();
        // Page numbers are one-based: index 0 shows page 1 of a total of 2.
        assertEquals("1", ((TextView) root.findViewById(com.teltaria.framework.R.id.tv_page)).getText().toString());
        assertEquals("2", ((TextView) root.findViewById(com.teltaria.framework.R.id.tv_total_page)).getText().toString());
        ((ViewPager) root.findViewById(com.teltaria.framework.R.id.vp_image)).setCurrentItem(1);
        // Moving the pager to index 1 updates the counter at once, without idling.
        assertEquals("2", ((TextView) root.findViewById(com.teltaria.framework.R.id.tv_page)).getText().toString());

        root.findViewById(com.teltaria.framework.R.id.iv_down_load).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZhanqiImage/u10002.png");
        // The wait is for a non-empty file rather than for the file to exist, so a file that was
        // created but not yet written does not count.
        TestSupport.waitUntil("image saved", () -> saved.length() > 0);
        TestSupport.waitUntil("saved toast", () -> {   // FileDownloader reports through delayed messages
            // idleFor advances the looper clock by 50 ms on each poll so that delayed messages
            // come due; a plain idle only runs messages that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return "图片保存成功！".equals(ShadowToast.getTextOfLatestToast());
        });
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        // A second click on the same image shows its toast synchronously, so no wait is needed
        // before the assertion.
        root.findViewById(com.teltaria.framework.R.id.iv_down_load).performClick();
        assertEquals("图片已存在！", ShadowToast.getTextOfLatestToast());
    }
}
