/*
 * Shows the consultation items passed in the intent's string-list extra "data" and lets the user
 * drop items through a popup dialog. It submits the remaining items, the typed text and the
 * logged-in doctor's id in one request. initData builds the adapter from the list that initView
 * reads, so initView must run first. The adapter keeps the same list object as consultItems, so
 * removing from the field and notifying the adapter is enough to refresh the rows.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.utils.ViewFinder;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.UserManager;
import com.welnotro.xingjiankang.xjk.widget.PopupDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交服务咨询页面
 */
public class CommitServiceConsultActivity extends BaseActivity implements PopupDialog.PopupDialogListener {
    Activity activity;
    @Bind(R.id.back) TextView back;
    @Bind(R.id.title) TextView title;
    @Bind(R.id.share) ImageView share;
    @Bind(R.id.list) ListView listView;
    @Bind(R.id.et_content) EditText etContent;
    @Bind(R.id.commit) TextView commit;

    private ConsultItemAdapter adapter;
    private ArrayList<String> consultItems;
    /**
     * Created with this activity as its argument and receives the response of every commit
     * request.
     */
    ResponseCallback commitCallback = new CommitConsultCallback(this);
    PopupDialog popupDialog;


    @Override
    protected void initView() {
        activity = this;
        title.setText("提交服务咨询");
        // The result is null when the extra is absent; the adapter then falls back to its own
        // empty list, which is a different object from this field.
        consultItems = getIntent().getStringArrayListExtra("data");
        // The dialog reports its button presses back through onPopupAction, because this activity
        // is passed as its listener.
        popupDialog = new PopupDialog(activity,this);
    }

    @Override
    protected void initData() {
        adapter =  new ConsultItemAdapter(activity,consultItems);
        listView.setAdapter(adapter);
    }

    public void commitConsult(){
        // Sends whatever consultItems holds at the time of the click, including removals made
        // through the popup, plus the EditText text, which may be empty.
        ApiManager.getInstance().getDoctorApi().commitServiceConsult(activity,commitCallback, UserManager.getInstance().getUser().getDoctorId(),consultItems,etContent.getText().toString());
    }
    @Override
    public void onPopupAction(PopupDialog dialog, int position, int buttonId) {
        popupDialog.dismiss();
        switch (buttonId){
            case(R.id.popup_btn_support):
                consultItems.remove(position);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({R.id.back,R.id.commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case(R.id.back):
                onBackPressed();
                break;
            case(R.id.commit):
                commitConsult();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_commit_service_consult;
    }

    /**
     * Row adapter over the consultation list. Each row shows an item's text and a remove icon.
     */
    class ConsultItemAdapter extends BaseAdapter{

        private List<String> items;
        private Context context;

        /**
         * Stores the given list itself rather than a copy, so changes made through the activity's
         * field show up here after a notify call.
         */
        public  ConsultItemAdapter(Context context,List<String> items){
            this.context = context;
            if(items !=null){
                this.items = items;
            }else{
                this.items = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids shift after a removal.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            String item = items.get(position);
            // A recycled row is reused and only rebinds text and tag; a new row is inflated only
            // when nothing can be recycled.
            if(convertView==null){
                convertView = View.inflate(context, R.layout.xjk_commit_service_item, null);
            }
            TextView name = (TextView) ViewFinder.find(convertView,R.id.name);
            ImageView iv_remove = (ImageView) ViewFinder.find(convertView,R.id.iv_remove);
            // The tag is reset on every bind because a recycled row may now stand at a different
            // position than when it was created.
            iv_remove.setTag(position);
            iv_remove.setOnClickListener(new RemoveItemClickListener(this));
            name.setText(item);
            return convertView;
        }
    }
}
