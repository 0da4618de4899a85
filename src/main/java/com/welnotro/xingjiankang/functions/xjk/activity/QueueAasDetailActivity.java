/*
 * Shows a question-and-answer thread as a pull-to-refresh list with an input box and a send
 * button. initView sets the title, reads the "isGrab" extra and wires the send button, which is
 * found directly rather than through binding, to this activity as its listener. initData fills the
 * list with fixed sample My entries and attaches a MyItemAdapter. onClick handles back and send;
 * sending appends the typed text to the adapter.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.pulltorefresh.PullToRefreshListView;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.adapter.MyItemAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.My;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答详情页面
 */
public class QueueAasDetailActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.myListview)
    PullToRefreshListView myListview;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    TextView back;
    private Activity activity;
    private List myList;
    private MyItemAdapter adapter;
    private EditText inputEdit;
    private Button sendButton;
    private boolean isGrab;
    @Bind(R.id.share)
    ImageView share;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_queue_aas;
    }

    @Override
    protected void initView() {
        activity = this;
        title.setText("问答详情");
        isGrab = getIntent().getBooleanExtra("isGrab", false);

        // The send button and input box have no @Bind fields, so they are looked up here, and the
        // activity itself is registered as the button's listener.
        sendButton = (Button) findViewById(R.id.send_btn);
        inputEdit = (EditText) findViewById(R.id.bar_et);
        sendButton.setOnClickListener(this);

    }


    @Override
    protected void initData() {
        // Eighteen fixed sample entries fill the list until real data is loaded.
        myList = new ArrayList();
        myList.add(new My(1, "飒沓"));
        myList.add(new My(2, "飒沓"));
        myList.add(new My(2, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(1, "飒沓"));
        myList.add(new My(2, "飒沓"));
        myList.add(new My(2, "飒沓"));

        // The adapter keeps the list it is given, and addItem in onClick adds new entries through
        // the adapter.
        adapter = new MyItemAdapter(activity, myList);
        myListview.setAdapter(adapter);

    }


    /**
     * Back clicks arrive through the binder's listener and send clicks through the listener set in
     * initView; both land here and are told apart by view id.
     */
    @Override
    @OnClick(R.id.back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.send_btn:
                ToastUtils.showToast(activity, "oncl");
                // The box's current text is read as is, so an empty box still adds an item with
                // empty text.
                String content = inputEdit.getText().toString();
                adapter.addItem(new My(2, content));
                break;
        }

    }
}
