/*
 * Uses a started AboutActivity as the context for AppSchemes.handleUrlScheme and reads which
 * activity, if any, each URL started.
 */
package com.teltaria.framework.componentize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.mall.MallActivity;
import com.obdano.ldsports.setting.ui.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Dispatch to the AppSchemeHandler that AppApplication registers: only the app's own zhanqi:// URLs are taken. */
@RunWith(AppTestRunner.class)
public class AppSchemesTest {

    @Test
    public void appSchemeGoesToTheRegisteredHandlerOtherUrlsAreLeftToTheCaller() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(AppSchemes.handleUrlScheme(activity, "zhanqi://mall", "test"));
        assertEquals(MallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        assertFalse(AppSchemes.handleUrlScheme(activity, "https://m.example/mall"));
        assertFalse(AppSchemes.handleUrlScheme(activity, "zhanqi://nothing"));
        // Robolectric's getNextStartedActivity removes the intent it returns, so once the mall
        // intent has been taken, null means neither rejected URL started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
