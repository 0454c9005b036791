/*
 * Builds one MatchListActivity through Robolectric's full lifecycle and uses it for every check:
 * its binding root against the content frame, the fragment it hosts under the tag
 * "MatchListFragment", and a UserMarkDialog shown over it. The fragment's binding is read again
 * after the activity is destroyed, so that step must come last.
 */
package com.teltaria.framework.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.obdano.ldsports.R;
import com.obdano.ldsports.match.MatchListActivity;
import com.obdano.ldsports.match.MatchListFragment;
import com.obdano.ldsports.mine.UserMarkDialog;
import com.obdano.ldsports.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The view-binding bases inflate the binding named by the type argument: the activity's content (MatchListActivity),
 * the fragment's view only between onCreateView and onDestroyView (MatchListFragment), the dialog's content
 * (UserMarkDialog, which asks for no title before the base sets the content).
 */
@RunWith(AppTestRunner.class)
public class SimpleViewBindingTest {

    @Test
    public void bindingIsTheContentOfActivityFragmentAndDialog() {
        ActivityController<MatchListActivity> controller = Robolectric.buildActivity(MatchListActivity.class).setup();
        // Runs the work posted to the main looper during setup, so the fragment looked up below is
        // attached and has a view.
        shadowOf(Looper.getMainLooper()).idle();
        MatchListActivity activity = controller.get();
        // android.R.id.content is the frame setContentView fills, and its first child must be the
        // very binding root.
        assertSame(activity.getViewBinding().getRoot(),
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        // A fragment that was never attached has no view, so its binding is still null.
        assertNull(new MatchListFragment().getViewBinding());
        MatchListFragment fragment = (MatchListFragment) activity.getSupportFragmentManager().findFragmentByTag("MatchListFragment");
        assertSame(fragment.getView(), fragment.getViewBinding().getRoot());

        UserMarkDialog dialog = UserMarkDialog.newInstance(activity, "10002");
        dialog.show();
        dialog.findViewById(R.id.dialog_close).performClick();
        assertFalse(dialog.isShowing());

        controller.pause().stop().destroy();
        assertNull(fragment.getViewBinding());
    }
}
