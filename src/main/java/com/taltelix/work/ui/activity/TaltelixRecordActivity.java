/*
 * Hosts two record pages in a ViewPager, with two tab labels kept in step with the current page.
 * Page 0 is RecordFragment and page 1 is RecordServevFragment. A swipe updates the labels through
 * onPageSelected, and the view model's tabEvent changes both the labels and the page. A true
 * "select_server" extra opens page 1; otherwise the view model's setSelectIndex is called.
 */
package com.taltelix.work.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.router.RouterActivityPath;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActRecordBinding;
import com.evtaro.work.ui.adapter.RecordActAdpater;
import com.evtaro.work.ui.fragment.RecordFragment;
import com.evtaro.work.ui.fragment.RecordServevFragment;
import com.evtaro.work.ui.viewmodel.RecordActVM;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterActivityPath.Work.PAGER_RECORD)
public class TaltelixRecordActivity extends BaseActivity<WorkActRecordBinding, RecordActVM> implements
        ViewPager.OnPageChangeListener {


    private RecordActAdpater recordActAdpater;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.work_act_record;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvLocalQrcode.setSelected(true);
        // The adapter uses the activity's fragment manager, and the list order sets the page index
        // of each fragment.
        recordActAdpater = new RecordActAdpater(getSupportFragmentManager());
        List<Fragment> list = new ArrayList<>();
        list.add(new RecordFragment());
        list.add(new RecordServevFragment());
        recordActAdpater.setList(list);
        binding.vp.setAdapter(recordActAdpater);
        binding.vp.addOnPageChangeListener(this);

        // getExtras() is dereferenced directly, so this screen is started with an extras bundle. A
        // true select_server flag opens the second page.
        if (getIntent().getExtras().getBoolean("select_server", false)) {
            binding.vp.setCurrentItem(1);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Sets the label highlight and the page for the index sent by the view model;
        // setCurrentItem also triggers onPageSelected, which applies the same highlight again.
        viewModel.tabEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                setSelectTab(index);
                binding.vp.setCurrentItem(index);
            }
        });

        // Called only when select_server is absent or false.
        if (!getIntent().getExtras().getBoolean("select_server", false)) {
            viewModel.setSelectIndex();
        }
    }

    /**
     * Only indices 0 and 1 change the labels; any other value leaves both labels as they are.
     */
    private void setSelectTab(int index) {
        switch (index) {
            case 1:
                binding.tvLocalQrcode.setSelected(false);
                binding.tvUrlQrcode.setSelected(true);
                break;
            case 0:
                binding.tvLocalQrcode.setSelected(true);
                binding.tvUrlQrcode.setSelected(false);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the labels in step when the user swipes between pages.
     */
    @Override
    public void onPageSelected(int position) {
        setSelectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
