package com.dallerix.mytalkingmicky;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the phone would (README: the start command). It starts the launcher activity,
 * lets the 3-second start-up threads run, presses Start on the welcome screen, follows each activity a screen starts, and prints each
 * screen's class and visible texts, with a picture under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The phone's part: every sound decodes as a short clip.
        Phone.soundsDecode();
        File screens = new File("target/screens");
        screens.mkdirs();

        ArrayDeque<Intent> started = new ArrayDeque<>();
        started.add(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        for (int n = 1; !started.isEmpty() && n <= 10; n++) {
            Intent intent = started.poll();
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Screen " + n + ": " + screen.getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + " " + texts);
            Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream(new File(screens, n + "-" + screen.getSimpleName() + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            takeStarted(started);
            if (started.isEmpty()) {
                // The start-up screens open the next ones from their threads after 3 s.
                Thread.sleep(3500);
                shadowOf(Looper.getMainLooper()).idle();
                takeStarted(started);
            }
            if (started.isEmpty() && activity instanceof Intro) {
                // The user presses Start on the welcome screen.
                activity.findViewById(R.id.start).performClick();
                takeStarted(started);
            }
        }
    }

    private static void takeStarted(ArrayDeque<Intent> started) {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
