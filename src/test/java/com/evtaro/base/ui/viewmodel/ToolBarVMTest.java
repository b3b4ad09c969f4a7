/*
 * Binds the shared toolbar layout to RecordActVM's toolbar view model, then checks that the title
 * follows its titleText field and that the back button raises finishEvent exactly once.
 */
package com.evtaro.base.ui.viewmodel;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.ui.viewmodel.RecordActVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolBarVMTest {
    @Test
    public void toolbarShowsTheTitleAndItsBackButtonFinishesTheScreen() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        RecordActVM viewModel = new RecordActVM(activity.getApplication());
        List<Object> finished = new ArrayList<>();
        // The activity is already resumed by setupActivity, so an observer tied to it receives the
        // event.
        viewModel.getUC().finishEvent.observe(activity, v -> finished.add("finish"));

        IncludeToolbarBinding binding = IncludeToolbarBinding.inflate(LayoutInflater.from(activity));
        binding.setToolBarVM(viewModel.toolBarVM);
        // Bindings are applied on a later frame; executePendingBindings applies them now so the
        // text can be read.
        binding.executePendingBindings();
        // Records is the title RecordActVM gives its toolbar.
        assertEquals("Records", binding.tvTitle.getText().toString());

        viewModel.toolBarVM.titleText.set("Renamed");
        binding.executePendingBindings();
        assertEquals("Renamed", binding.tvTitle.getText().toString());

        binding.btnBack.performClick();
        // Idling delivers the event raised by the click before the count is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, finished.size());
    }
}
