package cn.taltelix.qrcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.taltelix.main.ui.MainActivity;
import com.taltelix.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import appserver.AppServer;

/**
 * The start command (README): starts the server stand-in, then does what Android does at launch
 * (application, LAUNCHER SplashActivity), follows the splash to MainActivity, accepts the privacy
 * terms and closes the guide as a user would, and prints each screen's texts and writes it as PNG
 * under target/start/. Its name keeps it out of the normal test run; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the splash so the app's first requests have something to reach.
        AppServer server = AppServer.startForApp();
        System.out.println("Server stand-in at " + server.baseUrl());
        // Built from a MAIN/LAUNCHER intent, the same one the launcher sends.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        show("splash", splash);
        // Runs tasks posted up to one second ahead, so the splash has started its next screen
        // before it is read back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        show("main-privacy", main);
        // The privacy dialog has to be accepted before the guide appears.
        tap(main, com.evtaro.main.R.id.btn_agree);
        show("main-guide", main);
        tap(main, com.evtaro.main.R.id.main_guide_ok);
        show("main", main);
    }

    /** Taps the view with this id in the top dialog, as a finger would, and lets the app settle. */
    private static void tap(FragmentActivity activity, int id) throws InterruptedException {
        List<View> windows = windows(activity);
        // The last window is the top dialog, so the id must exist there; otherwise findViewById
        // returns null and the click throws.
        windows.get(windows.size() - 1).findViewById(id).performClick();
        settle();
    }

    /** Runs the main looper until the server calls and downloads the app started have answered. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms give the app's background work about one second to answer. The
        // final idle runs whatever it posted back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity's window, then the window of each dialog shown over it. */
    private static List<View> windows(FragmentActivity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Dialog fragments without a dialog are skipped. Windows keep the fragment manager's
            // order.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                windows.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
        }
        return windows;
    }

    private static void show(String name, Activity activity) throws Exception {
        settle();
        List<View> windows = windows((FragmentActivity) activity);
        // The activity window sets the size. Example: the configured 360dp×640dp at hdpi (×1.5)
        // gives about 540×960 px.
        View decor = windows.get(0);
        int width = decor.getWidth();
        int height = decor.getHeight();
        // Throws if the window has not been laid out and its width or height is still 0.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        // Each dialog is drawn over the same bitmap after the activity window, so later windows
        // cover earlier ones.
        for (View window : windows) {
            window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, width, height);
            window.draw(canvas);
            printTexts(window);
        }
        // Relative to the working directory; each run overwrites the file of the same name.
        File png = new File("target/start/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
    }

    private static void printTexts(View view) {
        // Hidden or off-screen views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("   " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("   [" + text.getHint() + "]");
            }
        } else if (view.getContentDescription() != null) {
            System.out.println("   (" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
