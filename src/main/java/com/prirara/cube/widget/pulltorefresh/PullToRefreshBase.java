/*
 * Turns vertical drags on a refreshable child view into pull-to-refresh gestures.
 * onInterceptTouchEvent and onTouchEvent decide when a drag starts: the child must be at its start
 * or end, and the move must pass the touch slop. pullEvent then scrolls this layout by the finger
 * distance over FRICTION and moves between PULL_TO_REFRESH and RELEASE_TO_REFRESH. On release,
 * setState enters REFRESHING, which shows the header or footer in full and calls the listener, or
 * RESET, which scrolls back to zero. Subclasses supply the child and both readiness checks.
 */
package com.prirara.cube.widget.pulltorefresh;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Vertical layout holding a header, the refreshable view and a footer. Header and footer sit
 * outside the visible area (negative padding); a drag down while the refreshable view is at its
 * start (or up while at its end) scrolls them into view, and releasing the drag past their height
 * starts a refresh and calls the listener. onRefreshComplete() hides them again.
 *
 * @param <T> the refreshable view
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Which pulls are allowed.
     */
    public enum Mode {
        /**
         * No pull at all.
         */
        DISABLED,
        /**
         * Pull down from the start (top) of the view.
         */
        PULL_FROM_START,
        /**
         * Pull up from the end (bottom) of the view.
         */
        PULL_FROM_END,
        /**
         * Both directions.
         */
        BOTH,
        /**
         * No pull by the user.
         */
        MANUAL_REFRESH_ONLY;

        /**
         * Only DISABLED and MANUAL_REFRESH_ONLY refuse drags; both touch handlers check this first
         * and return false at once.
         */
        boolean permitsPullToRefresh() {
            return !(this == DISABLED || this == MANUAL_REFRESH_ONLY);
        }

        /**
         * Also decides whether updateUIForMode adds the header and whether a downward drag may
         * start a pull.
         */
        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        /**
         * Also decides whether updateUIForMode adds the footer and whether an upward drag may
         * start a pull.
         */
        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /**
     * Listener told which way the pull went.
     */
    public interface OnRefreshListener2<V extends View> extends PullToRefreshListener<V> {
    }

    /**
     * In RESET the layouts are hidden. PULL_TO_REFRESH and RELEASE_TO_REFRESH follow a drag below
     * or past the threshold, and REFRESHING lasts until onRefreshComplete.
     */
    enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    /**
     * Finger distance divided by this gives the scroll distance.
     */
    static final float FRICTION = 2.0f;
    /**
     * Length of the smooth scroll in milliseconds; SmoothScrollRunnable uses it to normalize the
     * elapsed time.
     */
    static final int SMOOTH_SCROLL_DURATION_MS = 200;

    /**
     * Minimum finger travel in pixels before a move counts as a drag, scaled for the screen.
     */
    private int touchSlop;
    private float lastMotionX;
    private float lastMotionY;
    /**
     * Y of the touch-down. pullEvent measures the pull from here rather than from where the drag
     * began, so the slop distance counts toward the pull.
     */
    private float initialMotionY;
    /**
     * Once true, onInterceptTouchEvent takes every further event of the gesture for onTouchEvent.
     */
    private boolean isBeingDragged = false;

    private State state = State.RESET;
    private Mode mode = Mode.PULL_FROM_START;
    /**
     * Direction of the current or last pull, PULL_FROM_START or PULL_FROM_END.
     */
    private Mode currentMode = Mode.PULL_FROM_START;

    T refreshableView;
    private FrameLayout refreshableViewWrapper;
    private LoadingLayout headerLayout;
    private LoadingLayout footerLayout;

    /**
     * At most one of the two listeners is set, because each setter clears the other.
     */
    private OnRefreshListener<T> onRefreshListener;
    private PullToRefreshListener<T> pullToRefreshListener;

    /**
     * The running scroll animation, if any; kept so that a new scroll can stop it first.
     */
    private SmoothScrollRunnable currentSmoothScrollRunnable;
    private final Interpolator scrollAnimationInterpolator = new DecelerateInterpolator();

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Runs inside the superclass constructor, before the subclass's own field initializers, so
        // an implementation must not depend on those.
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        // The wrapper takes all leftover height (zero height, weight 1), so the header and footer
        // keep their fixed heights.
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Calls super.addView because this class's addView sends children into the refreshable
        // view.
        super.addView(refreshableViewWrapper, -1, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 1.0f));

        headerLayout = new LoadingLayout(context, true);
        footerLayout = new LoadingLayout(context, false);
        // Needs both loading layouts to exist, so it comes last.
        updateUIForMode();
    }

    /**
     * Creates the view that is pulled; called once from the constructor.
     */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether the refreshable view is scrolled to its start, so a drag down pulls.
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * Whether the refreshable view is scrolled to its end, so a drag up pulls.
     */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    /**
     * Views declared inside this one in a layout go into the refreshable view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        T view = getRefreshableView();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final void setMode(Mode mode) {
        // Setting the same mode again skips the re-layout.
        if (mode != this.mode) {
            this.mode = mode;
            updateUIForMode();
        }
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        pullToRefreshListener = null;
    }

    public final void setOnRefreshListener(PullToRefreshListener<T> listener) {
        pullToRefreshListener = listener;
        onRefreshListener = null;
    }

    /**
     * Ends the refresh: the header or footer slides out of view again.
     */
    public final void onRefreshComplete() {
        // Ends only a running refresh; in any other state the call does nothing.
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /**
     * Direction of the running refresh: PULL_FROM_START or PULL_FROM_END.
     */
    final Mode getCurrentMode() {
        return currentMode;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh()) {
            return false;
        }
        final int action = event.getAction();
        // Up or cancel ends any drag, and returning false lets the child handle the release.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        // Once dragging, the rest of the gesture is taken from the child, so this view's
        // onTouchEvent receives the moves.
        if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // While refreshing the touch goes to the refreshable view.
                if (isRefreshing()) {
                    return false;
                }
                final float y = event.getY();
                final float x = event.getX();
                // A positive diff means the finger moved down.
                final float diff = y - lastMotionY;
                final float absDiff = Math.abs(diff);
                // The move must pass the slop and be more vertical than horizontal; a mostly
                // sideways move stays with the child.
                if (absDiff > touchSlop && absDiff > Math.abs(x - lastMotionX)) {
                    // The sign of the move picks the direction, and each direction also needs its
                    // mode and its readiness check.
                    if (mode.showHeaderLoadingLayout() && diff >= 1f && isReadyForPullStart()) {
                        lastMotionY = y;
                        lastMotionX = x;
                        isBeingDragged = true;
                        currentMode = Mode.PULL_FROM_START;
                    } else if (mode.showFooterLoadingLayout() && diff <= -1f && isReadyForPullEnd()) {
                        lastMotionY = y;
                        lastMotionX = x;
                        isBeingDragged = true;
                        currentMode = Mode.PULL_FROM_END;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                // Both start points are set here, so later moves are measured from the down
                // position.
                lastMotionY = initialMotionY = event.getY();
                lastMotionX = event.getX();
                isBeingDragged = false;
                break;
            }
        }
        // True only when this move started a drag, which takes the gesture from the child.
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mode.permitsPullToRefresh()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Reached only when no child took the touch (e.g. an empty view).
                if (!isRefreshing() && (isReadyForPullStart() || isReadyForPullEnd())) {
                    lastMotionY = initialMotionY = event.getY();
                    lastMotionX = event.getX();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isBeingDragged && !isRefreshing()) {
                    // Start the drag here when the touch came straight to this view.
                    final float diff = event.getY() - lastMotionY;
                    if (Math.abs(diff) > touchSlop) {
                        if (mode.showHeaderLoadingLayout() && diff > 0 && isReadyForPullStart()) {
                            isBeingDragged = true;
                            currentMode = Mode.PULL_FROM_START;
                        } else if (mode.showFooterLoadingLayout() && diff < 0 && isReadyForPullEnd()) {
                            isBeingDragged = true;
                            currentMode = Mode.PULL_FROM_END;
                        }
                    }
                }
                if (isBeingDragged) {
                    // Only the latest position is stored; pullEvent works from it and from
                    // initialMotionY.
                    lastMotionY = event.getY();
                    lastMotionX = event.getX();
                    pullEvent();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // A pull past the threshold starts a refresh only if some listener is set.
                    // Otherwise, and for shorter pulls, the layout slides back; a refresh already
                    // running is left alone.
                    if (state == State.RELEASE_TO_REFRESH
                            && (onRefreshListener != null || pullToRefreshListener != null)) {
                        setState(State.REFRESHING);
                    } else if (!isRefreshing()) {
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Moves the header/footer with the finger and arms the refresh once it is fully shown.
     */
    private void pullEvent() {
        final int newScrollValue;
        final int itemDimension;
        if (currentMode == Mode.PULL_FROM_END) {
            // Footer pull: upward finger travel, clamped to 0..height and divided by FRICTION,
            // gives a positive scroll. For example, a touch-down at 500 with the finger now at 260
            // gives 240 / 2 = 120.
            newScrollValue = Math.round(Math.min(Math.max(initialMotionY - lastMotionY, 0), getHeight()) / FRICTION);
            itemDimension = footerLayout.getContentSize();
        } else {
            // Header pull: downward travel gives a negative value, clamped to -height..0. For
            // example, a touch-down at 100 with the finger now at 400 gives -300 / 2 = -150, so
            // the content moves down 150px and the header above it shows.
            newScrollValue = Math.round(Math.max(Math.min(initialMotionY - lastMotionY, 0), -getHeight()) / FRICTION);
            itemDimension = headerLayout.getContentSize();
        }
        scrollTo(0, newScrollValue);
        if (newScrollValue != 0 && !isRefreshing()) {
            // With a 120px header (60dp at density 2), -150 passes the threshold and arms the
            // refresh, while -100 only shows the pull text. A scroll of exactly 0 leaves the state
            // as it is.
            if (Math.abs(newScrollValue) > itemDimension) {
                setState(State.RELEASE_TO_REFRESH);
            } else {
                setState(State.PULL_TO_REFRESH);
            }
        }
    }

    private void setState(State newState) {
        // Without this check, every move in the same state would set the label text again, and a
        // repeated REFRESHING would call the listener again.
        if (state == newState) {
            return;
        }
        state = newState;
        // Only the layout of the current pull direction gets the new text; RESET resets both
        // layouts through onReset.
        LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
        switch (newState) {
            case RESET:
                onReset();
                break;
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                // The layout is shown in full before the listener runs.
                onRefreshing();
                callRefreshListener();
                break;
        }
    }

    private void callRefreshListener() {
        // A plain listener gets the call for both directions, while the other listener is told
        // which way the pull went.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (pullToRefreshListener != null) {
            if (currentMode == Mode.PULL_FROM_END) {
                pullToRefreshListener.onPullUpToRefresh(this);
            } else {
                pullToRefreshListener.onPullDownToRefresh(this);
            }
        }
    }

    /**
     * Shows the refreshing header (or footer) in full.
     */
    protected void onRefreshing() {
        if (currentMode == Mode.PULL_FROM_END) {
            footerLayout.refreshing();
            // The scroll ends at exactly the layout's height, showing it in full: positive for the
            // footer below, negative for the header above.
            smoothScrollTo(footerLayout.getContentSize());
        } else {
            headerLayout.refreshing();
            smoothScrollTo(-headerLayout.getContentSize());
        }
    }

    /**
     * Hides header and footer again.
     */
    protected void onReset() {
        // Drops any drag, so the next move has to start a new one.
        isBeingDragged = false;
        headerLayout.reset();
        footerLayout.reset();
        smoothScrollTo(0);
    }

    /**
     * Puts the header and footer the mode allows around the refreshable view, just outside the
     * visible area.
     */
    private void updateUIForMode() {
        // Both layouts are taken out first so that a mode change never adds one twice.
        // removeViewInLayout skips its own layout request because requestLayout is called at the
        // end.
        if (this == headerLayout.getParent()) {
            removeViewInLayout(headerLayout);
        }
        if (this == footerLayout.getParent()) {
            removeViewInLayout(footerLayout);
        }
        int headerSize = headerLayout.getContentSize();
        int footerSize = footerLayout.getContentSize();
        if (mode.showHeaderLoadingLayout()) {
            // The header goes at index 0, above the refreshable view, and the footer at the end;
            // each gets its fixed pixel height.
            super.addView(headerLayout, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerSize));
        }
        if (mode.showFooterLoadingLayout()) {
            super.addView(footerLayout, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, footerSize));
        }
        // Negative padding places each shown layout just outside the visible area. For example,
        // with -120px top padding for a 120px header, scrollY 0 hides the header and scrollY -120
        // shows it in full.
        setPadding(getPaddingLeft(), mode.showHeaderLoadingLayout() ? -headerSize : 0,
                getPaddingRight(), mode.showFooterLoadingLayout() ? -footerSize : 0);
        // A running refresh keeps its scroll, so its loading layout stays shown.
        if (!isRefreshing()) {
            scrollTo(0, 0);
        }
        requestLayout();
    }

    final void smoothScrollTo(int scrollValue) {
        // Only one animation runs at a time; the old one is stopped so the two don't both set
        // scrollY.
        if (currentSmoothScrollRunnable != null) {
            currentSmoothScrollRunnable.stop();
            currentSmoothScrollRunnable = null;
        }
        final int oldScrollValue = getScrollY();
        // When the view is already at the target, nothing is posted.
        if (oldScrollValue != scrollValue) {
            currentSmoothScrollRunnable = new SmoothScrollRunnable(oldScrollValue, scrollValue);
            post(currentSmoothScrollRunnable);
        }
    }

    /**
     * Sets the scroll at once, stopping a running smooth scroll.
     */
    final void setHeaderScroll(int scrollValue) {
        if (currentSmoothScrollRunnable != null) {
            currentSmoothScrollRunnable.stop();
            currentSmoothScrollRunnable = null;
        }
        scrollTo(0, scrollValue);
    }

    private final class SmoothScrollRunnable implements Runnable {
        private final int scrollFromY;
        private final int scrollToY;
        private boolean continueRunning = true;
        /**
         * -1 marks the first run, which only records the start time and stays at the start
         * position.
         */
        private long startTime = -1;

        SmoothScrollRunnable(int fromY, int toY) {
            scrollFromY = fromY;
            scrollToY = toY;
        }

        @Override
        public void run() {
            int currentY;
            if (startTime == -1) {
                startTime = SystemClock.uptimeMillis();
                currentY = scrollFromY;
            } else {
                // Elapsed time is scaled to 0..1000 over SMOOTH_SCROLL_DURATION_MS and clamped.
                // For example, scrolling from -150 to 0, after 100ms this gives 500. The
                // decelerate curve maps that to 0.75, the delta is Math.round(-112.5) = -112, and
                // the scroll is at -38.
                long normalizedTime = (1000 * (SystemClock.uptimeMillis() - startTime)) / SMOOTH_SCROLL_DURATION_MS;
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
                final int deltaY = Math.round((scrollFromY - scrollToY)
                        * scrollAnimationInterpolator.getInterpolation(normalizedTime / 1000f));
                currentY = scrollFromY - deltaY;
            }
            scrollTo(0, currentY);
            // At 1000 the curve reaches 1, so the last frame lands exactly on the target and no
            // further frame is posted.
            if (continueRunning && scrollToY != currentY) {
                ViewCompat.postOnAnimation(PullToRefreshBase.this, this);
            }
        }

        void stop() {
            continueRunning = false;
            // Removes a frame that is already queued, and the flag keeps a frame that is running
            // from posting another.
            removeCallbacks(this);
        }
    }
}
