/*
 * Draws a row of page markers scaled to the view's height, with the current one in the selected
 * colour. Sizes come from a 52-unit design height: gaps are 14/52 of the height and each bar is
 * 30/52 wide. The row is centred horizontally. Callers set the page count and then report page
 * changes; a count of one or less hides the view.
 */
package com.evtaro.work.ui.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

//按照高度自适应计算和绘制
public class IndicatorView extends View {
    private static final int DESIGN_BOTTOM_HEIGHT = 52;//底部标题栏的高度
    private static final int DESIGN_INDICATOR_DISTANCE = 14;//指示器之间的距离
    private static final int DESIGN_INDICATOR_RADIUS = 15;//指示器半宽

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context) {
        super(context);
    }

    private int count, current;//count：一共有多少页；current：当前是第几页
    private int selectedColor = 0xff5d71a0;//选中的颜色值
    private int normalColor = 0xffafb1b7;//普通的颜色值

    /**
     * 设置个数
     */
    public void setScreenCount(int screenCount) {
        // Visibility follows the count: a banner with zero or one page shows no markers.
        count = screenCount;
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * 设置个数
     */
    public void setCount(int count) {
        // Unlike setScreenCount, this leaves visibility unchanged and does not redraw.
        this.count = count;
    }

    /**
     * 设置个数和选中项的颜色
     */
    public void setScreenCount(int screenCount, int selectColor, int normalColor) {
        this.setScreenCount(screenCount);
        this.selectedColor = selectColor;
        this.normalColor = normalColor;
    }

    /**
     * 刷新选中项
     */
    public void onScreenChange(int screen) {
        // The view redraws only when the page index changes, so repeated calls with the same page
        // cost nothing.
        if (screen != current) {
            current = screen;
            invalidate();
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float distance = height * DESIGN_INDICATOR_DISTANCE / DESIGN_BOTTOM_HEIGHT;//指示器之间的距离
        // Height 52 and 3 pages give gap 14 and bar width 30, for a total of 118; a width of 200
        // puts the first bar at 41 to 71 and the second at 85 to 115. Every bar runs from 2/8 to
        // 3/8 of the height, 13 to 19.5 here.
        float radius = height * DESIGN_INDICATOR_RADIUS / DESIGN_BOTTOM_HEIGHT * 2;//指示器宽度
        float widthAll = radius * count + (count - 1) * distance;//所有的内容宽度
        float dx = (getWidth() - widthAll) / 2;//x坐标起点
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        for (int i = 0; i < count; i++) {
            if (i == current) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(normalColor);
            }
            canvas.drawRect(dx + i * (radius + distance), height / 8 * 2, dx + i * (radius + distance) + radius,
                    height / 8 * 3, paint);
        }
    }
}
