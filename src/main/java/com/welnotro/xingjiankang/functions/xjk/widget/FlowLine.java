/*
 * Holds the views of one FlowLayout row and tracks their summed measured width and the tallest
 * height as views are added. layoutViews divides the row's spare width evenly among its views,
 * widening and re-measuring each so the row fills, and centres each view vertically in the row
 * height. It reads spacing, padding and the measured width from the owning FlowLayout, so it must
 * run after that layout has been measured.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class FlowLine {

    List<View> views;
    final FlowLayout flowLayout;
    /**
     * The sum of the added views' measured widths, not counting spacing.
     */
    int width;
    int height;

    FlowLine(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
        this.width = 0;
        this.height = 0;
        this.views = new ArrayList<>();
    }

    public void addView(View view) {
        views.add(view);
        width += view.getMeasuredWidth();
        int tempHeight = view.getMeasuredHeight();
        height = height >= tempHeight ? height : tempHeight;

    }

    public int getViewCount() {
        return views.size();
    }

    public void layoutViews(int left, int top) {


        int viewSize = getViewCount();
        int flowLayOutWidth = flowLayout.getMeasuredWidth();
        int flowLayoutParentPaddingLeft = flowLayout.getPaddingLeft();
        int flowLayoutParentPaddingRight = flowLayout.getPaddingRight();
        // Spare width is the content width minus the views and the gaps between them. For a
        // 340-wide layout with padding 20 and 20, views 100 and 100, and spacing 20: 340 - 40 -
        // 200 - 20 = 80.
        int surplusWidth = flowLayOutWidth - flowLayoutParentPaddingLeft - flowLayoutParentPaddingRight - width - flowLayout.horizontalSpacing * (viewSize - 1);
        int surplusWidthForEachParentForRealWidthVal = 0;

        if (surplusWidth >= 0) {
            // Integer division happens before 0.5 is added, so the share is rounded down: 80 over
            // 2 views gives 40, and 70 over 3 gives 23.
            surplusWidthForEachParentForRealWidthVal = (int) ((surplusWidth / viewSize) + 0.5);
        }

        //when only one child view handler ,then set this view at the left
        else if (viewSize == 1) {
            // A single view wider than the row is placed at its measured size, without widening or
            // centring.
            View childView = views.get(0);
            childView.layout(left, top, left + childView.getMeasuredWidth(), top + childView.getMeasuredHeight());
            return;
        }
        //an overflowing line with several views is left as it is
        else {
            return;
        }


        //set each object view position(child view)
        for (int index = 0; index < viewSize; index++) {
            View childView = views.get(index);
            int childViewWidth = childView.getMeasuredWidth();
            int childViewHeight = childView.getMeasuredHeight();

            //place child view at the vertical middle of its line
            int realTopPadding = (int) (((this.height - childViewHeight) / 2.0) + 0.5);
            if (realTopPadding < 0)
                realTopPadding = 0;

            int realChildViewWidth = surplusWidthForEachParentForRealWidthVal + childViewWidth;
            // set the child view with confirm width.
            childView.getLayoutParams().width = realChildViewWidth;
            // With no spare width the child keeps its earlier measurement; otherwise it is
            // re-measured at exactly the widened width and its old height.
            if (surplusWidthForEachParentForRealWidthVal > 0) {

                childView.measure(View.MeasureSpec.makeMeasureSpec(realChildViewWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(childViewHeight, View.MeasureSpec.EXACTLY));
            }

            childView.layout(left, top + realTopPadding, left + realChildViewWidth, top + realTopPadding + childViewHeight);
            //new left pos
            left += flowLayout.horizontalSpacing + realChildViewWidth;
        }

    }


}
