/*
 * Full-screen dialog that shows a swipeable list of images with a page counter and can save the
 * current image to the public Pictures/ZhanqiImage folder. onCreateView reads the list and start
 * index from the arguments, and a page listener keeps currentImgCursorUrl on the image shown. The
 * download button removes an "?imageView2/" suffix from that URL. It asks for storage permission
 * when needed and retries after a grant, and skips files already on disk. Otherwise it downloads
 * with FileDownloader and on completion inserts a MediaStore row so gallery apps list the file.
 */
package com.obdano.ldsports.common.imageviewer;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.imgviewer.Image;
import com.teltaria.framework.common.imgviewer.ImageViewerPagerAdapter;
import com.teltaria.framework.permission.PermissionManager;
import com.teltaria.framework.permission.RequestPermissionCallback;
import com.obdano.ldsports.R;
import com.obdano.ldsports.common.NoDoubleClickListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ImageViewerFragment extends DialogFragment implements View.OnClickListener {
	/**
	 * Stays empty unless onCreateView finds a non-empty list; a download then shows the
	 * address-error toast.
	 */
	private String currentImgCursorUrl = "";
	private boolean showDownloadIcon = false;
	private View iv_down_load;
	/**
	 * Target folder, created on the first download.
	 */
	private File zqImage;

	public static ImageViewerFragment newInstance(ArrayList<Image> imageList, int position) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("imageList", imageList);
		bundle.putInt("position", position);
		ImageViewerFragment fragment = new ImageViewerFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public static ImageViewerFragment newInstance(String imgUrl) {
		Bundle bundle = new Bundle();
		// The single-URL variant wraps the URL in a one-element list at position 0.
		bundle.putParcelableArrayList("imageList", Image.parseImage(Collections.singletonList(imgUrl)));
		bundle.putInt("position", 0);
		ImageViewerFragment fragment = new ImageViewerFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View inflate = inflater.inflate(R.layout.fragment_image_viewer, container, false);
		iv_down_load = inflate.findViewById(R.id.iv_down_load);
		iv_down_load.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				loadImageFileInDisk();
			}
		});
		final ViewPager vp_image = inflate.findViewById(R.id.vp_image);
		final TextView tv_page = inflate.findViewById(R.id.tv_page);
		final TextView tvTotalPage = inflate.findViewById(R.id.tv_total_page);
		final ArrayList<Image> imageList = getArguments().getParcelableArrayList("imageList");
		int position = getArguments().getInt("position", 0);
		if (imageList != null && imageList.size() > 0) {

			// An index out of range falls back to 0, e.g. position 5 with 3 images opens the first
			// image.
			if (position < 0 || position > imageList.size() - 1) {
				position = 0;
			}
			currentImgCursorUrl = imageList.get(position).getSrc();

			// This fragment is handed to the adapter; its onClick dismisses the dialog.
			vp_image.setAdapter(new ImageViewerPagerAdapter(imageList, this));
			vp_image.setCurrentItem(position);
			vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int i, float v, int i1) {
				}

				@Override
				public void onPageSelected(int i) {
					// The ViewPager index is zero-based, so the counter shows i + 1.
					tv_page.setText(String.valueOf(i + 1));
					currentImgCursorUrl = imageList.get(i).getSrc();
				}

				@Override
				public void onPageScrollStateChanged(int i) {

				}
			});
			tv_page.setText(String.valueOf(position + 1));
			tvTotalPage.setText(String.valueOf(imageList.size()));
		}
		return inflate;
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
		// 去掉图片处理参数，下载原图
		if (currentImgCursorUrl.contains("?imageView2/")) {
			currentImgCursorUrl = currentImgCursorUrl.substring(0,
					currentImgCursorUrl.indexOf("?imageView2/"));
		}
		downloadFile(currentImgCursorUrl);
	}

	private void downloadFile(final String downloadUrl) {
		if (!PermissionManager.hasSDCardPermission()) {
			// After a grant the method calls itself again and re-checks the permission before
			// downloading.
			PermissionManager.requestSDCardPermission()
					.perform(getActivity(), new RequestPermissionCallback() {
						@Override
						public void onGranted() {
							downloadFile(downloadUrl);
						}

						@Override
						public void onDenied() {
							Toast.makeText(ContextProvider.get(), "未授予权限，无法下载", Toast.LENGTH_SHORT).show();
						}
					});
			return;
		}
		if (zqImage == null) {
			zqImage = new File(
					Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
					"ZhanqiImage");
		}
		if (!zqImage.exists()) {
			zqImage.mkdirs();
		}
		// The name is the text after the last slash, e.g. "a.jpg"; any query string other than the
		// one removed above stays in the name.
		String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
		final String path = zqImage.getAbsolutePath() + File.separator + fileName;
		final File file = new File(zqImage, fileName);
		// An existing file with the same name stops the download, so a second tap only shows a
		// toast.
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
					protected void pending(BaseDownloadTask task,
										   long soFarBytes,
										   long totalBytes) {
					}

					@Override
					protected void progress(BaseDownloadTask task,
											long soFarBytes,
											long totalBytes) {
					}

					@Override
					protected void paused(BaseDownloadTask task,
										  long soFarBytes,
										  long totalBytes) {
					}

					@Override
					protected void completed(BaseDownloadTask task) {
						Toast.makeText(ContextProvider.get(), "图片保存成功！", Toast.LENGTH_SHORT).show();
						ContentValues values = new ContentValues();
						values.put(MediaStore.Images.Media.TITLE, fileName);
						values.put(MediaStore.Images.Media.DESCRIPTION, fileName);
						values.put(MediaStore.Images.Media.DATE_TAKEN,
								System.currentTimeMillis());
						values.put(MediaStore.Images.ImageColumns.BUCKET_ID,
								file.toString().toLowerCase().hashCode());
						values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
								file.getName().toLowerCase());
						values.put("_data", path);
						ContentResolver cr =ContextProvider.get()
								.getContentResolver();
						cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					}

					@Override
					protected void error(BaseDownloadTask task, Throwable e) {
					}

					@Override
					protected void warn(BaseDownloadTask task) {
					}
				})
				.start();
	}

}
