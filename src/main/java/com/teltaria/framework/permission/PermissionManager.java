/*
 * Checks runtime and install permissions and runs requests whose answers arrive asynchronously. An
 * operator collects permissions, and perform asks for the missing ones and registers the operator
 * under a fresh request code in the static pending table. The host activity's result callbacks
 * look that code up, remove it and call finish, which may chain on to the install settings page
 * before it reports to the callback. The static state has no locking; performRx keeps the work on
 * the main thread.
 */
package com.teltaria.framework.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.dialog.ZhanqiAlertDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Permission checks and requests. A request waits for the host activity to forward
 * onRequestPermissionsResult / onActivityResult here (BaseZhanqiActivity does).
 */
public class PermissionManager {

    private static final int REQUEST_CODE_BASE = 0x7100;
    private static int nextRequestCode = REQUEST_CODE_BASE;
    /**
     * Maps each outstanding request code to its operator; an entry is removed only when its result
     * arrives, so it stays here if the activity never forwards results.
     */
    private static final SparseArray<PermissionOperator> pending = new SparseArray<>();

    public static boolean hasLocationPermission() {
        // Either precision of location counts as having location permission.
        return granted(Manifest.permission.ACCESS_FINE_LOCATION) || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasCameraPermission() {
        return granted(Manifest.permission.CAMERA);
    }

    public static boolean hasSDCardPermission() {
        return granted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Whether this app may install packages ("unknown sources", Android 8+). */
    public static boolean hasInstallPackagePermission() {
        // Before Android 8 there is no per-app install permission, so it counts as held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || ContextProvider.get().getPackageManager().canRequestPackageInstalls();
    }

    public static PermissionOperator createPermissionOperator() {
        return new PermissionOperator();
    }

    public static PermissionOperator requestSDCardPermission() {
        return createPermissionOperator().requestSDCard();
    }

    private static boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(ContextProvider.get(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static int register(PermissionOperator operator) {
        int code = nextRequestCode;
        // After REQUEST_CODE_BASE + 0xff the next code wraps back to the base, which gives 256
        // distinct codes.
        nextRequestCode = nextRequestCode >= REQUEST_CODE_BASE + 0xff ? REQUEST_CODE_BASE : nextRequestCode + 1;
        pending.put(code, operator);
        return code;
    }

    /** To be called from the host's onRequestPermissionsResult; true if the request was ours. */
    public static boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionOperator operator = pending.get(requestCode);
        if (operator == null) {
            return false;
        }
        pending.remove(requestCode);
        // An empty result array, which the system returns when the request is interrupted, counts
        // as denied; otherwise every entry must be granted.
        boolean all = grantResults.length > 0;
        for (int result : grantResults) {
            all &= result == PackageManager.PERMISSION_GRANTED;
        }
        operator.finish(all);
        return true;
    }

    /** To be called from the host's onActivityResult (the install-permission settings page). */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionOperator operator = pending.get(requestCode);
        if (operator == null) {
            return false;
        }
        pending.remove(requestCode);
        // resultCode is ignored and the install permission is checked afresh, so leaving the
        // settings page by back still counts as granted if the user turned it on.
        operator.finish(hasInstallPackagePermission());
        return true;
    }

    /** Collects what to ask for, then asks with perform or performRx. */
    public static class PermissionOperator {

        /**
         * A linked set keeps the order of insertion and drops duplicates, so calling requestSDCard
         * twice asks only once.
         */
        private final Set<String> permissions = new LinkedHashSet<>();
        private boolean installPackages;
        private String rationale;
        private RequestPermissionCallback callback;
        /**
         * Set only when both runtime permissions and the install permission are needed; finish
         * uses it to open the install settings page after the runtime answer.
         */
        private Activity installActivity;

        public PermissionOperator requestCalendar() {
            permissions.add(Manifest.permission.READ_CALENDAR);
            permissions.add(Manifest.permission.WRITE_CALENDAR);
            return this;
        }

        public PermissionOperator requestSDCard() {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return this;
        }

        public PermissionOperator requestInstallPackagePermission() {
            installPackages = true;
            return this;
        }

        /** Shows this explanation in a dialog before the system asks; cancelling it denies. */
        public PermissionOperator showRationaleBeforeRequest(String rationale) {
            this.rationale = rationale;
            return this;
        }

        /**
         * callback must not be null; it is stored first because finish reads it later.
         */
        public void perform(Activity activity, RequestPermissionCallback callback) {
            this.callback = callback;
            List<String> missing = new ArrayList<>();
            // Only permissions not yet held are requested, so a half-granted set asks just for the
            // rest.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            boolean needInstall = installPackages && !hasInstallPackagePermission();
            // With nothing to ask, the callback fires synchronously and no request code is used.
            if (missing.isEmpty() && !needInstall) {
                callback.onGranted();
                return;
            }
            // Deferred so the rationale dialog can run it later. Runtime permissions go first and
            // the install page is reached through finish, or directly when only the install
            // permission is missing.
            Runnable request = () -> {
                int code = register(this);
                if (!missing.isEmpty()) {
                    // This assignment also clears any value left from an earlier perform on the
                    // same operator.
                    installActivity = needInstall ? activity : null;
                    ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), code);
                } else {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:" + activity.getPackageName())), code);
                }
            };
            if (rationale == null) {
                request.run();
                return;
            }
            // Neither back nor an outside touch closes the dialog, so the user must pick a button
            // and exactly one of the two paths runs.
            ZhanqiAlertDialog dialog = new ZhanqiAlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton("确定", (d, which) -> {
                        d.dismiss();
                        request.run();
                    })
                    .setNegativeButton("取消", (d, which) -> {
                        d.dismiss();
                        callback.onDenied();
                    })
                    .setCanceledOnTouchOutside(false)
                    .create();
            dialog.setCancelable(false);
            dialog.show();
        }

        /**
         * Emits one item once everything is granted, or fails with PermissionException. The
         * request runs on the main thread.
         */
        public Observable<Object> performRx(Activity activity) {
            // perform runs at subscription, and subscribeOn moves it to the main thread because it
            // shows dialogs and starts activities. Each subscription asks again, and a denial ends
            // the stream with onError.
            return Observable.create(emitter -> perform(activity, new RequestPermissionCallback() {
                @Override
                public void onGranted() {
                    emitter.onNext(new Object());
                    emitter.onComplete();
                }

                @Override
                public void onDenied() {
                    emitter.onError(new PermissionException());
                }
            })).subscribeOn(AndroidSchedulers.mainThread());
        }

        void finish(boolean granted) {
            // Cleared before use so that the install step chains at most once for each runtime
            // request.
            Activity next = installActivity;
            installActivity = null;
            // For example, with storage and install both requested, storage granted and install
            // still missing, the settings page opens under a new code and the callback waits for
            // onActivityResult. If the runtime request was denied, the install step is skipped and
            // onDenied fires.
            if (granted && next != null && !hasInstallPackagePermission()) {
                next.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + next.getPackageName())), register(this));
                return;
            }
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
