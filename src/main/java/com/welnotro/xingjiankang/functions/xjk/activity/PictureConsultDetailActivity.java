/*
 * Shows a question-detail screen with a list and a text input. initData sets the header texts,
 * looks up the send button and edit box with findViewById, and attaches a focus listener to the
 * edit box. initView fills an in-memory list of My entries and adds an inflated header to the
 * pull-to-refresh list. Touches that no view consumes hide the soft keyboard, and the back view
 * closes the screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.My;

import java.util.ArrayList;
import java.util.List;

public class PictureConsultDetailActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.commet)
    TextView commet;

    @Bind(R.id.q_keyboard)
    View view;

    @Bind(R.id.listView)
    PullToRefreshListView mListView;

    @Bind(R.id.content_layout)
    LinearLayout content;


    /**
     * Raw-typed list, created and filled in initView.
     */
    private List items;
    private EditText inputEdit;
    private Button submitButton;
    private Activity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_consult_detail;
    }

    @Override
    protected void initData() {
        activity = this;
        title.setText("问题详情");
        commet.setText("待评价");
        // These two views are looked up directly rather than through @Bind; initListeners relies
        // on submitButton being set here.
        submitButton = (Button) findViewById(R.id.send_button);
        inputEdit = (EditText) findViewById(R.id.edit_text);
        // The focus listener is built with this activity.
        inputEdit.setOnFocusChangeListener(new QueueFocusChangeListener(this));
    }

    @Override
    protected void initView() {
        items = new ArrayList();
        items.add(new My(1, "飒沓"));
        items.add(new My(2, "飒沓"));
        items.add(new My(2, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(1, "飒沓"));
        items.add(new My(2, "飒沓"));
        items.add(new My(2, "飒沓"));

        // Inflating with a null parent means the header's root layout_ attributes from XML are not
        // applied.
        View headView = LayoutInflater.from(activity).inflate(R.layout.item_picture, null);
        // getRefreshableView returns the inner ListView; the header is added to that view, not to
        // the wrapper.
        mListView.getRefreshableView().addHeaderView(headView);
    }

    // 点击空白处隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity's onTouchEvent only receives touches that no view handled, so this fires on
        // a press on empty space.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null) {
                // Both checks guard hideSoftInputFromWindow, which needs a non-null window token.
                if (getCurrentFocus().getWindowToken() != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(this.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // Returns the default result, so hiding the keyboard does not consume the event.
        return super.onTouchEvent(event);
    }


    @OnClick({
            R.id.back
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListeners() {
        // Needs submitButton from initData; if this ran first, it would throw a
        // NullPointerException.
        submitButton.setOnClickListener(this);
    }

}
