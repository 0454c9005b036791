/*
 * Renders a registration form where each row is a JSONObject holding a field's name, intro hint,
 * type, identity, is_editor flag and input_data, and writes user input back into those same
 * objects so the filled form can be read from the data source. Rows of type "country" open a
 * country picker, "image" rows open a picture dialog and upload the chosen file, and all other
 * rows are plain text fields. editMode gates every edit path, and setting it rebinds all rows.
 * Each holder's single TextWatcher finds its current row through the EditText tag that setData
 * sets to the bound position.
 */
package com.obdano.ldsports.match

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import com.teltaria.framework.activity.BaseZhanqiActivity
import com.teltaria.framework.common.ContextProvider
import com.teltaria.framework.common.upload.QiNiuUploader
import com.teltaria.framework.common.upload.UploadCallback
import com.teltaria.framework.common.upload.UploadTask
import com.teltaria.framework.list.ViewBindingRecyclerHolder
import com.teltaria.framework.list.ViewBindingSingleItemAdapter
import com.teltaria.framework.user.UserDataManager
import com.teltaria.framework.widgets.FrescoImage
import com.obdano.ldsports.common.SelectPictureDialogFragment
import com.obdano.ldsports.databinding.ItemRegisterInfoBinding
import com.obdano.ldsports.login.SelectCountryCodeActivity
import com.obdano.ldsports.login.entity.Area
import com.qiniu.android.http.ResponseInfo
import org.json.JSONObject

class MatchRegisterFormAdapter(context: BaseZhanqiActivity) :
    ViewBindingSingleItemAdapter<JSONObject, ItemRegisterInfoBinding>(context) {

    /**
     * Changing the mode rebinds every row so divider, arrow and focusability follow it; while
     * false, click handlers and the text watcher leave the data untouched.
     */
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateDataViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewBindingRecyclerHolder<ItemRegisterInfoBinding> {
        val holder = super.onCreateDataViewHolder(parent, viewType)
        // The watcher is attached once per holder rather than in setData, so recycling never
        // stacks listeners; because the holder moves between rows, the target row is looked up
        // from the tag on every change.
        holder.viewBinding.etInfoValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The setText calls in setData also fire this callback, so with edit mode on,
                // binding a row writes its shown value back into input_data, turning a missing key
                // into an empty string.
                if (editMode && s != null && holder.viewBinding.etInfoValue.tag != null) {
                    val position = holder.viewBinding.etInfoValue.tag.toString().toInt()
                    val data = getFromDataSource(position)
                    if (data.optString("identity") != "leader_info") {
                        // optInt yields 0 for a missing key, so rows without is_editor are treated
                        // as read-only and never saved.
                        if (data.optInt("is_editor") != 0) {
                            data.put("input_data", s.toString())
                        }
                    }
                }
            }

        })

        return holder
    }

    override fun setData(
        holder: ViewBindingRecyclerHolder<ItemRegisterInfoBinding>,
        position: Int,
        data: JSONObject
    ) {
        // Every optional view is reset first because holders are recycled; only the views for this
        // row's type are switched back on below.
        holder.viewBinding.divider.visibility = if (editMode) View.VISIBLE else View.GONE
        holder.viewBinding.tvAutoInput.visibility = View.GONE
        holder.viewBinding.etInfoValue.visibility = View.GONE
        holder.viewBinding.ivArrowMore.visibility = View.GONE
        holder.viewBinding.fiImage.visibility = View.GONE
        val value = data.optString("input_data", "")
        // The tag must be set before setText, otherwise the watcher fired by setText would write
        // into the object of the row previously bound to this holder.
        holder.viewBinding.etInfoValue.tag = position
        val type = data.optString("type")
        if (type == "country") {
            holder.viewBinding.etInfoValue.visibility = View.VISIBLE
            holder.viewBinding.ivArrowMore.visibility = if (editMode) View.VISIBLE else View.GONE
            holder.viewBinding.etInfoValue.isFocusable = editMode
            holder.viewBinding.etInfoValue.isFocusableInTouchMode = editMode
            // The picker's result is written both to this row's JSON and to this EditText, so the
            // shown name and stored value stay equal.
            holder.viewBinding.etInfoValue.setOnClickListener {
                if (editMode) selectCountry(data, holder.viewBinding.etInfoValue)
            }
            // The value is set even when empty, because holders are recycled and a reused row
            // would otherwise still show the text of an earlier item.
            holder.viewBinding.etInfoValue.setText(value)
        } else if (type == "image") {
            holder.viewBinding.fiImage.visibility = View.VISIBLE
            holder.viewBinding.fiImage.setOnClickListener {
                if (editMode) showImageUpload(data, holder.viewBinding.fiImage)
            }
            if (!TextUtils.isEmpty(value)) {
                holder.viewBinding.fiImage.setImageURI(value)
            } else {
                // Clearing with a null URI stops a recycled holder from showing an earlier row's
                // picture.
                holder.viewBinding.fiImage.setImageURI(null as String?)
            }
        } else {
            holder.viewBinding.etInfoValue.visibility = View.VISIBLE
            holder.viewBinding.etInfoValue.isFocusable = editMode
            holder.viewBinding.etInfoValue.isFocusableInTouchMode = editMode
            // A recycled holder may still carry a country row's click listener, so it is removed
            // for plain text rows.
            holder.viewBinding.etInfoValue.setOnClickListener(null)
            holder.viewBinding.etInfoValue.setText(value)
        }
        // Leader info and non-editable fields are shown read-only
        if (data.optString("identity") == "leader_info") {
            holder.viewBinding.tvAutoInput.visibility = View.VISIBLE
            holder.viewBinding.etInfoValue.isFocusable = false
            holder.viewBinding.etInfoValue.setOnClickListener(null)
            holder.viewBinding.fiImage.setOnClickListener(null)
            // This overrides the divider set at the top, so read-only rows have no divider even in
            // edit mode.
            holder.viewBinding.divider.visibility = View.GONE
        } else {
            if (data.optInt("is_editor") == 0) {
                holder.viewBinding.tvAutoInput.visibility = View.VISIBLE
                holder.viewBinding.etInfoValue.isFocusable = false
                holder.viewBinding.etInfoValue.setOnClickListener(null)
                holder.viewBinding.fiImage.setOnClickListener(null)
                holder.viewBinding.divider.visibility = View.GONE
            }
        }
        holder.viewBinding.tvInfoName.text = data.optString("name")
        holder.viewBinding.etInfoValue.hint = data.optString("intro")
    }

    private fun selectCountry(data: JSONObject, etValue: EditText) {
        (context as BaseZhanqiActivity).startActivityForCallback(
            Intent(
                context,
                SelectCountryCodeActivity::class.java
            )
        ) { resultCode, data1 ->
            if (resultCode != RESULT_OK) {
                return@startActivityForCallback
            }
            val area = data1?.getSerializableExtra("selectArea") as Area
            // The stored value is the area's name; the following setText also triggers the
            // watcher, which writes the same name again.
            data.put("input_data", area.name)
            etValue.setText(area.name)
        }
    }

    private fun showImageUpload(data: JSONObject, fiImage: FrescoImage) {
        val dialog = SelectPictureDialogFragment.newInstance(0)
            .setOnTakePictureListener { currentDialog: Dialog, s: String ->
                uploadImage(s, data, fiImage)
                currentDialog.dismiss()
            }
        dialog.show((context as BaseZhanqiActivity).supportFragmentManager)
    }

    private fun uploadImage(finalImagePath: String, data: JSONObject, fiImage: FrescoImage) {
        // The dialog is made non-cancellable below, so it stays until onComplete or onError
        // dismisses it.
        val progressDialog = ProgressDialog(context)
        progressDialog.show()
        // The uploader is initialised with the current user's uid before every task is created.
        QiNiuUploader.init(UserDataManager.getUserUid())
        val task =
            QiNiuUploader.getImpl()
                .createUploadTask(finalImagePath)
        task.uploadType = UploadTask.UPLOAD_TYPE_IMAGE
        progressDialog.setTitle("提示消息")
        progressDialog.setMessage("正在上传，请稍后...")
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        task.setVideoUploadCallback(object : UploadCallback {
            override fun onComplete(
                task: UploadTask,
                key: String,
                info: ResponseInfo,
                response: JSONObject
            ) {
                // input_data for image rows ends up holding the URL returned by the upload
                // response, not the local file path.
                val url = response.optString("url")
                data.put("input_data", url)
                fiImage.setImageURI(url)
                progressDialog.dismiss()
            }

            override fun onPause(task: UploadTask) {}
            override fun onProgress(task: UploadTask, percent: Double) {}
            override fun onCanceled(task: UploadTask) {
                Toast.makeText(ContextProvider.get(), "已取消上传：", Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onError(task: UploadTask, message: String) {
                // On failure the row's previous input_data and image are kept; only a toast with
                // the error message is shown before the task is cancelled.
                progressDialog.dismiss()
                Toast.makeText(
                    ContextProvider.get(),
                    "上传失败：$message",
                    Toast.LENGTH_SHORT
                ).show()
                QiNiuUploader.getImpl().cancel(task)
            }
        })
        // The task is started only after its callback is registered, so no completion or error
        // event is delivered before the handler exists.
        QiNiuUploader.getImpl().start(task)
    }
}
