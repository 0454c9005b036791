/*
 * Builds one view per viewer page from ItemImageViewerBinding and loads its image in two layers.
 * instantiateItem sets the placeholder, wires both views to the shared click listener and calls
 * loadImage. loadImage picks the source for the zoomable view: a local path, an already cached
 * download, or a new download into the app cache. The zoomable view's onReady callback hides the
 * placeholder once the full image is decoded.
 */
package com.teltaria.framework.common.imgviewer;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.teltaria.framework.databinding.ItemImageViewerBinding;

import java.io.File;
import java.util.List;

/**
 * Pages of the image viewer. Each page shows the image through Fresco (ivPlaceholder) while the
 * full file is fetched into the cache (FileDownloader; local files are used as they are), then
 * shows the file zoomable (ivImage) and hides the placeholder. A tap on a page goes to onClick.
 */
public class ImageViewerPagerAdapter extends PagerAdapter {
    private final List<Image> images;
    private final View.OnClickListener onClickListener;

    public ImageViewerPagerAdapter(List<Image> images, View.OnClickListener onClickListener) {
        this.images = images;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view itself as the key object, so comparing
        // identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemImageViewerBinding binding = ItemImageViewerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        String src = images.get(position).getSrc();
        binding.ivPlaceholder.setImageURI(src);
        binding.ivImage.setOnClickListener(onClickListener);
        binding.ivPlaceholder.setOnClickListener(onClickListener);
        binding.ivImage.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onReady() {
                binding.ivPlaceholder.setVisibility(View.GONE);
            }
        });
        loadImage(binding.ivImage, src);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    private void loadImage(SubsamplingScaleImageView imageView, String src) {
        // With an empty source, the page shows only the placeholder.
        if (src == null || src.isEmpty()) return;
        Uri uri = Uri.parse(src);
        String scheme = uri.getScheme();
        // A string with no scheme, such as /sdcard/a.jpg, is taken as a file path and turned into
        // a file Uri; a file Uri is used as it is.
        if (scheme == null || "file".equals(scheme)) {
            imageView.setImage(ImageSource.uri(scheme == null ? Uri.fromFile(new File(src)) : uri));
            return;
        }
        File dir = new File(imageView.getContext().getCacheDir(), "imgviewer");
        // The cache name is the hex form of the URL's hashCode, so a URL seen before reuses its
        // file; a hashCode of 255 names the file ff.
        File file = new File(dir, Integer.toHexString(src.hashCode()));
        if (file.isFile()) {
            imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
            return;
        }
        // The second setPath argument, false, means the path is the file itself, not a folder.
        // completed is the only callback overridden, so after a failed download the placeholder
        // stays visible.
        FileDownloader.getImpl().create(src)
                .setPath(file.getAbsolutePath(), false)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
                    }
                })
                .start();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only removes the view; the next visit to this position inflates a fresh page.
        container.removeView((View) object);
    }
}
