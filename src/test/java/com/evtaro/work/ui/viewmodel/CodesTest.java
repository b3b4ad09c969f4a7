package com.evtaro.work.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import com.evtaro.base.DirManager;
import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.utils.Constants;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.UserRepository;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;

/**
 * The five code kinds from their page view models to the code screen's view model, its QR picture
 * decoded back, the styles and tools that change the picture, and a live code on the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodesTest {
    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppServer.startForApp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void textCode() throws Exception {
        CodeTextFVM page = new CodeTextFVM(app);
        page.contentText.set("Hello QR");
        assertEquals("Hello QR", decode(screen(make(page)).codeIv.get()));
    }

    @Test
    public void urlCode() throws Exception {
        CodeTextFVM page = new CodeTextFVM(app);
        page.setCodeType(12);
        page.contentText.set("https://example.org");
        CreateRecord record = make(page);
        assertEquals(12, record.getType());
        assertEquals("https://example.org", decode(screen(record).codeIv.get()));
    }

    @Test
    public void vCardCode() throws Exception {
        CodeVCardFVM page = new CodeVCardFVM(app);
        fill(page, "Ann", "13800138000", "Acme");
        assertEquals("BEGIN:VCARD\nN:Ann\nTEL:13800138000\nORG:Acme\nTITLE:\nEMAIL:\nADR;TYPE=WORK:\nEND:VCARD",
                decode(screen(make(page)).codeIv.get()));
    }

    @Test
    public void emailCode() throws Exception {
        CodeEmailFVM page = new CodeEmailFVM(app);
        fill(page, "ann@example.org", "bob@example.org", "Hi", "See you");
        String expected = app.getString(R.string.work_recipient) + "：ann@example.org\n"
                + app.getString(R.string.work_sender) + "：bob@example.org\n"
                + app.getString(R.string.work_subject) + "：Hi\n"
                + app.getString(R.string.work_mail_body) + "：See you";
        assertEquals(expected, decode(screen(make(page)).codeIv.get()));
    }

    @Test
    public void wifiCode() throws Exception {
        CodeWifiFVM page = new CodeWifiFVM(app);
        fill(page, "home", "secret12");
        // As CodeWifiFragment preselects the first encryption choice.
        page.encryptType = "WPA";
        assertEquals("账号:home;密码:secret12;T:WPA;H:;", decode(screen(make(page)).codeIv.get()));
    }

    @Test
    public void emptyFieldIsRefused() {
        CodeTextFVM text = new CodeTextFVM(app);
        text.createOnClick.execute();
        assertEquals(app.getString(R.string.work_please_input), ShadowToast.getTextOfLatestToast());
        assertNull(text.getUC().startActivityEvent.getValue());

        CodeVCardFVM vCard = new CodeVCardFVM(app);
        fill(vCard, "Ann", "123");
        vCard.createOnClick.execute();
        assertEquals(app.getString(R.string.work_please_input_right) + app.getString(R.string.work_mobile),
                ShadowToast.getTextOfLatestToast());
        assertNull(vCard.getUC().startActivityEvent.getValue());
    }

    @Test
    public void styleChangesThePicture() throws Exception {
        // As MainActivity does after consent: the style data from the server.
        File data = new File(DirManager.getCodeStylePath() + DirManager.getCodeStyleDataName());
        DownLoadManager.getInstance().load(Constants.getURL_DATA_JSON(), new ProgressCallBack(
                DirManager.getCodeStylePath(), DirManager.getCodeStyleDataName()) {
            @Override
            public void onSuccess(Object file) {
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        await(data::exists);
        CodeTextFVM page = new CodeTextFVM(app);
        page.contentText.set("styled");
        CodeCreateVM screen = screen(make(page));
        assertEquals(4, screen.observableList.size());
        Bitmap plain = screen.codeIv.get();

        StyleItemVM template = screen.observableList.get(1);
        assertTrue(template.downVisible.get());
        template.onItemClick.execute();
        await(() -> screen.codeIv.get() != plain);
        assertFalse(template.downVisible.get());
        assertTrue(template.selVisible.get());
        assertEquals("styled", decode(screen.codeIv.get()));

        // The third template needs VIP: the pay page instead of a change.
        Bitmap styled = screen.codeIv.get();
        screen.observableList.get(3).onItemClick.execute();
        assertEquals(styled, screen.codeIv.get());
    }

    @Test
    public void eachToolChangesThePicture() throws Exception {
        CodeTextFVM page = new CodeTextFVM(app);
        page.contentText.set("tools");
        CodeCreateVM screen = screen(make(page));

        ToolColorVM colour = new ToolColorVM(app);
        colour.codeInfo.foreColor = 0xFF1E3A8A;
        colour.createQRCode();
        confirm(screen, colour);

        ToolTextVM text = new ToolTextVM(app);
        text.contentText.set("My shop");
        Bitmap before = screen.codeIv.get();
        text.confirmClick.execute();
        await(() -> screen.codeIv.get() != before);
        assertEquals("My shop", screen.codeInfo.text);

        ToolLogoVM logo = new ToolLogoVM(app);
        logo.selectToolItem(item(logo, R.string.work_wx));
        confirm(screen, logo);

        ToolBaseMapVM baseMap = new ToolBaseMapVM(app);
        baseMap.selectToolItem(item(baseMap, R.string.work_qq));
        confirm(screen, baseMap);

        assertEquals("tools", decode(screen.codeIv.get()));
    }

    @Test
    public void liveCodeIsCreatedOnTheServer() throws Exception {
        UserRepository users = UserRepository.getInstance();
        users.initDevCode();
        await(() -> users.getDevcode() != null && !users.getDevcode().isEmpty());
        users.oAuthLogin(new UMengUser("wx-live", "Lee", "")).subscribe(new RespObserver<LoginUser>() {
            @Override
            public void onSuccess(MovieBaseResp<LoginUser> resp, LoginUser bean) {
                users.updateLoginUser(bean);
            }
        });
        await(users::isLogin);
        server.makeVip("wx-live", 3, System.currentTimeMillis() / 1000 + 3600);
        users.syncUInfo();
        await(users::isHiVipValid);

        CodeTextFVM page = new CodeTextFVM(app);
        page.huomaOnClick.execute();
        assertTrue(page.chekHuoMaEvent.getValue());
        page.contentText.set("on the server");
        CreateRecord record = make(page);
        assertNotEquals(0, record.getQid());
        assertEquals(server.baseUrl() + "q/" + record.getQid(), record.getContent());

        CodeCreateVM screen = screen(record);
        assertEquals(record.getContent(), decode(screen.codeIv.get()));
        // Read back from the server: valid for ever, and the password tool is offered.
        await(() -> Integer.valueOf(0).equals(screen.setLasttimeTextEvent.getValue()));
        ToolItemVM encryp = item(screen.toolObservableList, R.string.work_encryp);
        screen.directSelectToolItem(encryp);
        ItemInfoResult info = screen.setPwdEvent.getValue();
        assertEquals(record.getQid(), info.getQid());

        ToolEncrypVM password = new ToolEncrypVM(app);
        password.initData(new Intent().putExtra("data", info));
        String proposed = password.pwdText.get();
        assertEquals(6, proposed.length());
        password.setCodePwd(proposed);
        await(() -> proposed.equals(password.setPwdResult.getValue()));
        String page2 = new Scanner(new URL(record.getContent()).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page2.contains("type=\"password\""));
        assertFalse(page2.contains("on the server"));
    }

    // ---- helpers ----

    /** The page's create command; returns the record it hands to the code screen. */
    private static CreateRecord make(CodeTextFVM page) throws Exception {
        page.createOnClick.execute();
        await(() -> page.getUC().startActivityEvent.getValue() != null);
        Bundle request = page.getUC().startActivityEvent.getValue();
        assertEquals(TaltelixCodeCreateActivity.class, request.getSerializable(BaseViewModel.UIChangeLiveData.CLASS));
        return (CreateRecord) request.getBundle(BaseViewModel.UIChangeLiveData.BUNDLE)
                .getSerializable(TaltelixCodeCreateActivity.EXTRA_CONTENT);
    }

    /** The code screen's view model as TaltelixCodeCreateActivity starts it, once the picture is made. */
    private CodeCreateVM screen(CreateRecord record) throws Exception {
        CodeCreateVM screen = new CodeCreateVM(app);
        Intent intent = new Intent();
        intent.putExtra(TaltelixCodeCreateActivity.EXTRA_CONTENT, record);
        screen.initData(intent);
        await(() -> screen.codeIv.get() != null);
        return screen;
    }

    private static void fill(CodeVCardFVM page, String... values) {
        for (int i = 0; i < values.length; i++) {
            page.observableList.get(i).editText.set(values[i]);
        }
    }

    private ToolItemVM item(ToolColorVM tool, int name) {
        return item(tool.observableList, name);
    }

    private ToolItemVM item(Iterable<ToolItemVM> items, int name) {
        for (ToolItemVM item : items) {
            if (app.getString(name).equals(item.text.get())) {
                return item;
            }
        }
        throw new AssertionError(app.getString(name));
    }

    /** Waits for the tool's new picture, confirms it, and checks it reached the code screen. */
    private static void confirm(CodeCreateVM screen, ToolColorVM tool) throws Exception {
        Bitmap before = screen.codeIv.get();
        await(() -> tool.codeIv.get() != before);
        tool.toolBottomVM.confirmClick.execute();
        assertEquals(tool.codeIv.get(), screen.codeIv.get());
        assertFalse(screen.codeIv.get().sameAs(before));
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
