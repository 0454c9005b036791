/*
 * Callback interface for a permission request, with one method for each outcome, granted or
 * denied.
 */
package com.teltaria.framework.permission;

public interface RequestPermissionCallback {
    void onGranted();

    void onDenied();
}
