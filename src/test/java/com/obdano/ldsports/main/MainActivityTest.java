/*
 * Boots the app through AppTestRunner and checks MainActivity's bottom tabs. Each tab's fragment
 * sits under a tag ("Main", "Schedule", "Mine") and is shown or hidden, so a tab counts as visible
 * only while its fragment is added and not hidden. After each action that commits fragment
 * transactions, the main looper is idled so those commits have run before the assertions. The
 * selected tab must survive recreating the activity, and the "selected" extra chooses the starting
 * tab.
 */
package com.obdano.ldsports.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.match.MatchHomeFragment;
import com.obdano.ldsports.match.ScheduleHomeFragment;
import com.obdano.ldsports.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's start: AppApplication from the manifest, then MainActivity with its three tabs. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Returns null for a fragment that is missing, not yet added or only hidden, so one check
     * covers all three cases.
     */
    private static Fragment visible(MainActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isAdded() && !f.isHidden() ? f : null;
    }

    @Test
    public void startsOnHomeSwitchesTabAndKeepsItOnRecreate() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the pending fragment transactions posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        assertTrue(visible(activity, "Main") instanceof MatchHomeFragment);
        assertTrue(activity.getViewBinding().mainBottomHomeBtn.isSelected());

        activity.getViewBinding().mainBottomMineBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(activity, "Mine") instanceof MineFragment);
        // Switching tabs hides the home fragment rather than removing it, so the lookup finds it
        // but reports it as not visible.
        assertEquals(null, visible(activity, "Main"));
        assertFalse(activity.getViewBinding().mainBottomHomeBtn.isSelected());

        // recreate() goes through save and restore of instance state, and the Mine tab must come
        // back both shown and selected.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = controller.get();
        assertTrue(visible(activity, "Mine") instanceof MineFragment);
        assertTrue(activity.getViewBinding().mainBottomMineBtn.isSelected());
        // Tears the activity down so it is not left running after the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void selectedExtraPicksTheTab() {
        // "selected" 1 picks the schedule tab. MainActivity starts on home when the extra is
        // absent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("selected", 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(activity, "Schedule") instanceof ScheduleHomeFragment);
    }
}
