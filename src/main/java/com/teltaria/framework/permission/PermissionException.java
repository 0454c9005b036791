/*
 * Carries a refusal as an Rx error; its only content is the fixed message.
 */
package com.teltaria.framework.permission;

/** Emitted by PermissionOperator.performRx when the user refuses a permission. */
public class PermissionException extends Exception {
    public PermissionException() {
        super("permission denied");
    }
}
