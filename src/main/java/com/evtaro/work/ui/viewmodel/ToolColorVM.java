/*
 * Color tool page for a QR code being edited in CodeCreateVM. setCodeCreateVM takes that page's
 * preview and a clone of its codeInfo; picking the background or foreground item asks the view for
 * a color through selectColorDlgEvent, createQRCode redraws the preview on a worker thread, and
 * onConfirm writes the clone and preview back before closing. setCodeCreateVM has to run before
 * any of these, since codeInfo and codeCreateVM stay null until then.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.evtaro.work.R;
import com.king.zxing.CaptureHelper;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 颜色工具页
 */
public class ToolColorVM extends BaseViewModel
        implements ToolVMIt, ToolBottomVM.ToolBottomIt, ToolItemVM.ToolItemIt {
    //编辑中的二维码
    public CodeInfo codeInfo;
    /**
     * Preview for this page; starts as CodeCreateVM's bitmap and is replaced by each createQRCode
     * result, including null when encoding fails.
     */
    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    //列表和与条目点击监听
    public ObservableList<ToolItemVM> observableList = new ObservableArrayList<>();
    /**
     * Value is {target, current color}: target 0 means background, 1 means foreground.
     */
    public SingleLiveEvent<int[]> selectColorDlgEvent = new SingleLiveEvent<>();//选择颜色
    //颜色条目数据
    private static final int[][] itemsResId = {
            {R.drawable.ic_color_bg, R.string.work_color_bg},
            {R.drawable.ic_color_fore, R.string.work_color_fore},
    };
    public ToolBottomVM toolBottomVM;
    private CodeCreateVM codeCreateVM;

    /**
     * The bottom panel is created before initData because initData sets its title; the finished
     * instance is then sent under "token_set_bitmap".
     */
    public ToolColorVM(@NonNull Application application) {
        super(application);
        toolBottomVM = new ToolBottomVM(this, observableList, R.layout.work_item_tool);
        initData();
        Messenger.getDefault().send(this, "token_set_bitmap");
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        toolBottomVM.setTitleText(R.string.work_color);
        int width = ConvertUtils.dp2px(180);
        ToolItemVM itemVM = null;
        // Each row of itemsResId gives an icon and a string id; selectToolItem later tells the
        // items apart by comparing their text with the same strings.
        for (int[] ints : itemsResId) {
            itemVM = new ToolItemVM(this, ints[0], ints[1]);
            itemVM.itemWidth = width;
            observableList.add(itemVM);
        }

    }

    @Override
    public void setCodeCreateVM(CodeCreateVM codeCreateVM) {
        this.codeIv.set(codeCreateVM.codeIv.get());
        this.codeCreateVM = codeCreateVM;
        // Edits go to the clone, and only onConfirm assigns it back to CodeCreateVM; leaving
        // through back never does.
        codeInfo = codeCreateVM.codeInfo.clone();
    }

    @Override
    public void onConfirm() {
        codeCreateVM.codeInfo = codeInfo;
        codeCreateVM.codeIv.set(codeIv.get());
        finish();
    }

    @Override
    public void selectToolItem(ToolItemVM itemVM) {
        Application application = getApplication();
        String text = itemVM.text.get();
        if (application.getString(R.string.work_color_bg).equals(text)) {
            selectColorDlgEvent.setValue(new int[]{0, codeInfo.bgColor});
        } else if (application.getString(R.string.work_color_fore).equals(text)) {
            selectColorDlgEvent.setValue(new int[]{1, codeInfo.foreColor});
        }
    }

    /**
     * Volatile so each worker thread reads the latest number handed out by createQRCode.
     */
    private volatile int mCreateCount;

    /**
     * Encoding runs on a plain background thread. The result reaches codeIv from that thread; when
     * calls overlap, only the latest call's result is shown.
     */
    public void createQRCode() {
        // Example: if call 1 is still encoding when call 2 raises the counter to 2, call 1 sees 1
        // != 2 and drops its bitmap even if it finishes last.
        final int count = ++mCreateCount;
        new Thread() {
            @Override
            public void run() {
                Bitmap bitmap = createQRCode(codeInfo);
                if (count == mCreateCount) codeIv.set(bitmap);
            }
        }.start();
    }

    public static Bitmap createQRCode(CodeInfo codeInfo) {
        return createQRCode(
                codeInfo.codeContent, codeInfo.foreColor, codeInfo.bgColor, codeInfo.baseMap,
                codeInfo.logo, codeInfo.text, codeInfo.textColor);
    }

    /**
     * 创建二维码
     *
     * @param uploadText      文本内容
     * @param codeForeColor   码前景色
     * @param codeBgColor     码背景色
     * @param baseMapBitmap   底图
     * @param codeLogoBitmap  码Logo图
     * @param bottomTextStr   码底部文字
     * @param bottomTextColor 码底部文字颜色
     * @return 二维码创建失败返回 null
     */
    private static Bitmap createQRCode(String uploadText, int codeForeColor,
                                       int codeBgColor, Bitmap baseMapBitmap,
                                       Bitmap codeLogoBitmap, String bottomTextStr,
                                       int bottomTextColor) {
        // Side of the square code in pixels; with bottom text it becomes the bitmap width and the
        // code shrinks to leave room for the text.
        int codeHeight = Utils.getContext().getResources().getDimensionPixelSize(R.dimen.work_code_height);
        //初始化<动态>的二维码矩阵
        Map<EncodeHintType, Object> hints = new HashMap<>();
        //设置二维码矩阵的字符编码
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //设置二维码矩阵的<容错率>
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        //<宽/高>的余白
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix bitMatrix;
            Canvas canvas;
            Bitmap codePreBitmap;
            // With text, the bitmap keeps the original height but the code area shrinks to
            // totalHeight = codeHeight - spaceHeight - lines * textHeight; the bitmap is
            // totalHeight wide, the code fills its top square and the lines sit under it.
            if (!TextUtils.isEmpty(bottomTextStr)) {
                //底部文本大小
                int textSize = ConvertUtils.sp2px(19);
                //基础码和文本的间隔
                int spaceHeight = ConvertUtils.dp2px(5);
                //底部文本的画笔
                TextPaint mPaint = new TextPaint();
                mPaint.setTextSize(textSize);
                mPaint.setColor(bottomTextColor);
                mPaint.setTextAlign(Paint.Align.CENTER);
                int textHeight = textSize + ConvertUtils.dp2px(3);
                //基础码 宽高
                int dynamicInt = codeHeight - spaceHeight;
                int basicQRCodeLength = dynamicInt - textHeight - ConvertUtils.dp2px(8);
                // measureTextLine starts from the one-line wrap width and finds how many lines are
                // needed once each extra line also narrows the code.
                int lines = measureTextLine(mPaint, bottomTextStr, 1, basicQRCodeLength, textHeight);
                // After this the wrap width equals totalHeight minus 8dp, so each text line is 8dp
                // narrower than the code above it.
                basicQRCodeLength -= (lines - 1) * textHeight;
                int totalHeight = dynamicInt - lines * textHeight;
                //根据文本计算底部文本高度
                codePreBitmap = Bitmap.createBitmap(totalHeight, codeHeight, Bitmap.Config.ARGB_8888);
                codePreBitmap.eraseColor(Color.WHITE);
                canvas = new Canvas(codePreBitmap);
                //布局
                float[] measuredWidth = new float[1];
                int count = 0;
                int start = 0;
                int line = 0;
                do {
                    // Each pass breaks off the next piece that fits the wrap width and draws it
                    // centered at totalHeight / 2, one textHeight below the last; the pass that
                    // finds no text left sets codeHeight to totalHeight so the code is encoded at
                    // the shrunken size.
                    start += count;
                    count = mPaint.breakText(bottomTextStr, start, bottomTextStr.length(), true,
                            basicQRCodeLength, measuredWidth);
                    if (count == 0) {
                        codeHeight = totalHeight;
                        break;
                    }
                    canvas.drawText(bottomTextStr, start, start + count,
                            totalHeight / 2, totalHeight + spaceHeight + textHeight / 2 + line * textHeight,
                            mPaint);
                    line++;
                } while (true);
            } else {
                codePreBitmap = Bitmap.createBitmap(codeHeight, codeHeight, Bitmap.Config.ARGB_8888);
                codePreBitmap.eraseColor(Color.WHITE);
                canvas = new Canvas(codePreBitmap);
            }
            //外度计算
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // Encodes a codeHeight square with margin 1 at error level H; a failure throws and
            // ends in the catch below.
            bitMatrix = qrCodeWriter.encode(uploadText, BarcodeFormat.QR_CODE, codeHeight,
                    codeHeight, hints);
            int[] pixels = new int[codeHeight * codeHeight];
            //获取外度的位图
            for (int y = 0; y < codeHeight; y++) {
                for (int x = 0; x < codeHeight; x++) {
                    // Dark modules get the foreground color and the rest stay transparent, so the
                    // background layer drawn first shows through.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * codeHeight + x] = codeForeColor;
                    } else {
                        pixels[y * codeHeight + x] = 0;
                    }
                }
            }
            //最小二维码
            int[] enclosingRectangle = bitMatrix.getEnclosingRectangle();

            Bitmap bitmap;
            // The enclosing rectangle is left, top, width, height of the dark modules; the base
            // map is stretched to it, or a bgColor block fills it, while the margin outside stays
            // white.
            if (baseMapBitmap != null) {
                bitmap = Bitmap.createScaledBitmap(baseMapBitmap, enclosingRectangle[2],
                        enclosingRectangle[3], false);
            } else {
                bitmap = Bitmap.createBitmap(enclosingRectangle[2], enclosingRectangle[3], Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(codeBgColor);
            }
            //设置背景
            canvas.drawBitmap(bitmap, enclosingRectangle[0], enclosingRectangle[1], null);
            //外度位图
            Bitmap codePixelBitmap = Bitmap.createBitmap(codeHeight, codeHeight, Bitmap.Config.ARGB_8888);
            codePixelBitmap.setPixels(pixels, 0, codeHeight, 0, 0, codeHeight, codeHeight);
            //默认二维码
            canvas.drawBitmap(codePixelBitmap, 0, 0, null);
            //有LOGO图片
            if (codeLogoBitmap != null) {
                // Logo side is 20% of the code: for a 500 pixel code it is 100 pixels, drawn at
                // offset 200 so it sits in the center.
                int qrLogoLength = (int) (codeHeight * 0.2f);
                int qrLogoOffset = (codeHeight - qrLogoLength) / 2;
                //logo位图
                bitmap = Bitmap.createScaledBitmap(codeLogoBitmap, qrLogoLength, qrLogoLength,
                        false);
                //logo
                canvas.drawBitmap(bitmap, qrLogoOffset, qrLogoOffset, null);
            }
            canvas.save();
            canvas.restore();
            return codePreBitmap;
        } catch (Exception e) {
            // Any exception is logged and null is returned, which createQRCode() then stores in
            // codeIv.
            Log.w(CaptureHelper.TAG, e.getMessage());
        }
        return null;
    }

    /**
     * 获取行数
     *
     * @param mPaint            文本画笔
     * @param bottomTextStr     文本
     * @param minLines          当前允许的行数
     * @param basicQRCodeLength 每行宽度
     * @param textHeight        行高
     * @return 行数
     */
    private static int measureTextLine(Paint mPaint, String bottomTextStr, int minLines,
                                       int basicQRCodeLength, int textHeight) {
        // Finds the smallest line count n such that the text fits in n lines when each line is (n
        // - 1) * textHeight narrower than the first width.
        int count = 0;
        int lines = 0;
        int start = 0;
        float[] widths = new float[1];
        do {
            lines++;
            start += count;
            count = mPaint.breakText(bottomTextStr, start, bottomTextStr.length(), true,
                    basicQRCodeLength, widths);
            if (count == 0) {
                break;
            }
            // The text needs more lines than allowed, so it tries again with one more line and a
            // width one textHeight smaller. Example: text needing two lines at width W is
            // remeasured at W - textHeight with two lines allowed.
            if (lines > minLines) {
                return measureTextLine(mPaint, bottomTextStr, minLines + 1,
                        basicQRCodeLength - textHeight, textHeight);
            }
        } while (true);
        // lines also counts the final pass that found nothing, so one is taken off.
        return lines - 1;
    }

}
