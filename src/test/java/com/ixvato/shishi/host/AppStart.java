/*
 * Walks the app from its launch intent as a user would. It opens each activity the previous one
 * asked to start, prints the visible text of every screen and of any showing dialog, and presses a
 * dialog button found by its text. The walk stops after five steps or when no further activity
 * with a component is started, and the last screen is then drawn to target/start-screen.png.
 * Between steps the main looper is pumped with short sleeps so replies arriving on other threads
 * can post back.
 */
package com.ixvato.shishi.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;

/**
 * The README's start command (mvn -Pstart test): boots the app from its manifest under Robolectric
 * with the backend stand-in serving stubs/backend/data, opens the launcher, answers its consent
 * dialog, follows each screen the app opens, prints what each shows and writes a PNG of the last.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Points Backend at the checked-in data directory before any screen starts calling it.
        Backend.setDataDir(new File("stubs/backend/data"));
        System.out.println("backend stand-in: " + Backend.url() + " (data: stubs/backend/data)");
        // The intent comes from the manifest's launcher entry, so the walk starts where a device
        // would.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = open(intent);
        // Five steps cap the walk, so screens that keep starting one another cannot loop forever.
        for (int step = 0; step < 5; step++) {
            // Only the most recent dialog is looked at, and one already dismissed is skipped.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView(), "  ");
                // find gives null when no clickable text view matches, and the dialog is then left
                // as it is.
                View agree = find(dialog.getWindow().getDecorView(), "同意");
                if (agree != null) {
                    System.out.println("  (click: " + ((TextView) agree).getText() + ")");
                    agree.performClick();
                }
            }
            Intent next = nextStarted();
            // A null intent means nothing new was started. An intent without a component cannot be
            // opened by class name, so the walk stops there too.
            if (next == null || next.getComponent() == null) break;
            screen = open(next);
        }
        // Pumps the looper again so the last screen has settled before it is drawn.
        awaitQuiet();
        File png = new File("target/start-screen.png");
        View root = screen.getWindow().getDecorView();
        // Sizes are floored at 1 because createBitmap rejects a width or height of 0, which a
        // decor view reports when it was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because the class runs in native graphics mode.
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen picture: " + png.getAbsolutePath());
    }

    private static void awaitQuiet() throws InterruptedException {
        // Fifty rounds of idle plus a 20 ms sleep give about one second for background replies to
        // land.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private static Activity open(Intent intent) throws Exception {
        ComponentName c = intent.getComponent();
        // asSubclass throws ClassCastException if the started class is not an Activity.
        Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are printed.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        awaitQuiet();
        System.out.println("== " + c.getClassName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Newlines become spaces so each text stays on one output line, and empty text prints
            // nothing.
            if (t != null && t.length() > 0) System.out.println(indent + t.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            // Children keep the same indent, so the output is flat rather than nested.
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }

    private static View find(View view, String text) {
        // Only clickable text views count, which keeps plain labels that contain the text from
        // being chosen.
        if (view instanceof TextView && view.isClickable()) {
            String t = String.valueOf(((TextView) view).getText());
            // A label that also holds the text with 不 in front of it is rejected, so the opposite
            // button is not pressed.
            if (t.contains(text) && !t.contains("不" + text)) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            // The search is depth first, and the first match in child order wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
