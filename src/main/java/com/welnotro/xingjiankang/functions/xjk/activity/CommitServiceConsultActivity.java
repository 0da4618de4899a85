/*
 * Lets a user review a list of text items passed in the starting intent, remove entries through an
 * option dialog, add free text, and submit them all as a service consultation. initData stores the
 * activity, sets the title, reads the list and builds the dialog; initView puts the list into a
 * TextItemAdapter. Clicks on back and commit route through onClick; the submit result goes to
 * requestCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.OnItemOptionListener;
import com.welnotro.xingjiankang.functions.xjk.widget.OptionDialog;

import java.util.ArrayList;

public class CommitServiceConsultActivity extends BaseActivity implements OnItemOptionListener {

    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.share)
    ImageView share;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.commit)
    TextView commit;

    /**
     * Set to this activity in initData, and passed to the adapter, the dialog and the submit
     * request.
     */
    Activity activity;
    private TextItemAdapter adapter;
    /**
     * Created with this activity when the object is constructed, and handed to
     * commitServiceConsult to receive its result.
     */
    ResultListener requestCallback = new CommitServiceConsultCallback(this);
    /**
     * Read from the "data" extra, shown through the adapter, shrunk by item removal and sent in
     * full on submit.
     */
    private ArrayList<String> dataList;

    @Override
    protected void initView() {
        adapter=new TextItemAdapter(this,activity,dataList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        activity=this;
        title.setText("提交服务咨询");
        dataList = getIntent().getStringArrayListExtra("data");
        dialog=new OptionDialog(activity,this);
    }

    /**
     * Sends the logged-in user's doctor id, the current list and the typed text; with no typing
     * the text is an empty string.
     */
    public void submitConsult(){
        //提交服务咨询
        AppComponents.getInstance().getDatabase().commitServiceConsult(activity,
                requestCallback,UserSession.getInstance().getUser().getDoctorId(),dataList,etContent.getText().toString());
    }

    /**
     * Built in initData with this activity as its listener, so option choices arrive in
     * onItemOptionSelected.
     */
    OptionDialog dialog;
    /**
     * The dialog is closed for every option, but only item_one changes data: it removes the entry
     * at position; other options do nothing else.
     */
    @Override
    public void onItemOptionSelected(OptionDialog optionDialog, int position, int option) {
        dialog.dismissDialog();
        switch (option){
            case R.id.item_one:
                //删除该项
                dataList.remove(position);
                // The list view redraws only after the adapter is told its data changed.
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Both ids share this handler: back leaves the screen, commit submits the consultation.
     */
    @OnClick({R.id.back, R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commit:
                submitConsult();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commit_serviceconsult;
    }
}
