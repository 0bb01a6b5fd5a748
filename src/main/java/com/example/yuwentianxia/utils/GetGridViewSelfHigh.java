/*
 * Sets a grid's layout height to the sum of its rows, spacing and padding, so the grid needs no
 * scrolling of its own. The row height comes from measuring the first item or, failing that, from
 * the dp value passed in.
 */
package com.example.yuwentianxia.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Gives a grid the height of all its rows, so it can sit inside a scroll view.
 */
public class GetGridViewSelfHigh {

    /**
     * @param numColumns    columns of the grid
     * @param itemHeightDp  row height in dp, used when a row cannot be measured
     */
    public static void init(Context context, GridView gridView, int numColumns, int itemHeightDp) {
        if (context == null || gridView == null) {
            return;
        }
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || numColumns <= 0) {
            return;
        }
        int count = adapter.getCount();
        // Rounds up: 7 items in 3 columns give (7 + 2) / 3 = 3 rows.
        int rows = (count + numColumns - 1) / numColumns;
        int rowHeight = 0;
        if (count > 0) {
            View item = adapter.getView(0, null, gridView);
            if (item != null) {
                // Each column gets an equal share of the screen width, which ignores the grid's
                // padding and horizontal spacing.
                int width = context.getResources().getDisplayMetrics().widthPixels / numColumns;
                item.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                rowHeight = item.getMeasuredHeight();
            }
        }
        if (rowHeight <= 0) {
            // dp to pixels, rounded: 80 dp at density 2.0 gives 160 px.
            rowHeight = (int) (itemHeightDp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        int spacing = gridView.getVerticalSpacing();
        // With 3 rows of 100 px, spacing 10 and no padding: 300 + 2 × 10 = 320 px.
        int height = rows * rowHeight + Math.max(rows - 1, 0) * spacing
                + gridView.getPaddingTop() + gridView.getPaddingBottom();
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        gridView.setNumColumns(numColumns);
        gridView.setLayoutParams(params);
    }
}
