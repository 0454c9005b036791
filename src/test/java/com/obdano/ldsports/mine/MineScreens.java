/*
 * Shared steps for the mine and settings tests: read which screen the app started, build the one
 * expected with its intent, press views, find rows and text, and feed a picked picture back to a
 * screen. Pressing idles the main looper, so results posted by a click are visible at once.
 * pickFromGallery needs the picture sheet to be open already, and serverUser reads the backend's
 * user list as JSON.
 */
package com.obdano.ldsports.mine;

import static com.obdano.ldsports.TestSupport.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdano.ldsports.R;
import com.obdano.ldsports.stub.StubServers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the mine and settings tests share. */
public final class MineScreens {
    private MineScreens() { }

    /** The class of the next screen the app opened. */
    public static String next() {
        // Consumes one intent from the application's queue, so repeated calls walk through the
        // screens in the order they were started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        return intent.getComponent().getClassName();
    }

    /** The next screen the app opened of this class (others before it are skipped), started with its intent. */
    public static <T extends Activity> T opened(Class<T> type) {
        Intent intent;
        // Loops through the queue and drops each intent that is not for this type; the assertion
        // fails once the queue is empty.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no " + type.getSimpleName() + " opened", intent);
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        // Building with the found intent passes its extras to the screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view and lets what it posts run. */
    public static void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView list, int position) {
        // No scroll is done here, so only a position already laid out can be found.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view under root whose text is exactly this. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        // The ViewGroup test sits in the loop condition, so a view that is not a group ends the
        // loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The right-hand text of a settings row (ItemView). */
    public static String info(View itemView) {
        return ((TextView) itemView.findViewById(R.id.home_item_info)).getText().toString();
    }

    /** Taps "从相册选择" on the picture sheet the app just opened and hands it a small PNG picked from the gallery. */
    public static void pickFromGallery(Activity screen) throws IOException {
        // Position 1 of the sheet's list is pressed; the sheet is the latest dialog, so this must
        // follow the press that opened it.
        press(row(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_func), 1));
        // The same cache file is written on each call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap saved as PNG; PNG is lossless, so the quality of 100 has no
            // effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen started the gallery for a result; receiveResult needs that same intent to
        // route the result to its request code.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The result carries a file Uri for the picture, as a gallery would return a content Uri.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** A user as the backend now holds it. */
    public static JSONObject serverUser(int uid) throws Exception {
        for (Object u : StubServers.api().users()) {   // the server's Gson classes are not the sandbox's
            JSONObject user = new JSONObject(u.toString());
            if (user.getInt("uid") == uid) return user;
        }
        // Reached only when no user has this uid.
        throw new AssertionError("no user " + uid);
    }
}
