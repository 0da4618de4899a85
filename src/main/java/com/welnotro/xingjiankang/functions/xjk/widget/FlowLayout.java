/*
 * Places children left to right and wraps to a new line when the next child will not fit in the
 * width left after padding. It stops adding lines once maxLines is reached. onMeasure rebuilds the
 * list of FlowLine rows from scratch on every pass and sums their heights. onLayout then asks each
 * stored line to position its views, so layout depends on the lines kept by the most recent
 * measure. Setters change the spacing or the line cap and schedule a requestLayout through
 * LayoutRequester.
 */
package com.welnotro.xingjiankang.functions.xjk.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welnotro.xingjiankang.functions.xjk.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Package-private so FlowLine can read it when spreading spare width across a line.
     */
    int horizontalSpacing = 20;
    private int verticalSpacing = 20;
    /**
     * Lets the first onLayout be skipped if the bounds did not change; once any layout pass runs,
     * it stays false.
     */
    boolean firstLayout = true;

    //width taken so far on the line being filled
    private int currentLineWidth = 0;
    //lines measured so far
    private final List<FlowLine> lines = new ArrayList<>();
    //line currently being filled
    private FlowLine currentLine = null;

    /**
     * Limits how many lines are stored; addCurrentLine refuses to open another line once this many
     * exist.
     */
    private int maxLines = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        super(context);
    }

    public void setHorizontalSpacing(int value) {
        if (horizontalSpacing != value) {
            horizontalSpacing = value;
            requestRelayout();
        }
    }

    public void setVerticalSpacing(int value) {
        if (verticalSpacing != value) {
            verticalSpacing = value;
            requestRelayout();
        }
    }

    public void setMaxLines(int value) {
        if (maxLines != value) {
            maxLines = value;
            requestRelayout();
        }
    }

    private void requestRelayout() {
        AndroidUtils.runOnMainThread(new LayoutRequester(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentPaddingLeft = getPaddingLeft();
        int parentPaddingRight = getPaddingRight();
        int parentPaddingTop = getPaddingTop();
        int parentPaddingBottom = getPaddingBottom();

        // The available content width is the spec size minus horizontal padding, and children are
        // wrapped against it.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - parentPaddingLeft - parentPaddingRight;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - parentPaddingTop - parentPaddingBottom;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        resetLines();

        int childCount = getChildCount();
        for (int index = 0; index < childCount; ++index) {
            View childView = getChildAt(index);
            //ignore gone view
            if (childView.getVisibility() == View.GONE)
                continue;
            // An EXACTLY size is loosened to AT_MOST so each child measures to its own content, up
            // to the full width, instead of filling it.
            int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode);
            int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode);
            childView.measure(widthSpec, heightSpec);
            if (currentLine == null)
                currentLine = new FlowLine(this);

            int currentChildViewWidth = childView.getMeasuredWidth();
            // The width is added before the fit check, so the test covers this child plus every
            // earlier child on the line and their gaps. Example with width 300, spacing 20 and
            // children 100 wide: the first child gives 100, which fits, then 120; the second gives
            // 220, then 240; the third gives 340 and starts a new line at 120.
            currentLineWidth += currentChildViewWidth;
            if (currentLineWidth <= widthSize) {
                currentLine.addView(childView);
                currentLineWidth += horizontalSpacing;
                //as this line is full,then add to lines
                if (currentLineWidth >= widthSize) {
                    if (!addCurrentLine())//no more line allowed
                        break;
                }
            } else {
                //if current line is full,we should create  a new line to add a object view
                //or if currentLine is just empty,wo add current view to this line no matter it's full or not
                if (currentLine.getViewCount() == 0) {
                    currentLine.addView(childView);
                    // Breaking here leaves the remaining children unmeasured and unplaced for this
                    // pass.
                    if (!addCurrentLine())
                        break;
                } else {
                    //current line full ,place childView to next line
                    if (addCurrentLine()) {
                        currentLine.addView(childView);
                        currentLineWidth += currentChildViewWidth + horizontalSpacing;
                    } else
                        break;

                }

            }
        }

        //finalize last line,which may not be full.
        if (currentLine != null && currentLine.getViewCount() > 0) {
            // If the loop ended on a line that hit the cap, that line is already stored; contains
            // keeps it from being added twice.
            if (!lines.contains(currentLine))
                lines.add(currentLine);
        }

        // The measured width is the spec size, whatever the children need.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int lineNumber = lines.size();
        for (int index = 0; index < lineNumber; ++index)
            height += lines.get(index).height;

        //layout with verticalSpacing
        height += verticalSpacing * (lineNumber - 1) + parentPaddingTop + parentPaddingBottom;

        // resolveSize caps the content height under an AT_MOST spec and replaces it with the spec
        // size under EXACTLY.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (firstLayout && !changed)
            return;
        firstLayout = false;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int linetop = paddingTop;
        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            FlowLine flowLine = lines.get(i);
            // Each line places its views starting at the left padding, and lines stack with
            // verticalSpacing between them.
            flowLine.layoutViews(paddingLeft, linetop);
            linetop += flowLine.height + verticalSpacing;
        }
    }

    /**
     * Starts a measure pass with no stored lines and an empty current line, so repeated passes do
     * not accumulate lines.
     */
    private void resetLines() {
        lines.clear();

        currentLine = new FlowLine(this);
        currentLineWidth = 0;
    }


    /**
     * Stores the current line and opens a fresh one only while fewer than maxLines lines are
     * stored. A false result tells the caller to stop placing children. With maxLines 2, the first
     * call returns true and the second returns false.
     */
    private boolean addCurrentLine() {
        boolean canAddMore = false;
        lines.add(currentLine);
        if (lines.size() < maxLines) {//one more line is allowed
            currentLine = new FlowLine(this);
            currentLineWidth = 0;
            canAddMore = true;


        }
        return canAddMore;
    }


}
