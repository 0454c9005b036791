/*
 * Sets the offsets a RecyclerView reserves around each item, giving a fixed gap between items plus
 * optional padding along the outer edges. The factories convert sizes to pixels once, using the
 * context's display metrics. getItemOffsets then picks grid or list arithmetic from the parent's
 * layout manager, using the item's adapter position. Only grid factories set the span count.
 */
package com.teltaria.framework.list;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给RecycleView的Item添加Spacing
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel gap between neighbouring items along the scroll axis. In grids the same value is also
     * spread between spans.
     */
    private int mSpacingPx;
    /**
     * Pixel padding on the outer edges across the scroll axis. Zero means items sit flush with the
     * edges.
     */
    private int mEdgeSpacingPx;
    /**
     * Stays zero for list decorations, so only the grid path divides by it.
     */
    private int mSpanCount;

    private SpacingDecoration() {
    }

    public static SpacingDecoration newGridDecoration(Context context, int spacingDp, int spanCount) {
        return newGridDecoration(context, spacingDp, 0, spanCount);
    }

    public static SpacingDecoration newGridDecoration(Context context, int spacingDp, int edgeSpacingDp, int spanCount) {
        return newGridDecoration(context, spacingDp, edgeSpacingDp, spanCount, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static SpacingDecoration newGridDecoration(Context context, int spacing, int edgeSpacing, int spanCount, int unit) {
        SpacingDecoration decoration = new SpacingDecoration();
        // The int cast truncates the float from applyDimension, e.g. 3dp at density 1.5 gives 4.5
        // and becomes 4px.
        decoration.mSpacingPx = (int) TypedValue.applyDimension(unit, spacing,
                context.getResources().getDisplayMetrics());
        decoration.mEdgeSpacingPx = (int) TypedValue.applyDimension(unit, edgeSpacing,
                context.getResources().getDisplayMetrics());
        decoration.mSpanCount = spanCount;
        return decoration;
    }

    public static SpacingDecoration newListDecoration(Context context, int spacingDp) {
        return newListDecoration(context, spacingDp, 0);
    }

    public static SpacingDecoration newListDecoration(Context context, int spacingDp, int edgeSpacingDp) {
        return newListDecoration(context, spacingDp, edgeSpacingDp, TypedValue.COMPLEX_UNIT_DIP);
    }

    public static SpacingDecoration newListDecoration(Context context, int spacing, int edgeSpacing, int unit) {
        SpacingDecoration decoration = new SpacingDecoration();
        decoration.mSpacingPx = (int) TypedValue.applyDimension(unit, spacing,
                context.getResources().getDisplayMetrics());
        decoration.mEdgeSpacingPx = (int) TypedValue.applyDimension(unit, edgeSpacing,
                context.getResources().getDisplayMetrics());
        return decoration;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first or
        // grids would take the list path. Any other layout manager leaves outRect untouched.
        if (layoutManager instanceof GridLayoutManager) {
            getItemOffsetsForGridLayoutManager(outRect,
                    ((GridLayoutManager) layoutManager).getOrientation(),
                    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition());
        } else if (layoutManager instanceof LinearLayoutManager) {
            getItemOffsetsForLinearLayoutManager(outRect,
                    ((LinearLayoutManager) layoutManager).getOrientation(),
                    ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition());
        }
    }

    private void getItemOffsetsForGridLayoutManager(Rect outRect, int orientation, int itemPosition) {
        // 处理grid
        int spacing = mSpacingPx;
        // Every item gets the same total cross-axis offset (average), so all spans keep equal
        // width, e.g. 3 spans, spacing 10, edge 5: allSpacing 30, average 10.
        int allSpacing = ((mSpanCount - 1) * spacing + mEdgeSpacingPx * 2);
        int average = allSpacing / mSpanCount;
        // Assumes each item fills exactly one span.
        int column = itemPosition % mSpanCount;
        if (orientation == LinearLayoutManager.VERTICAL) {
            // vertical
            outRect.top = itemPosition < mSpanCount ? 0 : spacing;
            outRect.bottom = 0;
            if (mEdgeSpacingPx > 0) {
                // With 3 spans, spacing 10 and edge 5, every column gets left 5 and right 5, so
                // edges are 5 and gaps are 10. Math.max guards the single-span division.
                outRect.left = column * (average - mEdgeSpacingPx - mEdgeSpacingPx) / Math.max(1, mSpanCount - 1) + mEdgeSpacingPx;
            } else {
                // With 3 spans, spacing 10 and no edge, average is 6, giving left/right of 0/6,
                // 3/3 and 6/0. Integer rounding leaves gaps of 9.
                outRect.left = average * column / Math.max(1, mSpanCount - 1);
            }
            outRect.right = average - outRect.left;
        } else {
            // horizontal
            outRect.left = itemPosition < mSpanCount ? 0 : spacing;
            outRect.right = 0;
            if (mEdgeSpacingPx > 0) {
                outRect.top = column * (average - mEdgeSpacingPx - mEdgeSpacingPx) / Math.max(1, mSpanCount - 1) + mEdgeSpacingPx;
            } else {
                outRect.top = average * column / Math.max(1, mSpanCount - 1);
            }
            outRect.bottom = average - outRect.top;
        }
    }

    private void getItemOffsetsForLinearLayoutManager(Rect outRect, int orientation,
                                                      int itemPosition) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the first item lacks a leading gap, so spacing appears strictly between items.
            if (itemPosition == 0) {
                outRect.top = 0;
            } else {
                outRect.top = mSpacingPx;
            }

            // Both cross-axis sides get the edge padding on every item.
            outRect.left = mEdgeSpacingPx;
            outRect.right = mEdgeSpacingPx;
        } else {
            if (itemPosition == 0) {
                outRect.left = 0;
            } else {
                outRect.left = mSpacingPx;
            }

            outRect.top = mEdgeSpacingPx;
            outRect.bottom = mEdgeSpacingPx;
        }
    }

}
