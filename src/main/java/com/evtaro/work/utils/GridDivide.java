package com.evtaro.work.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing around grid cells. The column is taken as position % spanCount, so every item is
 * assumed to span exactly one column. spanCount must not be zero.
 */
public class GridDivide extends RecyclerView.ItemDecoration {
    private int spanCount;                  //列数
    private int spacing;                    //间距
    private boolean includeEdge;            //是否包含边缘
    private RecyclerView mRecyclerView;

    private boolean isIncludeEdgeTop = true;//是否包含顶部

    /**
     * 当Recyclerview 为GridLayout时使用
     *
     * @param spanCount   列数
     * @param spacing     间距
     * @param includeEdge 是否包含边缘
     */
    public GridDivide(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridDivide(int spanCount, int spacing, boolean includeEdge, boolean isIncludeEdgeTop) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isIncludeEdgeTop = isIncludeEdgeTop;
    }

    /**
     * 当Recyclerview 为GridLayout嵌套StaggeredGridLayout时使用
     *
     * @param spanCount        列数
     * @param spacing          间距
     * @param includeEdge      是否包含边缘
     * @param recyclerView     RecyclerView
     * @param isIncludeEdgeTop 是否包含顶部
     */
    public GridDivide(int spanCount, int spacing, boolean includeEdge, RecyclerView recyclerView,
            boolean isIncludeEdgeTop) {
        this(spanCount, spacing, includeEdge);
        this.mRecyclerView = recyclerView;
        this.isIncludeEdgeTop = isIncludeEdgeTop;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        deal(position, outRect);
    }

    /**
     * 间距算法
     *
     * @param position  下标
     * @param outRect   分割框的边界
     */
    private void deal(int position, Rect outRect) {
        int column = position % spanCount; // item column
        if (includeEdge) {//为true时，表示包含边缘
            //2列为例
            //第一列：outRect.left = spacing - 0 * spacing / 2;以130为例：left = 130-0*130/2 = 130；right = (0+1)*130/2 = 65
            //第二列：outRect.left = spacing - 1 * spacing / 2;以130为例：left = 130-1*130/2 = 65；right = (1+1)*130/2 = 130
            //e.g.
            //         left        right           left        right
            //          |↓|         |↓|             |↓|         |↓|
            //          |←→|        |—|             |—|        |←→|
            //  1 :    _                     2 : _              _
            //  3 :    _                     4 : _              _
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // item top
            if (position < spanCount) {
                // The first row gets top spacing only when isIncludeEdgeTop is set. Every row gets
                // bottom spacing, which separates the rows.
                if (isIncludeEdgeTop) {//为true时，表示第一行item有上边距
                    outRect.top = spacing;
                }
            }

            // item bottom
            outRect.bottom = spacing;

        } else {//不包含边缘时
            //同上以130为例
            //第一列：outRect.left = 0 * 130 / 2;=0 ；right = 130-（0+1）*130/2; = 65
            //第二列：outRect.left = (1 * 130) / 2;=65 ；right = 130-（1+1）*130/2; = 0
            //e.g.
            //         left        right           left        right
            //                       |←→|        |→←|        |—|
            //          |←→|         |—|          |—|        |←→|
            //  1 :                         2 :            _
            //  3 :    _                     4 :  _
            //矩形变为
            //      |→←|
            //      |—|
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get top spacing, and no bottom spacing is set, so the
            // outer rows touch the edges.
            if (position >= spanCount) {//非第一行才有上边距
                outRect.top = spacing;
            }
        }
    }
}
