/*
 * Checks the records screen, reached through settings from the main screen. Codes made on the main
 * text page are listed from the local database or, as live codes, from a test server, and are then
 * renamed, deleted, reloaded and edited. makeCode types the text and taps Make code, and
 * openRecords goes through settings. list picks page 0 (device) or page 1 (server), and rowAt lays
 * out and returns a row. Dialogs are found by fragment tag and confirmed. Server answers arrive
 * asynchronously, so the tests wait with await. Tests that take the server down bring it back up
 * in a finally block.
 */
package com.taltelix.work.ui.activity;

import static com.taltelix.main.ui.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.ui.dialog.AlertTextDialog;
import com.evtaro.work.R;
import com.evtaro.work.ui.adapter.RecordActAdpater;
import com.evtaro.work.ui.fragment.CodeTextFragment;
import com.taltelix.main.ui.MainActivity;
import com.taltelix.main.ui.Screens;
import com.taltelix.main.ui.StartTest;
import com.taltelix.user.ui.activity.TaltelixSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import appserver.AppServer;
import me.goldze.mvvmhabit.utils.SPUtils;


/**
 * The records screen ("/work/Record") from the main screen: codes kept on the device, live codes on
 * the server page by page, renaming and deleting both, and the edit screen of a live code.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private MainActivity main;

    @Before
    public void mainScreen() throws Exception {
        // Each test starts from a new main screen given by StartTest.
        main = StartTest.mainScreen();
    }

    @Test
    public void aTextCodeIsListedRenamedAndDeletedOnTheDevice() throws Exception {
        // The nano time makes the text unique, so the stored content can only match this test's
        // code.
        String text = "Local " + System.nanoTime();
        makeCode(text, false);
        TaltelixRecordActivity records = openRecords();
        // The device tab is the one selected when the records screen opens.
        assertTrue(records.findViewById(R.id.tv_local_qrcode).isSelected());
        RecyclerView list = list(records, 0);
        View row = rowAt(list, 0);
        // A text code's row shows a fixed label as its title, not the typed text.
        assertEquals(records.getString(R.string.work_covert_text), text(row, R.id.tv_title));
        // Its time is the key that queryTime later uses to find it after the rename and the
        // delete.
        CreateRecord stored = AppDatabase.getInstance().getCreateRecordDao().get(0).get(0);
        assertEquals(text, stored.getContent());

        row.findViewById(R.id.iv_edit_name_icon).performClick();
        confirm(records, "ReNameDialog", "Shop door");
        assertEquals("Shop door", text(rowAt(list, 0), R.id.tv_title));
        // The new name is stored in the record's remark.
        assertEquals("Shop door", AppDatabase.getInstance().getCreateRecordDao().queryTime(stored.getTime()).get(0).getRemark());

        int before = list.getAdapter().getItemCount();
        // A long press asks for confirmation in a dialog fragment tagged "MakeFragment".
        rowAt(list, 0).performLongClick();
        confirm(records, "MakeFragment", null);
        assertEquals(before - 1, list.getAdapter().getItemCount());
        assertTrue(AppDatabase.getInstance().getCreateRecordDao().queryTime(stored.getTime()).isEmpty());
    }

    @Test
    public void liveCodesAreListedPageByPageRenamedAndDeletedOnTheServer() throws Exception {
        // The third argument is 0 here, unlike the timed VIP in the media tests.
        Screens.vip(main, 4, 0);
        // Twelve live codes are more than the first page of ten rows, which is what makes the
        // paging testable.
        for (int i = 1; i <= 12; i++) {
            makeCode("Live " + i, true);
        }
        TaltelixRecordActivity records = openRecords();
        records.findViewById(R.id.tv_url_qrcode).performClick();
        RecyclerView list = list(records, 1);
        await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(records.findViewById(R.id.tv_url_qrcode).isSelected());
        // Scrolling past the end loads the next page, which brings in the other two.
        list.smoothScrollBy(0, 2000);
        await(() -> list.getAdapter().getItemCount() == 12);
        // A code the server accepted shows the OK status.
        assertEquals(records.getString(R.string.work_url_qrcode_status_ok), text(rowAt(list, 0), R.id.tv_status));

        rowAt(list, 0).findViewById(R.id.iv_edit_name_icon).performClick();
        confirm(records, "ReNameDialog", "Menu card");
        // the list is read again from the server
        await(() -> list.getAdapter().getItemCount() == 10 && "Menu card".equals(text(rowAt(list, 0), R.id.tv_title)));

        rowAt(list, 0).performLongClick();
        confirm(records, "MakeFragment", null);
        // The deleted row leaves the list at once, before any reload.
        await(() -> list.getAdapter().getItemCount() == 9);
        // pulled to refresh: the server no longer has it
        ((SwipeRefreshLayout.OnRefreshListener) pages(records).getItem(1)).onRefresh();
        // Eleven codes remain, so a fresh first page is full again.
        await(() -> list.getAdapter().getItemCount() == 10);
        assertFalse("Menu card".equals(text(rowAt(list, 0), R.id.tv_title)));

        // with the server down, a delete and a rename fail and leave no progress on the screen
        AppServer server = AppServer.startForApp();
        server.setDown(true);
        try {
            rowAt(list, 0).performLongClick();
            confirm(records, "MakeFragment", null);
            // The latest dialog is the progress shown while the call runs; it must be closed after
            // the failure.
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            // A failed delete removes no row.
            assertEquals(10, list.getAdapter().getItemCount());
            rowAt(list, 0).findViewById(R.id.iv_edit_name_icon).performClick();
            confirm(records, "ReNameDialog", "Sign");
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.setDown(false);
        }
    }

    @Test
    public void failedCallsLeaveTheEditScreensUsable() throws Exception {
        // Look on the first live row opens that code's edit screen.
        RecyclerView list = lookAtLiveCode("Opening hours");
        StartTest.next(TaltelixCodeEditActivity.class).findViewById(R.id.tv_edit_code).performClick();
        TaltelixCodeTextActivity content = StartTest.next(TaltelixCodeTextActivity.class);
        ((EditText) content.findViewById(R.id.edt_content)).setText("Closed today");

        AppServer server = AppServer.startForApp();
        server.setDown(true);
        try {
            // Creating with the server down: the progress dialog closes and the screen stays open.
            content.findViewById(R.id.btn_create).performClick();
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(content.isFinishing());
            // opened again, the edit screen cannot read the code: editing its content waits for it
            rowAt(list, 0).findViewById(R.id.btn_look).performClick();
            TaltelixCodeEditActivity edit = StartTest.next(TaltelixCodeEditActivity.class);
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            edit.findViewById(R.id.tv_edit_code).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Nothing was started while the code could not be read.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        } finally {
            server.setDown(false);
        }
        // With the server back, the same tap goes through, and the screen finishes.
        content.findViewById(R.id.btn_create).performClick();
        await(content::isFinishing);
    }

    @Test
    public void theEditScreenSetsAPasswordAndAValidityOnTheServer() throws Exception {
        lookAtLiveCode("Door code");
        ActivityController<TaltelixCodeEditActivity> editing = StartTest.nextController(TaltelixCodeEditActivity.class);
        TaltelixCodeEditActivity edit = editing.get();
        // A new live code shows no expiry, and the password row is hidden.
        await(() -> edit.getString(R.string.work_forever).equals(text(edit.findViewById(R.id.tv_lasttime))));
        assertEquals(View.GONE, edit.findViewById(R.id.ll_pwd).getVisibility());

        edit.findViewById(R.id.tv_edit).performClick();
        TaltelixCodeCreateActivity code = StartTest.next(TaltelixCodeCreateActivity.class);
        RecyclerView tools = code.findViewById(R.id.layout_tool);
        await(() -> tools.getAdapter().getItemCount() == 5);
        // the encryption tool, tapped again while the picture is still being drawn
        await(() -> {
            rowAt(tools, 4).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        TaltelixToolEncrypActivity encryp = StartTest.next(TaltelixToolEncrypActivity.class);
        String pwd = text(encryp.findViewById(R.id.edt_content));
        // The encryption screen opens with a six-character password already filled in.
        assertEquals(6, pwd.length());
        encryp.findViewById(R.id.btn_confirm).performClick();
        await(encryp::isFinishing);

        code.findViewById(R.id.tv_set_session_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expiry is set one year ahead, at 09:30. Calendar.MONTH is zero-based, and updateDate
        // takes it the same way.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The time picker follows the date picker's confirm.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 30);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        end.set(Calendar.HOUR_OF_DAY, 9);
        end.set(Calendar.MINUTE, 30);
        // Minutes are the smallest unit shown, so the seconds left in end do not matter.
        String shown = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(end.getTime());
        await(() -> shown.equals(text(code.findViewById(R.id.tv_lasttime))));

        // back on the edit screen, it reads the code from the server again
        editing.pause().resume();
        await(() -> shown.equals(text(edit.findViewById(R.id.tv_lasttime))));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_pwd).getVisibility());
        // Tapping the password row copies the password to the clipboard.
        edit.findViewById(R.id.ll_pwd).performClick();
        ClipboardManager clipboard = (ClipboardManager) edit.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pwd, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void theMainScreenTellsOnceOfCodesStoppedForTheirContent() throws Exception {
        Screens.vip(main, 4, 0);
        CreateRecord code = makeCode("Shop menu", true);
        // No notice while every live code is fine.
        assertNull(notice(restart()));

        // The test server marks this code, by its qid, as stopped.
        AppServer.startForApp().stopCode(code.getQid());
        DialogFragment notice = notice(restart());
        assertEquals(main.getString(R.string.weigui_tip), text(notice.getView().findViewById(R.id.tv_content)));
        // The notice's negative button opens the records on the live-codes tab.
        notice.getView().findViewById(R.id.btn_negative).performClick();
        TaltelixRecordActivity records = StartTest.next(TaltelixRecordActivity.class);
        assertTrue(records.findViewById(R.id.tv_url_qrcode).isSelected());
        RecyclerView list = list(records, 1);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(records.getString(R.string.work_url_qrcode_status_fail), text(rowAt(list, 0), R.id.tv_status));
        // the same key on the next start
        assertNull(notice(restart()));
    }

    /** Starts the app again, and waits for the main screen to store the server's limit key. */
    private static MainActivity restart() throws Exception {
        // The key is removed first, so the await below can only pass once the new main screen has
        // stored it again. commit writes it before returning.
        RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE).edit().remove("havelimit").commit();
        MainActivity started = StartTest.launch();
        await(() -> SPUtils.getInstance().contains("havelimit"));
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    private static DialogFragment notice(MainActivity screen) {
        // The notice is looked up by its fragment tag, which is the dialog class's simple name.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(AlertTextDialog.class.getSimpleName());
    }

    /** Types the text on the main screen's text page, ticks the live-code box if asked, and taps Make code. */
    private CreateRecord makeCode(String text, boolean live) throws Exception {
        // The main screen's frame has to hold the text page for the ids below to exist.
        Fragment textPage = main.getSupportFragmentManager().findFragmentById(com.evtaro.main.R.id.frameLayout);
        assertTrue(textPage instanceof CodeTextFragment);
        View page = textPage.getView();
        ((EditText) page.findViewById(R.id.edt_content)).setText(text);
        // The live box is tapped only when its state differs from the one asked for.
        if (live != page.findViewById(R.id.iv_huma).isSelected()) {
            page.findViewById(R.id.ll_huoma).performClick();
        }
        page.findViewById(R.id.btn_create).performClick();
        Intent made = Screens.started();
        assertEquals(TaltelixCodeCreateActivity.class.getName(), made.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // The record passed to the create screen. Live tests use its qid.
        return (CreateRecord) made.getSerializableExtra(TaltelixCodeCreateActivity.EXTRA_CONTENT);
    }

    /** Makes this live code as a high VIP and taps Look on its row in the records' live-codes tab; returns that list. */
    private RecyclerView lookAtLiveCode(String text) throws Exception {
        // The third argument is 0, as in the paging test.
        Screens.vip(main, 4, 0);
        makeCode(text, true);
        TaltelixRecordActivity records = openRecords();
        records.findViewById(R.id.tv_url_qrcode).performClick();
        RecyclerView list = list(records, 1);
        await(() -> list.getAdapter().getItemCount() > 0);
        rowAt(list, 0).findViewById(R.id.btn_look).performClick();
        return list;
    }

    private TaltelixSettingActivity settings() throws Exception {
        // The VIP icon opens settings, and from there the records row opens the records screen.
        main.findViewById(com.evtaro.main.R.id.iv_vip).performClick();
        return StartTest.next(TaltelixSettingActivity.class);
    }

    private TaltelixRecordActivity openRecords() throws Exception {
        settings().findViewById(com.evtaro.user.R.id.ll_record).performClick();
        return StartTest.next(TaltelixRecordActivity.class);
    }

    /** The record page's list (0 on the device, 1 on the server). */
    private static RecyclerView list(TaltelixRecordActivity records, int page) {
        // Idling first lets the pager's fragments create their views.
        shadowOf(Looper.getMainLooper()).idle();
        return pages(records).getItem(page).getView().findViewById(R.id.recyclerView);
    }

    private static RecordActAdpater pages(TaltelixRecordActivity records) {
        return (RecordActAdpater) ((ViewPager) records.findViewById(R.id.vp)).getAdapter();
    }

    private static View rowAt(RecyclerView list, int position) {
        // Scrolled to the position and laid out at 320x470, so a view holder exists for it;
        // otherwise itemView would fail on null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Fills in the dialog with this tag (if it asks for text) and confirms it. */
    private static void confirm(FragmentActivity activity, String tag, String input) {
        // Idling before the lookup lets the dialog attach. Idling after the click runs its posted
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (input != null) {
            ((EditText) dialog.getView().findViewById(R.id.ed_input)).setText(input);
        }
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    /**
     * Takes any TextView, EditText included, as a plain String.
     */
    private static String text(View view) {
        return String.valueOf(((TextView) view).getText());
    }
}
