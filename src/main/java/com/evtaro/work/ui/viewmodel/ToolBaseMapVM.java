/*
 * Reuses the ToolLogoVM page for base maps: it retitles the bottom panel and makes each tool item
 * set or clear the image drawn behind the code.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

/**
 * 底图工具页
 */
public class ToolBaseMapVM extends ToolLogoVM {

    public ToolBaseMapVM(@NonNull Application application) {
        super(application);
        toolBottomVM.setTitleText(R.string.work_basemap);
    }

    /**
     * Items are told apart by their text against string resources: none clears the base map,
     * custom fires the album event, and the three built-in entries decode their own drawable; any
     * other text does nothing.
     */
    @Override
    public void selectToolItem(ToolItemVM itemVM) {
        Application application = getApplication();
        String text = itemVM.text.get();
        if (application.getString(R.string.none).equals(text)) {
            createCustomCode(null);
        } else if (application.getString(R.string.work_custom).equals(text)) {
            gotoPhotoEvent.call();
        } else if (application.getString(R.string.work_wx).equals(text)) {
            Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_basemap_wx);
            createCustomCode(bitmap);
        } else if (application.getString(R.string.work_qq).equals(text)) {
            Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_basemap_qq);
            createCustomCode(bitmap);
        } else if (application.getString(R.string.work_zfb).equals(text)) {
            Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_basemap_zfb);
            createCustomCode(bitmap);
        }
    }

    @Override
    protected void createCustomCode(Bitmap customBitmap) {
        // A null bitmap removes the base map before the code is rebuilt.
        codeInfo.baseMap = customBitmap;
        createQRCode();
    }
}
