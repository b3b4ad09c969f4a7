/*
 * Offers logo choices for a generated code and rebuilds the code with the chosen logo, using the
 * item list, codeInfo and createQRCode inherited from ToolColorVM. initData turns a fixed table
 * into tiles 72 dp wide, and a tap is matched back to its choice by the tile's label. The custom
 * choice fires gotoPhotoEvent. The picked image comes back through onActivityResult, which
 * resolves it to a bitmap and applies it the same way as the built-in logos.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.evtaro.work.R;
import com.evtaro.work.utils.FileFromProviderUtil;
import com.evtaro.work.utils.PhotoFromAlbumUtil;
import com.zhihu.matisse.Matisse;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ToolLogoVM extends ToolColorVM {

    /**
     * Each row is {drawable id, label string id}; row order is tile order, and the labels are what
     * selectToolItem compares against.
     */
    private final static int[][] itemsResId = {
            {R.drawable.ic_logo_none,R.string.none},
            {R.drawable.ic_logo_custom,R.string.work_custom},
            {R.drawable.ic_logo_wx,R.string.work_wx},
            {R.drawable.ic_logo_qq,R.string.work_qq},
            {R.drawable.ic_logo_zfb,R.string.work_zfb},
    };

    public ToolLogoVM(Application application) {
        super(application);
    }

    @Override
    protected void initData() {
        toolBottomVM.setTitleText(R.string.work_logo_title);
        int width = ConvertUtils.dp2px(72);
        for(int[] item:itemsResId){
            ToolItemVM itemVM = new ToolItemVM(this,item[0],item[1]);
            // The width is set after construction because the three-argument constructor leaves
            // the 90 dp default in place.
            itemVM.itemWidth = width;
            observableList.add(itemVM);
        }
    }

    @Override
    public void selectToolItem(ToolItemVM itemVM) {
        Application context = getApplication();
        String name = itemVM.text.get();
        // Matching is by displayed text, so two choices with the same label string would both
        // resolve to the first matching branch. None passes a null logo, which removes any logo
        // from the code.
        if(context.getString(R.string.none).equals(name)){
            createCustomCode(null);
        }else if(context.getString(R.string.work_custom).equals(name)){
            // No logo is applied here; it arrives later through onActivityResult.
            gotoPhotoEvent.call();
        }else if(context.getString(R.string.work_wx).equals(name)){
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo_wx);
            createCustomCode(logo);
        }else if(context.getString(R.string.work_qq).equals(name)){
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo_qq);
            createCustomCode(logo);
        }else if(context.getString(R.string.work_zfb).equals(name)){
            Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo_zfb);
            createCustomCode(logo);
        }
    }


    protected void createCustomCode(Bitmap logo) {
        // Writes the logo into the shared codeInfo before regenerating, so the new code reflects
        // it.
        codeInfo.logo = logo;
        createQRCode();
    }

    /**
     * Fires with no payload to ask the view to open the photo picker.
     */
    public SingleLiveEvent<Void> gotoPhotoEvent = new SingleLiveEvent<>();
    public static final int REQ_CODE_PHOTO_MATISSE = 1002;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 1001 and REQ_CODE_PHOTO_MATISSE are handled.
        if (resultCode != Activity.RESULT_OK || data == null ||
                (requestCode!=1001 && requestCode!=REQ_CODE_PHOTO_MATISSE)) {
            return;
        }
        // Request 1001 uses the single URI on the intent; the Matisse request replaces it with the
        // first selected item.
        Uri uri = data.getData();
        if(requestCode==REQ_CODE_PHOTO_MATISSE){
            List<Uri> result = Matisse.obtainResult(data);
            uri = result.get(0);
        }

        // Resolves the URI to a file path first; an empty path means the image can't be located,
        // and no code is rebuilt.
        String uriStr = PhotoFromAlbumUtil.getRealPathFromUri(getApplication(), uri);
        if(TextUtils.isEmpty(uriStr)){
            ToastUtils.showShort("图片未找到");
        }else {
            Bitmap bitmap = BitmapFactory.decodeFile(uriStr);
            if(bitmap==null){
                // If decoding from the path fails, the bitmap is read through the chosen URI, the
                // Matisse one included.
                bitmap = FileFromProviderUtil.getBitMapForUri(getApplication(),uri);
            }
            // If both decode attempts return null, a null logo is applied, which leaves the code
            // without a logo, the same as None.
            createCustomCode(bitmap);
        }
    }
}
