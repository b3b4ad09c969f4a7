/*
 * Drives the main screen's menu through Robolectric to check that picked or recorded media end up
 * in a live code. Each test first signs in or makes the user a VIP. It then taps a menu item by
 * pager page and grid position, and answers by hand whatever screen was started for a result.
 * Last, it taps the toolbar's make-code button. code() follows the started create screen's record
 * to a URL and reads that page. assertHolds() then checks that the page's links, in order, give
 * back exactly the bytes of the files used. The main looper is idled after each step so that
 * posted work has run before the next assertion.
 */
package com.taltelix.work.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.main.ui.MenuFragmentPagerAdapter;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.evtaro.work.ui.viewmodel.VoiceRecorder;
import com.taltelix.main.ui.MainActivity;
import com.taltelix.main.ui.Screens;
import com.taltelix.main.ui.StartTest;
import com.taltelix.user.ui.activity.TaltelixVipPayActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The media codes the main menu's VIP items open: pictures, videos, recorded voice, files and
 * articles are uploaded to the server and made into a live code that lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Positions in the menu grids. In the tests, VOICE, FILE and PHOTO are tapped on pager page 0,
     * and VIDEO and ARTICLE on page 1.
     */
    private static final int VOICE = 2, FILE = 5, PHOTO = 7, VIDEO = 0, ARTICLE = 1;
    private MainActivity main;

    /**
     * Each test starts from a fresh main screen.
     */
    @Before
    public void mainScreen() throws Exception {
        main = Screens.main();
        // Emptied so that StartTest.next and forResult only see activities the test itself starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Granted up front, so the screens already hold storage, recording and audio-settings
        // permission when they ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @Test
    public void vipItemsSendAUserWhoIsNoVipToThePayPage() throws Exception {
        Screens.signIn(main);
        // Each pair is {pager page, item position}. The loop expects the pay page after every one
        // of the five taps.
        int[][] items = {{0, VOICE}, {0, FILE}, {0, PHOTO}, {1, VIDEO}, {1, ARTICLE}};
        for (int[] item : items) {
            tapMenu(item[0], item[1]);
            StartTest.next(TaltelixVipPayActivity.class);
        }
    }

    @Test
    public void pickedPicturesBecomeALiveCode() throws Exception {
        // The third argument is a time in seconds one hour from now; the second is passed as 1.
        Screens.vip(main, 1, System.currentTimeMillis() / 1000 + 3600);
        // The sizes differ, and write() mixes the size into every byte, so the two files differ in
        // content too. A swap in order or content then fails assertHolds.
        File[] pictures = {file("a.png", 3000), file("b.jpg", 5000)};
        tapMenu(0, PHOTO);
        pick(main, pictures);
        TaltelixCodeImagesActivity images = StartTest.next(TaltelixCodeImagesActivity.class);
        String page = makeCode(images, 2);
        // After the code is made, the upload dialog is still the latest dialog and must read 100%.
        assertEquals("100%", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_process)));
        assertHolds(page, pictures);
    }

    @Test
    public void pickedVideoBecomesALiveCode() throws Exception {
        Screens.vip(main, 1, System.currentTimeMillis() / 1000 + 3600);
        // A 70000-byte file stands in for the video. Only its bytes are compared against the link.
        File video = file("v.mp4", 70000);
        tapMenu(1, VIDEO);
        pick(main, video);
        assertHolds(makeCode(StartTest.next(TaltelixCodeVideosActivity.class), 1), video);
    }

    @Test
    public void recordedVoiceBecomesALiveCode() throws Exception {
        Screens.vip(main, 1, System.currentTimeMillis() / 1000 + 3600);
        tapMenu(0, VOICE);
        TaltelixCodeVoicesActivity voices = StartTest.next(TaltelixCodeVoicesActivity.class);
        // This starts the recorder for a result. The test builds that screen itself from the same
        // intent, so it gets the same extras.
        voices.findViewById(R.id.tv_add_new_voice).performClick();
        IntentForResult request = forResult(voices);
        TaltelixCodeVoiceActivity recorder = Robolectric.buildActivity(TaltelixCodeVoiceActivity.class, request.intent).setup().get();
        CodeVoiceVM voiceVM = new ViewModelProvider(recorder).get(CodeVoiceVM.class);
        // This first recording is only there to be deleted while it plays.
        recordASecond(recorder);
        // deleted while it plays, the recording stops playing
        MediaPlayer player = field(voiceVM, "mediaPlayer");
        assertTrue(player.isPlaying());
        Screens.withText(recorder.getWindow().getDecorView(), recorder.getString(R.string.work_delete)).performClick();
        assertFalse(player.isPlaying());
        // The second recording is the one that gets saved and uploaded.
        File voice = recordASecond(recorder);
        View save = Screens.withText(recorder.getWindow().getDecorView(), recorder.getString(R.string.work_save));
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        assertTrue(recorder.isFinishing());
        // The voices screen never receives the recorder's result by itself here, so the test hands
        // over the result code and intent.
        shadowOf(voices).receiveResult(request.intent, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertHolds(makeCode(voices, 1), voice);

        // a recording still running when its page closes stops, and its timer with it
        ActivityController<TaltelixCodeVoiceActivity> left = Robolectric.buildActivity(TaltelixCodeVoiceActivity.class, request.intent).setup();
        CodeVoiceVM leftVM = new ViewModelProvider(left.get()).get(CodeVoiceVM.class);
        ((ViewGroup) left.get().findViewById(R.id.wave_view).getParent()).getChildAt(1).performClick();
        VoiceRecorder microphone = field(leftVM, "mVoiceRecorder");
        assertTrue(microphone.isRecording());
        // Walks the page through pause, stop and destroy, as closing it would.
        left.pause().stop().destroy();
        assertFalse(microphone.isRecording());
        // No pending message with what 0 may be left on the view model's timer handler.
        assertFalse(((Handler) field(leftVM, "mTimerHandler")).hasMessages(0));
    }

    /** Records on the voice page for a little over a second, and returns the recording's file. */
    private static File recordASecond(TaltelixCodeVoiceActivity recorder) throws Exception {
        // The record button is found by its place: the second child of the wave view's parent. The
        // first tap starts a recording and the second stops it.
        View record = ((ViewGroup) recorder.findViewById(R.id.wave_view).getParent()).getChildAt(1);
        record.performClick();
        // the microphone's sound, written where the recorder was told to write it
        VoiceRecorder microphone = field(new ViewModelProvider(recorder).get(CodeVoiceVM.class), "mVoiceRecorder");
        // The path the view model's recorder reports. The test writes 4000 bytes there, and these
        // are the bytes the live code must later give back.
        File voice = new File(microphone.getVoiceFilePath());
        write(voice, 4000);
        // ShadowMediaPlayer can only prepare a data source that has media info registered. Here
        // that is 1100 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(1100, 0));
        // the recorder keeps no recording under a second (it reads the wall clock)
        Thread.sleep(1100);
        // The second tap stops recording; idling then runs whatever the stop posted to the main
        // thread.
        record.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return voice;
    }

    /**
     * Reads a field declared on the owner's own class. getDeclaredField does not search
     * superclasses, so an inherited field throws NoSuchFieldException. The cast is unchecked, so a
     * wrong T only fails with ClassCastException where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    @Test
    public void pickedFileBecomesALiveCodeAndOneOverTheLimitIsRefused() throws Exception {
        Screens.vip(main, 1, System.currentTimeMillis() / 1000 + 3600);
        tapMenu(0, FILE);
        TaltelixCodeFileActivity files = StartTest.next(TaltelixCodeFileActivity.class);
        // a document picker on the device
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "Picker";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), picker);

        // The upload limit in bytes. It must be positive for the oversized file below to mean
        // anything.
        long max = SPKeyGlobal.getFileUploadMax();
        assertTrue(max > 0);
        File big = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.pdf");
        // setLength gives the file its size without writing any bytes. The file is 512 KiB over
        // the limit.
        try (RandomAccessFile sparse = new RandomAccessFile(big, "rw")) {
            sparse.setLength(max + 512 * 1024);
        }
        files.findViewById(R.id.btn_add_file).performClick();
        pickDocument(files, big);
        // This assumes max is a whole number of MiB. For max = 10485760 the file is 11010048
        // bytes, so the tip's first value is "10.50MB" and the limit is "10".
        String tip = String.format(files.getString(R.string.work_fileuploadmax_tip), max / 1024 / 1024 + ".50MB",
                max / 1024 / 1024 + "");
        // The refusal appears as a dialog fragment tagged "AlertTextDialog"; its text view holds
        // the formatted tip.
        TextView shown = files.getSupportFragmentManager().findFragmentByTag("AlertTextDialog").getView().findViewById(R.id.tv_content);
        assertEquals(tip, text(shown));
        // With the big file refused, the toolbar's make-code button stays hidden.
        assertEquals(View.GONE, files.findViewById(R.id.tv_right).getVisibility());

        // A small file picked next on the same screen is accepted, and it leaves one row.
        File doc = file("notes.txt", 2000);
        files.findViewById(R.id.btn_add_file).performClick();
        pickDocument(files, doc);
        assertHolds(makeCode(files, 1), doc);
    }

    @Test
    public void articleKeepsTheOrderSetOnTheSortScreen() throws Exception {
        Screens.vip(main, 1, System.currentTimeMillis() / 1000 + 3600);
        tapMenu(1, ARTICLE);
        TaltelixCodeArticleActivity article = StartTest.next(TaltelixCodeArticleActivity.class);
        ((EditText) article.findViewById(R.id.ed_title)).setText("Trip");
        // Two taps add two text blocks, at list positions 0 and 1.
        article.findViewById(R.id.work_iv_text).performClick();
        article.findViewById(R.id.work_iv_text).performClick();
        // Laid out so the two blocks exist as children 0 and 1 and can be typed into.
        RecyclerView blocks = laidOut(article.findViewById(R.id.recyclerView));
        ((EditText) blocks.getChildAt(0).findViewById(R.id.ed_content)).setText("first");
        ((EditText) blocks.getChildAt(1).findViewById(R.id.ed_content)).setText("second");

        // Opens the sort screen for a result; the test builds it from that request intent.
        article.findViewById(R.id.tv_right2).performClick();
        IntentForResult request = forResult(article);
        TaltelixCodeArticleSortActivity sort = Robolectric.buildActivity(TaltelixCodeArticleSortActivity.class, request.intent).setup().get();
        RecyclerView grid = laidOut(sort.findViewById(R.id.recycler_view));
        // Dragging block 1 onto block 0 should swap them, so "second" comes before "first".
        drag(grid, 1, 0);
        sort.findViewById(R.id.tv_right).performClick();
        // The sort screen's result is passed back to the article screen by hand.
        shadowOf(article).receiveResult(request.intent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());

        String page = code(article, article.findViewById(R.id.tv_right));
        // The title and both blocks must appear together in the new order. Requiring an index
        // above 0 also means the run is not at the very start of the page.
        assertTrue(page, page.indexOf("<p>Trip</p><p>second</p><p>first</p>") > 0);
    }

    // ---- the user's steps ----

    private void tapMenu(int page, int index) {
        // The pager's id comes from the main module's R, not from this module's R.
        ViewPager vp = main.findViewById(com.evtaro.main.R.id.vp);
        // Each pager fragment's root view is taken as the menu grid. It is laid out at 720x1280 so
        // findViewByPosition has a child for the index.
        RecyclerView items = laidOut((RecyclerView) ((MenuFragmentPagerAdapter) vp.getAdapter()).getItem(page).getView());
        items.getLayoutManager().findViewByPosition(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Matisse's picking screen, started for a result, answers with these files. */
    private static void pick(FragmentActivity screen, File... files) {
        IntentForResult request = forResult(screen);
        // The request must target the picker activity; otherwise the wrong screen was started.
        assertEquals(MatisseActivity.class.getName(), request.intent.getComponent().getClassName());
        ArrayList<Uri> uris = new ArrayList<>();
        for (File f : files) {
            uris.add(Uri.fromFile(f));
        }
        // Answered as that picker answers: RESULT_OK, with the file URIs in its selection extra,
        // in the given order.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, uris));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDocument(Activity screen, File file) {
        IntentForResult request = forResult(screen);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // A document pick is answered with a single file URI as the intent's data.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the grid's block at from onto the one at to, as a long press and a move do. */
    private static void drag(RecyclerView grid, int from, int to) {
        View block = grid.findViewHolderForAdapterPosition(from).itemView;
        View onto = grid.findViewHolderForAdapterPosition(to).itemView;
        // The finger starts at the block's centre.
        float x = block.getLeft() + block.getWidth() / 2f, y = block.getTop() + block.getHeight() / 2f;
        // a little past the other block, so the helper takes it as the drop target
        float dx = onto.getLeft() - block.getLeft() + Math.signum(onto.getLeft() - block.getLeft()) * block.getWidth() / 10f;
        // Example: two 200 px blocks side by side, with block at left 200 and onto at left 0. Then
        // dx = -200 - 20 = -220, so the finger ends 20 px beyond onto's left edge. When both share
        // a row, signum(0) makes dy 0.
        float dy = onto.getTop() - block.getTop() + Math.signum(onto.getTop() - block.getTop()) * block.getHeight() / 10f;
        // The down event at the centre gives the grid a touch to follow before the long press.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        block.performLongClick();
        // The same move is sent twice, and the grid is laid out again before each one.
        for (int i = 1; i <= 2; i++) {
            laidOut(grid).dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        // Lifting the finger at the target ends the drag; idling lets the move settle.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen lists its items; taps the toolbar's "make code" and returns the page of the live code made. */
    private static String makeCode(Activity screen, int items) throws Exception {
        // Finds the first RecyclerView in the window, depth-first, and lays it out at 720x1280.
        // The child count equals items only when every row fits on screen.
        assertEquals(items, laidOut(list(screen.getWindow().getDecorView())).getChildCount());
        return code(screen, screen.findViewById(R.id.tv_right));
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null if there is none. The
     * loop condition rechecks instanceof, so a leaf view ends the loop at once.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String code(Activity screen, View create) throws Exception {
        // The create button must be showing before it is tapped; a hidden one would make the await
        // below hang.
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        // Making a code can finish off the main thread, so this polls until some activity has been
        // started.
        Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TaltelixCodeCreateActivity.class.getName(), next.getComponent().getClassName());
        // The media screen closes itself once it hands off to the create screen.
        assertTrue(screen.isFinishing());
        CreateRecord record = (CreateRecord) next.getSerializableExtra(TaltelixCodeCreateActivity.EXTRA_CONTENT);
        // The record's content is the live code's URL, and its page is read as UTF-8 text.
        return read(new URL(record.getContent()));
    }

    /** The live code's page links each file, and each link gives the file's bytes back. */
    private static void assertHolds(String page, File... files) throws Exception {
        // One matcher walks the hrefs in page order, and each file is paired with the next link.
        // After the last file, the page must have no link left over.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        for (File f : files) {
            assertTrue(page, link.find());
            try (InputStream in = new URL(link.group(1)).openStream()) {
                assertArrayEquals(Files.readAllBytes(f.toPath()), readAll(in));
            }
        }
        assertFalse(page, link.find());
    }

    // ---- plumbing ----

    /** The activity this screen started for a result (also taken off the started list). */
    private static IntentForResult forResult(Activity screen) {
        // A start for a result is kept in both the for-result list and the started list. Popping
        // both keeps a later getNextStartedActivity from returning this same intent.
        IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        return request;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 720x1280 size, so rows are laid out and findable whatever the screen would
        // give.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    /**
     * Creates the file in the app cache dir, replacing any earlier file of the same name.
     */
    private static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        write(f, size);
        return f;
    }

    private static void write(File f, int size) throws Exception {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            // Bytes depend on the position and the size. For size 3000, byte 0 is (byte) 3000 =
            // -72 and byte 1 is (byte) 3031 = -41.
            data[i] = (byte) (i * 31 + size);
        }
        // The cache dir may not exist yet in a fresh Robolectric app.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
    }

    private static String read(URL url) throws Exception {
        try (InputStream in = url.openStream()) {
            return new String(readAll(in), "UTF-8");
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies in 8 KiB chunks until read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }

}
