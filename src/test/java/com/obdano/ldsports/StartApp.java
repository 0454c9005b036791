/*
 * Launches the main screen under Robolectric and pumps the main looper for a fixed three seconds.
 * It then lays the decor view out at a fixed pixel size, prints its visible tree to standard
 * output and renders it into a PNG. Layout must come before both the printout and the drawing,
 * because measuring sets the sizes that drawing and the view walk rely on. print walks the tree
 * recursively and uses idName for each view's resource name.
 */
package com.obdano.ldsports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdano.ldsports.main.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README: mvn test -Dtest=StartApp): Robolectric creates AppApplication from the manifest with
 * the stand-in servers running, launches MainActivity, prints the visible screen (texts and ids) and saves it as
 * target/start.png. Not part of the test suite (its name matches no test pattern).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The window is fixed rather than tied to a condition, so the loop always ends after about
        // three seconds whether or not anything arrived. It idles every 50 ms so that work posted
        // to the main looper in between gets run.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {   // network replies arrive on Rx threads
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // 720 x 1280 px matches the configured qualifiers: w360dp-h640dp at xhdpi is 2x, so 360*2
        // = 720 and 640*2 = 1280.
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        // Layout must follow measure. Without it the views keep zero bounds, and the bitmap is
        // drawn from an unsized tree.
        root.layout(0, 0, w, h);
        System.out.println("=== " + activity.getClass().getName() + " ===");
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands in the target folder under the working
        // directory; opening the stream throws if that folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree, so its children
        // never print even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views without an id print no #name, and ids that have no resource entry also become
        // empty through idName.
        String id = view.getId() == View.NO_ID ? "" : idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        // Views with neither an id nor text are not printed, but their children are still walked,
        // each level indented two more spaces.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
