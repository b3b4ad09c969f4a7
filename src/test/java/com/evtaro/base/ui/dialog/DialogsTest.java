/*
 * Shows each base dialog on a plain AppCompatActivity, then checks its texts, which listener
 * callback each button reaches, and that every button closes it. The shared listener appends to
 * calls, so each test compares the sequence of callbacks it caused. The show and click helpers run
 * pending fragment transactions and idle the main looper, so views and dismissals are in place
 * before anything is asserted. One test recreates the activity to see the dialogs restored with
 * their state, and the last covers LoadingDialog, which is shown without a fragment manager.
 */
package com.evtaro.base.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evtaro.base.R;
import com.evtaro.work.ui.dialog.SelectColorDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private AppCompatActivity activity;
    /**
     * Callback names in the order they fired; JUnit builds a new test instance for each test, so
     * every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    private final DialogClickListener listener = new DialogClickListener() {
        @Override
        public void onPositive() {
            calls.add("positive");
        }

        @Override
        public void onNegative() {
            calls.add("negative");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(AppCompatActivity.class);
        // Set up after the activity exists, so the application it is given is ready.
        Utils.init(activity.getApplication());
    }

    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        // show only commits the transaction; running it and idling the looper create the view and
        // the dialog, so getView is not null on return.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog.getView();
    }

    /** Taps a view of a dialog (shown first if it is not yet). */
    private void click(DialogFragment dialog, int id) {
        // A dialog that is already showing is reused; otherwise it is shown first, as for the
        // fresh alert() instances below.
        View root = dialog.getView() != null ? dialog.getView() : show(dialog);
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // After idling, getDialog is null once the fragment has been dismissed, so a button that
        // leaves the dialog open fails here.
        assertNull("the dialog closes on every button", dialog.getDialog());
    }

    /**
     * Builds a new dialog on each call because a dismissed one is not shown again; only the
     * content and positive texts are set.
     */
    private AlertTextDialog alert() {
        AlertTextDialog dialog = AlertTextDialog.newInstance();
        dialog.setContentText("Delete it?");
        dialog.setPositiveText(R.string.confirm);
        dialog.setOnClickListener(listener);
        return dialog;
    }

    @Test
    public void alertTextDialogShowsItsTextsAndReportsEachButton() {
        AlertTextDialog dialog = alert();
        View root = show(dialog);
        assertEquals("Delete it?", ((TextView) root.findViewById(R.id.tv_content)).getText().toString());
        // The confirm string reads OK in the resources these tests run with.
        assertEquals("OK", ((TextView) root.findViewById(R.id.btn_positive)).getText().toString());
        // The close icon is invisible here, yet a click on it still dismisses the dialog, as the
        // third click checks.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.iv_close).getVisibility());

        click(dialog, R.id.btn_positive);
        click(alert(), R.id.btn_negative);
        click(alert(), R.id.iv_close);
        // The close icon fires neither callback, so only two entries are recorded.
        assertEquals("the close icon reports nothing", java.util.Arrays.asList("positive", "negative"), calls);
    }

    @Test
    public void becomeVipDialogPutsTheNameIntoItsTitleAndReportsButtons() {
        BecomeVipDialog dialog = BecomeVipDialog.newInstance("Logo");
        dialog.setOnClickListener(listener);
        View root = show(dialog);
        // The title is the content string resource with the name formatted into it.
        assertEquals(activity.getString(R.string.become_vip_dialog_content, "Logo"),
                ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.become_vip_dialog_confirm),
                ((TextView) root.findViewById(R.id.btn_positive)).getText().toString());
        click(dialog, R.id.btn_positive);

        // A second instance is needed because the first one was dismissed by its button.
        BecomeVipDialog second = BecomeVipDialog.newInstance("Logo");
        second.setOnClickListener(listener);
        click(second, R.id.btn_negative);
        assertEquals(java.util.Arrays.asList("positive", "negative"), calls);
    }

    @Test
    public void reNameDialogHandsOnTheTrimmedNameAndRefusesABlankOne() {
        final List<String> names = new ArrayList<>();
        ReNameDialog.DialogClickListener renameListener = new ReNameDialog.DialogClickListener() {
            @Override
            public void onPositive(String name) {
                names.add(name);
            }

            @Override
            public void onNegative() {
                names.add("<negative>");
            }
        };
        ReNameDialog dialog = ReNameDialog.newInstance("Old name");
        dialog.setOnClickListener(renameListener);
        // The field starts with the name passed to newInstance.
        EditText input = show(dialog).findViewById(R.id.ed_input);
        assertEquals("Old name", input.getText().toString());
        // Leading and trailing spaces are added; the listener must receive the text without them.
        input.setText("  New name ");
        click(dialog, R.id.btn_positive);

        ReNameDialog blank = ReNameDialog.newInstance(null);
        blank.setOnClickListener(renameListener);
        ((EditText) show(blank).findViewById(R.id.ed_input)).setText("   ");
        // Whitespace-only input shows the toast and calls no listener, yet the dialog still
        // closes, as click checks.
        click(blank, R.id.btn_positive);
        assertEquals(activity.getString(R.string.tip_create_rename), ShadowToast.getTextOfLatestToast());

        ReNameDialog cancelled = ReNameDialog.newInstance("x");
        cancelled.setOnClickListener(renameListener);
        click(cancelled, R.id.btn_negative);
        // The blank entry added nothing, so only the trimmed name and the cancel are present.
        assertEquals(java.util.Arrays.asList("New name", "<negative>"), names);
    }

    @Test
    public void shownDialogsComeBackWhenTheSystemRecreatesTheScreen() {
        // Built through a controller so the activity can be recreated later.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        alert().show(fragments, "alert");
        BecomeVipDialog.newInstance("Logo").show(fragments, "vip");
        ReNameDialog.newInstance("Old name").show(fragments, "rename");
        SelectColorDialog.newInstance(-1).show(fragments, "color");
        // All four are committed before recreating, so they are part of the saved state.
        fragments.executePendingTransactions();

        // recreate destroys and rebuilds the activity; its new fragment manager must hold the
        // restored dialogs.
        FragmentManager recreated = controller.recreate().get().getSupportFragmentManager();
        recreated.executePendingTransactions();
        ShadowLooper.idleMainLooper();
        View alert = recreated.findFragmentByTag("alert").getView();
        assertEquals(activity.getString(R.string.confirm), ((TextView) alert.findViewById(R.id.btn_positive)).getText().toString());
        assertEquals("Old name", ((EditText) recreated.findFragmentByTag("rename").getView().findViewById(R.id.ed_input)).getText().toString());
        // For these two, only the fact that they were added again is checked.
        assertTrue(recreated.findFragmentByTag("vip").isAdded());
        assertTrue(recreated.findFragmentByTag("color").isAdded());
    }

    @Test
    public void loadingDialogShowsAndCannotBeCancelled() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        // Back leaves it showing; only dismiss closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
