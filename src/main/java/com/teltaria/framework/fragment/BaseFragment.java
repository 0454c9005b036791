/*
 * A fragment base built on RxLifecycle's RxFragment that adds toast and alert helpers, each
 * guarded against a fragment with no host.
 */
package com.teltaria.framework.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.teltaria.framework.dialog.ZhanqiAlertDialog;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the app's fragments: RxLifecycle binding, toasts and alerts. It sets no layout.
 */
public class BaseFragment extends RxFragment {

    /** An empty or null message, or a detached fragment, shows nothing. */
    public void showToast(String message) {
        if (TextUtils.isEmpty(message) || getContext() == null) {
            return;
        }
        // The application context means the toast holds no reference to the fragment's activity.
        Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** A one-button alert. */
    public void showAlert(String message) {
        // The positive listener here dismisses the dialog itself, as the four-argument form
        // requires.
        showAlert(message, false, "确定", (dialog, which) -> dialog.dismiss());
    }

    /**
     * The positive listener must dismiss the dialog itself; the negative button ("取消") just
     * dismisses it.
     */
    public void showAlert(String message, boolean showNegative, String positiveText,
                          DialogInterface.OnClickListener onPositive) {
        // An activity that is gone or finishing gets no dialog, since a dialog cannot be shown
        // over a finishing window.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        new ZhanqiAlertDialog.Builder(getActivity())
                .setMessage(message)
                .showNegativeButton(showNegative)
                .setNegativeButton("取消", null)
                .setPositiveButton(positiveText, onPositive)
                .create()
                .show();
    }
}
