/*
 * Adds spacing around RecyclerView items for a horizontal or vertical linear list. Every item gets
 * the trailing and bottom gaps, and each cross-axis gap in vertical mode; only the item at adapter
 * position zero also gets the leading gap along the scroll axis, so gaps between items are not
 * doubled.
 */
package com.melnolix.melnolix_educate.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    public static final int LINEAR_HORIZONTAL = 1; // 横
    public static final int LINEAR_VERTICAL = 2;  // 竖

    private int topSpace;
    private int bottomSpace;
    private int startSpace;
    private int endSpace;
    /**
     * Only LINEAR_HORIZONTAL or LINEAR_VERTICAL have an effect; any other value leaves every
     * offset unset.
     */
    private int direction;

    /**
     * @param top    第一个children距离顶部距离（竖向）
     * @param bottom 距离底边距离
     * @param start  距离左边距离（横向时仅第一个children）
     * @param end    每个children距离右边距离
     * @param dir    list的方向
     */
    public SpacesItemDecoration(int top, int bottom, int start, int end, int dir) {
        this.topSpace = top;
        this.bottomSpace = bottom;
        this.startSpace = start;
        this.endSpace = end;
        this.direction = dir;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In horizontal mode the left edge is left unset here and set only for the first item
        // below.
        switch (direction){
            case LINEAR_HORIZONTAL:
                outRect.right = endSpace;
                outRect.bottom = bottomSpace;
                break;
            case LINEAR_VERTICAL:
                outRect.left = startSpace;
                outRect.right = endSpace;
                outRect.bottom = bottomSpace;
                break;
        }
        //第一个children
        if (parent.getChildPosition(view) == 0){
            switch (direction){
                case LINEAR_HORIZONTAL:
                    outRect.left = startSpace;
                    break;
                case LINEAR_VERTICAL:
                    outRect.top = topSpace;
                    break;
            }
        }
    }
}
