/*
 * Draws a centered row of dots for a ViewPager. setViewPager registers this view as the pager's
 * page-change listener and reads the current page. onMeasure sizes the row from the adapter's page
 * count, and onDraw paints an outlined dot per page plus a filled dot on the current one. Only
 * onPageSelected moves the filled dot, and every callback is also passed on to the optional
 * listener.
 */
package com.prirara.cube.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots, one per page of the attached ViewPager; the dot of the current page is filled.
 * Page changes of the pager are handed on to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * Transparent, so each page dot shows only its outline.
     */
    private static final int DEFAULT_PAGE_COLOR = 0x00000000;
    private static final int DEFAULT_FILL_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_STROKE_COLOR = 0xFFDDDDDD;
    private static final float DEFAULT_RADIUS_DP = 3f;
    private static final float DEFAULT_STROKE_WIDTH_DP = 1f;

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in pixels, from the dp default and the screen density; for example, 3dp at
     * density 2 gives 6px.
     */
    private final float radius;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = DEFAULT_RADIUS_DP * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(DEFAULT_PAGE_COLOR);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(DEFAULT_STROKE_COLOR);
        strokePaint.setStrokeWidth(DEFAULT_STROKE_WIDTH_DP * density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(DEFAULT_FILL_COLOR);
    }

    public void setViewPager(ViewPager view) {
        // Attaching the same pager again is ignored, so the listener is not added twice; when a
        // different pager is given, this view is first removed from the old one.
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        // The page count may have changed, so both the size and the drawing are redone.
        requestLayout();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getPageCount() {
        // No pager or no adapter counts as zero pages, which onDraw draws as nothing and onMeasure
        // sizes to the padding alone.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        // Dots are one diameter wide with a gap of one radius, so centers sit three radii apart.
        // With radius 6px and 4 pages the row is 4*12 + 3*6 = 66px wide; in a 100px-wide view
        // without padding it starts at 17, with centers at 23, 41, 59 and 77.
        float spacing = radius * 3;
        float totalWidth = count * 2 * radius + (count - 1) * radius;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - totalWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The outline circle is shrunk by half the stroke width so that the stroke stays inside
        // the dot radius.
        float strokeRadius = radius - strokePaint.getStrokeWidth() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + radius + i * spacing;
            canvas.drawCircle(cx, cy, strokeRadius, pagePaint);
            canvas.drawCircle(cx, cy, strokeRadius, strokePaint);
        }
        // Drawn last and at the full radius, so it covers the current page's outline.
        canvas.drawCircle(left + radius + currentPage * spacing, cy, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        // The +1 rounds up the truncated float sizes, and resolveSize then keeps the result within
        // the parent's exact or at-most limit.
        int desiredWidth = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
                + Math.max(count - 1, 0) * radius + 1);
        int desiredHeight = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The filled dot jumps only on selection; scroll offsets are not drawn.
        currentPage = position;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
