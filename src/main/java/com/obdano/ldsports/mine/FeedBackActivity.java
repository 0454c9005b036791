/*
 * Collects a feedback text, pictures and a contact, and posts them as one map. Each picked picture
 * is uploaded at once through QiNiuUploader, and only the url it returns is kept in pictureUrls,
 * which PictureAdapter both draws and edits. submit sends the trimmed text, the trimmed contact
 * field as phone, an empty qq and the URLs joined by commas, and it closes the screen on success.
 */
package com.obdano.ldsports.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.common.SelectPictureDialogFragment;
import com.obdano.ldsports.databinding.ZqFeedbackActivityBinding;
import com.obdano.ldsports.databinding.ZqFeedbackAddItemBinding;
import com.obdano.ldsports.databinding.ZqFeedbackImageItemBinding;
import com.obdano.ldsports.net.ObdanoNetworkManager;
import com.qiniu.android.http.ResponseInfo;
import com.teltaria.framework.activity.SimpleViewBindingActivity;
import com.teltaria.framework.common.upload.QiNiuUploader;
import com.teltaria.framework.common.upload.UploadCallback;
import com.teltaria.framework.common.upload.UploadTask;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Feedback: text (up to 200 characters), up to four pictures uploaded as they are picked, and a
 * contact; sent to v1/report/record with the picture URLs joined by commas. Also leads to customer
 * service.
 */
public class FeedBackActivity extends SimpleViewBindingActivity<ZqFeedbackActivityBinding> {

    /**
     * Enforced by a LengthFilter on the text field and shown in the counter as length/200.
     */
    private static final int MAX_LENGTH = 200;
    /**
     * Caps the picture list through PictureAdapter's item count and sets the grid's column count.
     */
    private static final int MAX_PICTURES = 4;

    /**
     * Kept in upload completion order, which is the order the URLs are sent in.
     */
    private final List<String> pictureUrls = new ArrayList<>();
    private final PictureAdapter pictureAdapter = new PictureAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZqFeedbackActivityBinding binding = getViewBinding();
        binding.zqFeedbackBack.setOnClickListener(v -> finish());
        binding.zqCustomerService.setOnClickListener(v -> startActivity(new Intent(this, CustomerServiceActivity.class)));
        binding.zqFeedbackUserSubmit.setOnClickListener(v -> submit());
        binding.zqFeedbackQuestionEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // Shows 0/200 before any typing; afterTextChanged keeps it current from then on.
        binding.textCount.setText("0/" + MAX_LENGTH);
        binding.zqFeedbackQuestionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after the filter has applied, so it never goes past 200/200.
                binding.textCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // Four columns, so the cells, at most four, fit on one row.
        binding.zqFeedbackImageGridview.setLayoutManager(new GridLayoutManager(this, MAX_PICTURES));
        binding.zqFeedbackImageGridview.setAdapter(pictureAdapter);
    }

    private void pickPicture() {
        SelectPictureDialogFragment.newInstance(0)
                .setOnTakePictureListener((dialog, filePath) -> {
                    // Closes the picker before the upload of the chosen file starts.
                    dialog.dismiss();
                    uploadPicture(filePath);
                })
                .show(getSupportFragmentManager());
    }

    private void uploadPicture(String filePath) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传，请稍后...");
        // Not cancelable, so the user waits; completion, failure and cancellation each dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Initialized with the user's uid before every upload.
        QiNiuUploader.init(UserDataManager.getUserUid());
        UploadTask task = QiNiuUploader.getImpl().createUploadTask(filePath);
        task.setUploadType(UploadTask.UPLOAD_TYPE_IMAGE);
        task.setVideoUploadCallback(new UploadCallback() {
            @Override
            public void onComplete(UploadTask task, String key, ResponseInfo responseInfo, JSONObject response) {
                progressDialog.dismiss();
                // Only the url field is kept. It is appended, so it lands before the add cell, and
                // on the fourth picture the add cell disappears.
                pictureUrls.add(response.optString("url"));
                pictureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(UploadTask task, String error) {
                progressDialog.dismiss();
                showToast("上传失败：" + error);
                // The failed task is canceled with the uploader, and nothing is added to the list.
                QiNiuUploader.getImpl().cancel(task);
            }

            @Override
            public void onPause(UploadTask task) {
            }

            @Override
            public void onCanceled(UploadTask task) {
                progressDialog.dismiss();
            }

            @Override
            public void onProgress(UploadTask task, double percentage) {
            }
        });
        QiNiuUploader.getImpl().start(task);
    }

    private void submit() {
        // Trimmed so that text made only of whitespace counts as empty.
        String content = getViewBinding().zqFeedbackQuestionEdit.getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // The contact field goes under phone whatever it holds; qq is always sent empty.
        map.put("phone", getViewBinding().zqFeedbackUserInfo.getText().toString().trim());
        map.put("qq", "");
        // E.g. two pictures a and b give "a,b"; with no pictures an empty string is sent.
        map.put("pic", TextUtils.join(",", pictureUrls));
        ObdanoNetworkManager.getClientApi().getFeedbackUrl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        showToast("提交成功，感谢您的反馈");
                        // The screen closes only on success; on error it stays, so the text and
                        // pictures can be sent again.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast(getErrorMessage(e));
                    }
                });
    }

    /**
     * The uploaded pictures, each with a remove button, then an "add" cell while fewer than four.
     */
    private class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_IMAGE = 0;
        private static final int TYPE_ADD = 1;

        @Override
        public int getItemViewType(int position) {
            // Positions below the URL count are pictures and the one after them is the add cell;
            // e.g. with 2 URLs, positions 0 and 1 are images and 2 is add.
            return position < pictureUrls.size() ? TYPE_IMAGE : TYPE_ADD;
        }

        @Override
        public int getItemCount() {
            // E.g. 0 URLs give 1 cell (add only), 3 give 4, and 4 give 4 with no add cell.
            return pictureUrls.size() < MAX_PICTURES ? pictureUrls.size() + 1 : MAX_PICTURES;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Only the root is kept; onBindViewHolder binds the image layout again from itemView.
            ViewGroup root = viewType == TYPE_IMAGE
                    ? ZqFeedbackImageItemBinding.inflate(inflater, parent, false).getRoot()
                    : ZqFeedbackAddItemBinding.inflate(inflater, parent, false).getRoot();
            return new RecyclerView.ViewHolder(root) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                // The listener is set on every bind, so a recycled view always gets the current
                // handler.
                holder.itemView.setOnClickListener(v -> pickPicture());
                return;
            }
            ZqFeedbackImageItemBinding binding = ZqFeedbackImageItemBinding.bind(holder.itemView);
            binding.zqFeedbackImage.setImageURI(pictureUrls.get(position));
            binding.zqFeedbackImgRemove.setOnClickListener(v -> {
                // Reads the holder's position at click time rather than the bound one, which
                // earlier removals can make stale. The full refresh then brings the add cell back
                // once fewer than four pictures remain.
                pictureUrls.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }
}
