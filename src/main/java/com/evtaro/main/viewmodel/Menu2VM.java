/*
 * A second menu grid that overrides genData to fill the list with two VIP tiles, video and
 * article, instead of the parent's table. The MenuVM constructor calls genData before this
 * constructor's body runs; this works because the table is static and so already initialized.
 */
package com.evtaro.main.viewmodel;

import android.app.Application;

import com.evtaro.main.R;

public class Menu2VM extends MenuVM {
    private final static int[][] itemTextsVip = {
            {R.drawable.ic_video_y,R.string.main_video,NEED_VIP,R.drawable.ic_video_y},
            {R.drawable.ic_wenzhang_y,R.string.main_wenzhang,NEED_VIP,R.drawable.ic_wenzhang_y}
    };

    public Menu2VM(Application application) {
        super(application);
    }

    @Override
    public void genData(){
        for (int[] texts : itemTextsVip) {
            observableList.add(new MainItemVM(this,texts[0],texts[1],texts[2]==NEED_VIP,texts[3]));
        }
    }
}
