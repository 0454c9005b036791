/*
 * Puts the text on the system clipboard as a plain-text primary clip, replacing what was there,
 * using the context from ContextProvider.
 */
package com.teltaria.framework.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板和粘贴板
 */
public class ClipboardUtil {

    public static void writeTo(String text) {
        ClipboardManager clipboardManager = (ClipboardManager) ContextProvider.get()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("", text);
        clipboardManager.setPrimaryClip(clipData);
    }
}
