/*
 * Shows one of three panels (loading, empty, error) over a screen, or hides itself for the content
 * state. Panels given in the layout are kept, and onFinishInflate fills in any missing ones with
 * default texts. setCurrentState does the same when it is called before inflation, so all three
 * panels exist before any state is shown.
 */
package com.prirara.cube.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows the loading, empty or error panel of a screen in place of its content. The panels are
 * this view's children in layout order: loading, empty, error; any not given in the layout is
 * created with a default text. In STATE_CONTENT the view is gone and the content shows.
 */
public class StateView extends FrameLayout {

    /**
     * The state values double as panel indices: a non-content state s shows child s - 1.
     */
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    /**
     * Kept so that a state set before inflation is applied again once the panels exist.
     */
    private int currentState = STATE_CONTENT;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addDefaultPanels();
        setCurrentState(currentState);
    }

    private void addDefaultPanels() {
        Context context = getContext();
        // Each check counts the children present so far, so a layout that gives one child gets
        // only the empty and error panels added after it.
        if (getChildCount() < 1) {
            LinearLayout loading = new LinearLayout(context);
            loading.setOrientation(LinearLayout.VERTICAL);
            loading.setGravity(Gravity.CENTER);
            loading.addView(new ProgressBar(context));
            loading.addView(createText("正在加载中..."));
            addView(loading, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (getChildCount() < 2) {
            addView(createText("暂无数据"), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (getChildCount() < 3) {
            addView(createText("网络异常，点击重试"), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    /**
     * @param state STATE_CONTENT, STATE_LOADING, STATE_EMPTY or STATE_ERROR
     */
    public void setCurrentState(int state) {
        currentState = state;
        // Lets a view built in code, which never inflates, still get its panels on the first call.
        if (getChildCount() < 3) {
            addDefaultPanels();
        }
        // Content hides the whole view and leaves the panels' own visibilities as they were.
        if (state == STATE_CONTENT) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // At most one child is shown: for STATE_ERROR (3) only child 2. Any child past the third,
        // and every child for a state outside 1 to 3, is set gone while the view itself stays
        // visible.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == state - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
