/*
 * Drives the app from its main screen in Robolectric with native graphics, so QR pictures are
 * drawn as real bitmaps and can be decoded back with ZXing. Each test taps a menu item, fills the
 * page that appears in the main screen's frame, and follows the make button to
 * TaltelixCodeCreateActivity. From there it reads the picture from an ImageView, the record from
 * the intent extra and the stored rows from AppDatabase. The helpers idle the main looper or await
 * a condition after each tap, because screen starts, picture rendering, tool results and server
 * answers all complete later. An AppServer started before each test answers the server calls the
 * screens make.
 */
package com.evtaro.work.ui.viewmodel;

import static com.taltelix.main.ui.Screens.await;
import static com.taltelix.main.ui.Screens.row;
import static com.taltelix.main.ui.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtaro.base.DirManager;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.main.ui.MenuFragmentPagerAdapter;
import com.evtaro.work.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taltelix.main.ui.MainActivity;
import com.taltelix.main.ui.Screens;
import com.taltelix.main.ui.StartTest;
import com.taltelix.work.ui.activity.TaltelixCodeCreateActivity;
import com.taltelix.work.ui.activity.TaltelixToolBaseMapActivity;
import com.taltelix.work.ui.activity.TaltelixToolColorActivity;
import com.taltelix.work.ui.activity.TaltelixToolEncrypActivity;
import com.taltelix.work.ui.activity.TaltelixToolLogoActivity;
import com.taltelix.work.ui.activity.TaltelixToolTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Scanner;

import appserver.AppServer;

/**
 * From the main screen's menu: the five code kinds' pages to the code screen, its QR picture
 * decoded back, the styles and tools that change the picture, rename, save, share, and a live code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodesTest {
    /**
     * Positions in the main menu's list, passed to page; the positions between them are not used
     * here.
     */
    private static final int TEXT = 0, URL_ITEM = 1, VCARD = 3, EMAIL = 4, WIFI = 6;
    private AppServer server;
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppServer.startForApp();
        app = RuntimeEnvironment.getApplication();
        // Every page helper taps through this main screen.
        main = Screens.main();
    }

    @Test
    public void textCodeIsMadeAndStored() throws Exception {
        TaltelixCodeCreateActivity screen = make(page(TEXT, "Hello QR"));
        assertEquals("Hello QR", decode(screen));
        CreateRecord record = record(screen);
        // Text records are stored with type 11; the next test finds URL records stored with type
        // 12.
        assertEquals(11, record.getType());
        // The stored row is looked up again by the record's time, and its content matches.
        assertEquals("Hello QR", AppDatabase.getInstance().getCreateRecordDao().queryTime(record.getTime()).get(0).getContent());
        assertEquals(app.getString(R.string.work_covert_text), text(screen, R.id.tv_title));
    }

    @Test
    public void urlCode() throws Exception {
        TaltelixCodeCreateActivity screen = make(page(URL_ITEM, "https://example.org"));
        assertEquals(12, record(screen).getType());
        assertEquals("https://example.org", decode(screen));
    }

    @Test
    public void vCardCode() throws Exception {
        // Only name, phone and company are filled; the other three fields still appear as empty
        // lines.
        assertEquals("BEGIN:VCARD\nN:Ann\nTEL:13800138000\nORG:Acme\nTITLE:\nEMAIL:\nADR;TYPE=WORK:\nEND:VCARD",
                decode(make(page(VCARD, "Ann", "13800138000", "Acme"))));
    }

    @Test
    public void emailCode() throws Exception {
        // Each label is followed by a full-width colon and its value, and the lines are joined
        // with newlines.
        String expected = app.getString(R.string.work_recipient) + "：ann@example.org\n"
                + app.getString(R.string.work_sender) + "：bob@example.org\n"
                + app.getString(R.string.work_subject) + "：Hi\n"
                + app.getString(R.string.work_mail_body) + "：See you";
        assertEquals(expected, decode(make(page(EMAIL, "ann@example.org", "bob@example.org", "Hi", "See you"))));
    }

    @Test
    public void wifiCodeForAMember() throws Exception {
        // Makes the user a member first, passing 3 and an expiry one hour ahead in Unix seconds.
        Screens.vip(main, 3, System.currentTimeMillis() / 1000 + 3600);
        // The page preselects the first encryption choice.
        assertEquals("账号:home;密码:secret12;T:WPA;H:;", decode(make(page(WIFI, "home", "secret12"))));
    }

    @Test
    public void emptyFieldIsRefused() throws Exception {
        // With no value entered, the text page refuses with the please-input toast.
        page(TEXT).findViewById(R.id.btn_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.work_please_input), ShadowToast.getTextOfLatestToast());

        // A three-digit phone is refused, and the toast joins the please-input-right text with the
        // mobile label.
        page(VCARD, "Ann", "123").findViewById(R.id.btn_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.work_please_input_right) + app.getString(R.string.work_mobile),
                ShadowToast.getTextOfLatestToast());
        // Neither refused tap started another screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void styleChangesThePicture() throws Exception {
        // The style data MainActivity fetched after consent.
        await(new File(DirManager.getCodeStylePath() + DirManager.getCodeStyleDataName())::exists);
        TaltelixCodeCreateActivity screen = make(page(TEXT, "styled"));
        RecyclerView styles = screen.findViewById(R.id.layout_style);
        // The style list holds four entries.
        assertEquals(4, styles.getAdapter().getItemCount());
        Bitmap plain = picture(screen);

        // Taps the second row of the style list.
        row(styles, 1).performClick();
        // The styled picture is drawn later, so the test waits until it differs from the plain
        // one.
        await(() -> !picture(screen).sameAs(plain));
        // The styled picture still decodes to the same content.
        assertEquals("styled", decode(screen));

        // The third template needs VIP: a message instead of a change.
        Bitmap styled = picture(screen);
        row(styles, 3).performClick();
        assertEquals("这是一个高级模板，需要升级会员", ShadowToast.getTextOfLatestToast());
        // The member-only template left the picture exactly as it was.
        assertTrue(picture(screen).sameAs(styled));
    }

    @Test
    public void eachToolChangesThePicture() throws Exception {
        TaltelixCodeCreateActivity screen = make(page(TEXT, "tools"));

        // Each tool is opened from layout_tool by its label text.
        Activity colour = tool(screen, R.string.work_color, TaltelixToolColorActivity.class);
        // The foreground colour row opens SelectColorDialog in the colour page.
        row(colour.findViewById(R.id.recyclerView), app.getString(R.string.work_color_fore)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment swatches = (DialogFragment) ((TaltelixToolColorActivity) colour).getSupportFragmentManager()
                .findFragmentByTag("SelectColorDialog");
        // The swatch list is the dialog root's first child; the swatch at position 14 is tapped.
        row((RecyclerView) ((ViewGroup) swatches.getView()).getChildAt(0), 14).performClick();
        confirm(screen, colour);

        Activity text = tool(screen, R.string.work_word, TaltelixToolTextActivity.class);
        ((EditText) text.findViewById(R.id.edt_content)).setText("My shop");
        confirm(screen, text);

        Activity logo = tool(screen, R.string.work_logo, TaltelixToolLogoActivity.class);
        row(logo.findViewById(R.id.recyclerView), app.getString(R.string.work_wx)).performClick();
        confirm(screen, logo);

        Activity baseMap = tool(screen, R.string.work_basemap, TaltelixToolBaseMapActivity.class);
        row(baseMap.findViewById(R.id.recyclerView), app.getString(R.string.work_qq)).performClick();
        confirm(screen, baseMap);

        // After all four tools the picture still decodes to the original text.
        assertEquals("tools", decode(screen));
    }

    @Test
    public void renameSaveAndShare() throws Exception {
        TaltelixCodeCreateActivity screen = make(page(TEXT, "keep me"));
        // Tapping the title opens ReNameDialog.
        screen.findViewById(R.id.tv_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View rename = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ReNameDialog")).getView();
        ((EditText) rename.findViewById(R.id.ed_input)).setText("Shop sign");
        rename.findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Shop sign", text(screen, R.id.tv_title));
        // The new name is stored as the record's remark in the database.
        assertEquals("Shop sign", AppDatabase.getInstance().getCreateRecordDao().queryTime(record(screen).getTime()).get(0).getRemark());

        // With the storage permission already granted, saving runs without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        saveShare(screen, R.string.work_save_album);
        assertEquals(app.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());

        // No WeChat app on this phone: the share SDK's error is shown.
        saveShare(screen, R.string.work_share);
        // The share SDK's error text reaches the user as a toast.
        assertEquals("WEIXIN is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveCodeIsCreatedOnTheServer() throws Exception {
        Screens.vip(main, 3, System.currentTimeMillis() / 1000 + 3600);
        View page = page(TEXT, "on the server");
        // Tapping ll_huoma selects iv_huma, which makes this a server code.
        page.findViewById(R.id.ll_huoma).performClick();
        assertTrue(page.findViewById(R.id.iv_huma).isSelected());
        page.findViewById(R.id.btn_create).performClick();
        // The create tap was made by hand above, so only the screen is awaited here.
        TaltelixCodeCreateActivity screen = screen();
        CreateRecord record = record(screen);
        // The server assigned an id to the code.
        assertNotEquals(0, record.getQid());
        // The content is the server address plus q/ and the id; for example, id 42 gives baseUrl +
        // "q/42".
        assertEquals(server.baseUrl() + "q/" + record.getQid(), record.getContent());
        assertEquals(record.getContent(), decode(screen));
        // Read back from the server: valid for ever.
        await(() -> app.getString(R.string.work_forever).equals(text(screen, R.id.tv_lasttime)));

        Activity password = tool(screen, R.string.work_encryp, TaltelixToolEncrypActivity.class);
        // The password page proposes a six-character password.
        String proposed = text(password, R.id.edt_content);
        assertEquals(6, proposed.length());
        EditText field = password.findViewById(R.id.edt_content);
        field.setText("");
        password.findViewById(R.id.btn_confirm).performClick();
        assertEquals(app.getString(R.string.work_tool_encrypt_setpwd), ShadowToast.getTextOfLatestToast());
        // An empty password shows the toast and leaves the page open.
        assertFalse(password.isFinishing());
        field.setText(proposed);
        password.findViewById(R.id.btn_confirm).performClick();
        await(password::isFinishing);
        // The confirmed password is handed back in the result intent under the data key.
        assertEquals(proposed, shadowOf(password).getResultIntent().getStringExtra("data"));
        // The \A delimiter makes Scanner return the whole page served at the code's URL as one
        // token.
        String served = new Scanner(new URL(record.getContent()).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The served page now asks for a password and no longer shows the code's text.
        assertTrue(served.contains("type=\"password\""));
        assertFalse(served.contains("on the server"));
    }

    // ---- helpers ----

    /** Taps the main menu's item and fills the page the frame then shows. */
    private View page(int item, String... values) {
        // Page 0 of the main pager is the menu fragment, whose root view is the RecyclerView of
        // items.
        ViewPager vp = main.findViewById(com.evtaro.main.R.id.vp);
        RecyclerView menu = (RecyclerView) ((MenuFragmentPagerAdapter) vp.getAdapter()).getItem(0).getView();
        row(menu, item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap, the chosen page is the fragment placed in frameLayout.
        View page = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        // The text and URL pages have one field; the others a list of them.
        View text = page.findViewById(R.id.ll_huoma) == null ? null : page.findViewById(R.id.edt_content);
        for (int i = 0; i < values.length; i++) {
            // On a single-field page each value overwrites the last, so only the final value
            // remains.
            if (text != null) {
                ((EditText) text).setText(values[i]);
            } else {
                // The field list is the page root's first child, and value i goes into row i.
                RecyclerView fields = (RecyclerView) ((ViewGroup) page).getChildAt(0);
                ((EditText) row(fields, i).findViewById(R.id.edt_content)).setText(values[i]);
            }
        }
        return page;
    }

    /** Taps the page's make button and follows it to the code screen. */
    private static TaltelixCodeCreateActivity make(View page) throws Exception {
        page.findViewById(R.id.btn_create).performClick();
        return screen();
    }

    private static TaltelixCodeCreateActivity screen() throws Exception {
        TaltelixCodeCreateActivity screen = StartTest.next(TaltelixCodeCreateActivity.class);
        // Waits until the picture has been drawn, so callers can decode it at once.
        await(() -> picture(screen) != null);
        return screen;
    }

    private static CreateRecord record(Activity screen) {
        // The record comes from the intent that started the code screen.
        return (CreateRecord) screen.getIntent().getSerializableExtra(TaltelixCodeCreateActivity.EXTRA_CONTENT);
    }

    /** Taps the code screen's tool and builds its page. */
    private <T extends Activity> T tool(TaltelixCodeCreateActivity screen, int name, Class<T> page) throws Exception {
        // Tool rows are found by their label, then the looper runs the start.
        row(screen.findViewById(R.id.layout_tool), app.getString(name)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return StartTest.next(page);
    }

    /** Confirms the tool page (once its own picture shows the change) and checks the code screen's changed. */
    private static void confirm(TaltelixCodeCreateActivity screen, Activity tool) {
        // The current picture is the baseline that both waits compare against.
        Bitmap before = picture(screen);
        ImageView preview = tool.findViewById(R.id.iv_code);
        // Only tools with their own iv_code preview wait for it to change; the rest are confirmed
        // at once.
        if (preview != null) {
            await(() -> !((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(before));
        }
        tool.findViewById(R.id.btn_confirm).performClick();
        // Returns only once the tool page is finishing and the code screen's picture has changed.
        await(() -> tool.isFinishing() && !picture(screen).sameAs(before));
    }

    /** Taps the save-and-share bar and the sheet's entry. */
    private static void saveShare(TaltelixCodeCreateActivity screen, int entry) {
        screen.findViewById(R.id.work_tv_save_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is the latest dialog, and its entry is found by text.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(entry)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap picture(TaltelixCodeCreateActivity screen) {
        View info = screen.findViewById(R.id.layout_info);
        // The picture is the second child of layout_info's parent; with no drawable yet this
        // returns null, which screen() waits past.
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) ((ViewGroup) info.getParent()).getChildAt(1)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a plain String.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static String decode(TaltelixCodeCreateActivity screen) throws Exception {
        Bitmap bitmap = picture(screen);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Copies the ARGB pixels row by row, using the width as the stride.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // TRY_HARDER makes ZXing spend more time looking for the code in the picture.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }
}
