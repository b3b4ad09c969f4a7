package com.taltelix.work.ui.activity;

import static com.taltelix.main.ui.Screens.await;
import static com.taltelix.main.ui.Screens.started;
import static com.taltelix.main.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.evtaro.work.R;
import com.king.zxing.util.CodeUtils;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.taltelix.main.ui.MainActivity;
import com.taltelix.main.ui.Screens;
import com.taltelix.main.ui.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The main screen's scan button: the camera permission asked, and a picture picked from the album
 * decoded, its text opening the screen for its kind.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeTest {

    /** Taps scan, agrees to the app's explanation and answers the system's camera question. */
    private static MainActivity scanButton(boolean grant) throws Exception {
        MainActivity main = Screens.main();
        main.findViewById(com.evtaro.main.R.id.tv_scan_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tip = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AlertTextDialog");
        assertEquals(main.getString(com.evtaro.main.R.string.main_scan_permission), ((android.widget.TextView) tip.getView().findViewById(R.id.tv_content)).getText().toString());
        tip.getView().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Opens the scanner and picks this picture from the album; returns the scanner. */
    private static Activity scan(Bitmap picture) throws Exception {
        scanButton(true);
        TaltelixScanCodeActivity scanner = StartTest.next(TaltelixScanCodeActivity.class);
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        withText(scanner.getWindow().getDecorView(), scanner.getString(R.string.work_scan_album)).performClick();
        Intent pick = started();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(scanner::isFinishing);
        return scanner;
    }

    private static void assertOpens(String text, Class<?> screen) throws Exception {
        scan(CodeUtils.createQRCode(text, 400));
        Intent opened = started();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(text, opened.getStringExtra(TaltelixCodeCreateActivity.EXTRA_CONTENT));
    }

    @Test
    public void cameraDeniedGivesTheMessage() throws Exception {
        scanButton(false);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.work_permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void urlOpensTheWebPage() throws Exception {
        scan(CodeUtils.createQRCode("https://example.org/a", 400));
        TaltelixWebActivity page = StartTest.next(TaltelixWebActivity.class);
        assertEquals("https://example.org/a", shadowOf((WebView) page.findViewById(R.id.base_web_view)).getLastLoadedUrl());
    }

    @Test
    public void vCardOpensTheVCardScreen() throws Exception {
        assertOpens("BEGIN:VCARD\nFN:Ann Lee\nTEL:123\nEND:VCARD", TaltelixCodeVCardActivity.class);
    }

    @Test
    public void plainTextOpensTheTextScreen() throws Exception {
        assertOpens("hello there", TaltelixCodeTextActivity.class);
    }

    @Test
    public void aPictureWithoutACodeGivesTheEmptyResultMessage() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        scan(blank);
        assertEquals("扫描结果为空", ShadowToast.getTextOfLatestToast());
    }
}
