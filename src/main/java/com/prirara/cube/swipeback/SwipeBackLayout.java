/*
 * Edge-swipe-to-close container: attachToActivity moves the window content inside it, a
 * ViewDragHelper with DragCallback turns edge drags into content offsets, and onLayout and
 * drawChild place the content at that offset and shade the uncovered strip. Offsets from drags and
 * from scrollToFinishActivity all pass through onViewPositionChanged, which finishes the activity
 * once the content has fully left. After a release or a programmatic slide, settleRunnable drives
 * the settling frame by frame.
 */
package com.prirara.cube.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content. A drag that starts at a tracked edge moves the content with the
 * finger; released past the threshold (or flung outward) the content slides off the screen and
 * the activity finishes, otherwise it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;
    public static final int EDGE_BOTTOM = ViewDragHelper.EDGE_BOTTOM;
    public static final int EDGE_ALL = EDGE_LEFT | EDGE_RIGHT | EDGE_BOTTOM;

    /**
     * Share of the content's width (or height for the bottom edge) past which a release finishes.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;
    private static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    /**
     * Fling speed in dp per second that finishes regardless of the distance dragged.
     */
    private static final int MIN_FLING_VELOCITY = 400;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private int edgeFlags;
    /**
     * Edge the current drag started from.
     */
    private int trackingEdge;
    /**
     * 0 while the content is in place and 1 once it has fully left; it sets the scrim alpha and
     * triggers the finish.
     */
    private float scrollPercent;
    /**
     * Last offset reported by the helper; onLayout reapplies it so that a relayout during a drag
     * keeps the content where it was moved.
     */
    private int contentLeft;
    private int contentTop;
    private int scrimColor = DEFAULT_SCRIM_COLOR;
    /**
     * True only while onLayout runs; requestLayout checks it and drops layout requests made during
     * that pass.
     */
    private boolean inLayout;

    private final Runnable settleRunnable = new Runnable() {
        @Override
        public void run() {
            // continueSettling moves the view one step along the helper's scroller and returns
            // true while it is still moving.
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeBackLayout.this, this);
            }
        }
    };

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // The helper's fling threshold is in pixels per second, e.g. 400 dp/s at density 3 becomes
        // 1200 px/s; slower releases reach onViewReleased with a velocity of 0.
        dragHelper.setMinVelocity(MIN_FLING_VELOCITY * getResources().getDisplayMetrics().density);
        setEdgeTrackingEnabled(EDGE_LEFT);
    }

    /**
     * @param edgeFlags EDGE_LEFT, EDGE_RIGHT, EDGE_BOTTOM or a combination (EDGE_ALL)
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    /**
     * Colour drawn over the uncovered area; its alpha fades out as the content leaves.
     */
    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    /**
     * Moves the window's content (the decor view's child) into this layout and puts this layout
     * in its place. The content takes over the window background, so what lies behind the window
     * shows where the content has been dragged away (given a translucent window theme).
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        Drawable background = a.getDrawable(0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // The background is set before the window background turns transparent, so the content
        // keeps the theme background it showed before.
        decorChild.setBackgroundDrawable(background);
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A view can have only one parent, so the content must leave the decor view before addView
        // accepts it here.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    /**
     * Slides the content off through the tracked edge, then finishes the activity. Without a
     * laid-out content the activity finishes at once.
     */
    public void scrollToFinishActivity() {
        // An unattached or not yet laid-out content has nothing to animate, so the activity
        // finishes at once.
        if (contentView == null || contentView.getWidth() == 0) {
            finishActivity();
            return;
        }
        int left = 0;
        int top = 0;
        // The first enabled edge in LEFT, RIGHT, BOTTOM order picks the direction; e.g. with width
        // 1080 and the left edge, the content slides to left 1080. trackingEdge is set so
        // onViewPositionChanged measures progress on the right axis.
        if ((edgeFlags & EDGE_LEFT) != 0) {
            left = contentView.getWidth();
            trackingEdge = EDGE_LEFT;
        } else if ((edgeFlags & EDGE_RIGHT) != 0) {
            left = -contentView.getWidth();
            trackingEdge = EDGE_RIGHT;
        } else if ((edgeFlags & EDGE_BOTTOM) != 0) {
            top = -contentView.getHeight();
            trackingEdge = EDGE_BOTTOM;
        } else {
            finishActivity();
            return;
        }
        // smoothSlideViewTo returns false when the content already sits at the target, and then no
        // movement would trigger the finish, so it is done here; otherwise the finish comes from
        // onViewPositionChanged when the slide reaches progress 1.
        if (dragHelper.smoothSlideViewTo(contentView, left, top)) {
            ViewCompat.postOnAnimation(this, settleRunnable);
        } else {
            finishActivity();
        }
    }

    private void finishActivity() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // Passing 0 and 0 right after finish suppresses the exit animation, since the content
            // has already slid away.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A pointer the helper never saw go down (e.g. after a multi-touch) is not tracked.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the helper; returning true keeps the rest of the gesture coming here
        // once a drag has been intercepted.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        inLayout = true;
        if (contentView != null) {
            contentView.layout(contentLeft, contentTop, contentLeft + contentView.getMeasuredWidth(),
                    contentTop + contentView.getMeasuredHeight());
        }
        inLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean drawContent = child == contentView;
        boolean ret = super.drawChild(canvas, child, drawingTime);
        // The scrim is drawn only after the content child, and only while the content is off its
        // place and the helper is dragging or settling.
        if (drawContent && scrollPercent > 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            drawScrim(canvas, child);
        }
        return ret;
    }

    private void drawScrim(Canvas canvas, View child) {
        // The alpha byte is taken with an unsigned shift and scaled by the distance left to go:
        // 0x99000000 gives a base of 153, and at scrollPercent 0.25 the alpha becomes 114 (153 ×
        // 0.75 = 114.75, truncated).
        int baseAlpha = (scrimColor & 0xff000000) >>> 24;
        int alpha = (int) (baseAlpha * (1 - scrollPercent));
        int color = alpha << 24 | (scrimColor & 0xffffff);
        canvas.save();
        // The clip limits the scrim to the strip the content has uncovered: left of the content
        // for the left edge, right of it for the right edge, and below it for the bottom edge.
        if ((trackingEdge & EDGE_LEFT) != 0) {
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
        } else if ((trackingEdge & EDGE_RIGHT) != 0) {
            canvas.clipRect(child.getRight(), 0, getRight(), getHeight());
        } else {
            canvas.clipRect(child.getLeft(), child.getBottom(), getRight(), getHeight());
        }
        canvas.drawColor(color);
        canvas.restore();
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            if (view != contentView) {
                return false;
            }
            for (int edge : new int[]{EDGE_LEFT, EDGE_RIGHT, EDGE_BOTTOM}) {
                // isEdgeTouched tells whether this pointer's down event landed on that edge; the
                // edge found is stored for the clamp, release and scrim code.
                if ((edgeFlags & edge) != 0 && dragHelper.isEdgeTouched(edge, pointerId)) {
                    trackingEdge = edge;
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Returns the flag bits, not pixels; a positive value is enough for the helper to
            // start horizontal drags, and 0 disables them.
            return edgeFlags & (EDGE_LEFT | EDGE_RIGHT);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return edgeFlags & EDGE_BOTTOM;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if ((trackingEdge & EDGE_LEFT) != 0) {
                // A left-edge drag is held between 0 and the width, e.g. with width 1080 a
                // proposed -50 gives 0 and 1200 gives 1080; right-edge drags mirror this between
                // -width and 0, and bottom-edge drags never move sideways.
                return Math.min(child.getWidth(), Math.max(left, 0));
            }
            if ((trackingEdge & EDGE_RIGHT) != 0) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if ((trackingEdge & EDGE_BOTTOM) != 0) {
                return Math.min(0, Math.max(top, -child.getHeight()));
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if ((trackingEdge & (EDGE_LEFT | EDGE_RIGHT)) != 0) {
                // Progress is the offset divided by the size on the drag axis, e.g. left 540 of
                // width 1080 gives 0.5.
                scrollPercent = Math.abs((float) left / contentView.getWidth());
            } else {
                scrollPercent = Math.abs((float) top / contentView.getHeight());
            }
            contentLeft = left;
            contentTop = top;
            invalidate();
            // Reached when the content sits at its full clamped offset, whether moved there by the
            // finger or by a finishing slide.
            if (scrollPercent >= 1) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int height = releasedChild.getHeight();
            int left = 0;
            int top = 0;
            if ((trackingEdge & EDGE_LEFT) != 0) {
                // && binds before ||: a rightward fling always finishes, a leftward one always
                // returns, and with no fling the 0.3 threshold decides, e.g. a release at left 400
                // of 1080 (0.37) settles the content at 1080.
                left = xvel > 0 || xvel == 0 && scrollPercent > SCROLL_THRESHOLD ? width : 0;
            } else if ((trackingEdge & EDGE_RIGHT) != 0) {
                left = xvel < 0 || xvel == 0 && scrollPercent > SCROLL_THRESHOLD ? -width : 0;
            } else if ((trackingEdge & EDGE_BOTTOM) != 0) {
                top = yvel < 0 || yvel == 0 && scrollPercent > SCROLL_THRESHOLD ? -height : 0;
            }
            // settleCapturedViewAt returns true while movement remains, and settleRunnable then
            // drives it frame by frame.
            if (dragHelper.settleCapturedViewAt(left, top)) {
                ViewCompat.postOnAnimation(SwipeBackLayout.this, settleRunnable);
            }
        }
    }
}
