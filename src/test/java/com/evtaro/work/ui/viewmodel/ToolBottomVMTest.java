/*
 * Checks that running the bottom toolbar's back command raises its host view model's finish event
 * once for an observing lifecycle owner, and that registering a second observer on the same owner
 * afterwards does not deliver that already-sent event again.
 */
package com.evtaro.work.ui.viewmodel;

import static org.junit.Assert.assertEquals;


import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.BaseViewModel;

@RunWith(RobolectricTestRunner.class)
public class ToolBottomVMTest {
    @Test
    public void backClickFinishesTheHostScreenOnce() {
        // A hand-built lifecycle owner lets the test set its state directly, without starting an
        // activity.
        LifecycleOwner screen = new LifecycleOwner() {
            private final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) screen.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        BaseViewModel host = new BaseViewModel(RuntimeEnvironment.getApplication());
        ToolBottomVM<Object> bottom = new ToolBottomVM<>(host, new ObservableArrayList<>(), 1);
        // A one-element array serves as the counter because a lambda can only capture effectively
        // final locals.
        int[] finishes = new int[1];
        // The owner was moved to RESUMED just above, so LiveData treats it as active and delivers
        // events to this observer.
        host.getUC().finishEvent.observe(screen, v -> finishes[0]++);

        // The count is read with no looper run, so the command has to deliver the event on the
        // calling thread.
        bottom.backOnClick.execute();
        assertEquals(1, finishes[0]);

        // A screen that observes again (e.g. after a rotation) is not finished a second time.
        host.getUC().finishEvent.observe(screen, v -> finishes[0]++);
        assertEquals(1, finishes[0]);
    }
}
