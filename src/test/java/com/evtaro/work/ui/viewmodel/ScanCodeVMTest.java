package com.evtaro.work.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.king.zxing.CaptureHelper;
import com.king.zxing.util.CodeUtils;
import com.taltelix.base.ui.web.TaltelixWebActivity;
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;
import com.taltelix.work.ui.activity.TaltelixCodeTextActivity;
import com.taltelix.work.ui.activity.TaltelixCodeVCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import me.goldze.mvvmhabit.base.BaseViewModel.UIChangeLiveData;

/** A picture picked from the album is decoded and its text opens the screen for its kind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeVMTest {

    private static ScanCodeVM scan(Bitmap picture) throws Exception {
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanCodeVM vm = new ScanCodeVM(RuntimeEnvironment.getApplication());
        vm.setCaptureHelper(new CaptureHelper(null, null, null, null));
        vm.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 100 && vm.getUC().finishEvent.getValue() == null && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return vm;
    }

    private static void assertOpens(String text, Class<?> screen, String key) throws Exception {
        Bundle request = scan(CodeUtils.createQRCode(text, 400)).getUC().startActivityEvent.getValue();
        assertEquals(screen, request.getSerializable(UIChangeLiveData.CLASS));
        assertEquals(text, request.getBundle(UIChangeLiveData.BUNDLE).getString(key));
    }

    @Test
    public void urlOpensTheWebPage() throws Exception {
        assertOpens("https://example.org/a", TaltelixWebActivity.class, "url");
    }

    @Test
    public void vCardOpensTheVCardScreen() throws Exception {
        assertOpens("BEGIN:VCARD\nFN:Ann Lee\nTEL:123\nEND:VCARD", TaltelixCodeVCardActivity.class, TaltelixCodeCreateActivity.EXTRA_CONTENT);
    }

    @Test
    public void plainTextOpensTheTextScreen() throws Exception {
        assertOpens("hello there", TaltelixCodeTextActivity.class, TaltelixCodeCreateActivity.EXTRA_CONTENT);
    }

    @Test
    public void aPictureWithoutACodeGivesTheEmptyResultMessage() throws Exception {
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        scan(blank);
        assertEquals("扫描结果为空", ShadowToast.getTextOfLatestToast());
    }
}
