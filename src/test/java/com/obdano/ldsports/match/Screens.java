package com.obdano.ldsports.match;

import static com.obdano.ldsports.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.TestSupport;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the match screens' tests share: open a screen or follow the one it started, read and tap its rows. */
final class Screens {
    private Screens() { }

    static Intent intent(Class<?> screen) { return new Intent(RuntimeEnvironment.getApplication(), screen); }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Opens the screen the app started last, checking it is the expected one. */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The first added fragment of this type, looked for through child fragment managers too. */
    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    static int count(RecyclerView list) { return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount(); }

    static void waitRows(RecyclerView list, int rows) { waitUntil(rows + " rows", () -> count(list) == rows); }

    /** The laid-out row at this position (scrolled to first). */
    static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        waitUntil("row " + pos, () -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View root, int id) { return ((TextView) root.findViewById(id)).getText().toString(); }

    static void tap(RecyclerView list, int pos) {
        row(list, pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view whose text is exactly this. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void click(View root, String text) { press(withText(root, text)); }

    /** Clicks the view and lets what it posts run. */
    static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() { return ShadowDialog.getLatestDialog(); }

    static PopupWindow popup() { return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(); }

    /** Chooses an option of the open CommonMotionEventPopupWindow. */
    static void pick(String option) {
        ListView options = (ListView) popup().getContentView();
        for (int i = 0; i < options.getCount(); i++) {
            if (option.equals(options.getItemAtPosition(i))) {
                options.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** Lets animations and smooth scrolls run. */
    static void settle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); }

    /** Scrolls to the end of the list and lets any page load it starts be answered and shown. */
    static void scrollToEnd(RecyclerView list) {
        list.smoothScrollBy(0, 1_000_000);
        settle();
        waitUntil("requests answered", TestSupport::networkIdle);
        settle();
    }
}
