/*
 * Lets the user pick one entry from a list in a UserApproveInfo: hospitals, positions or
 * psychology entries, chosen by type 1, 2 or 3. launch passes both values in extras and starts the
 * screen for a result with the type as request code. initVariables reads them and selects the
 * list, initViews hands that list to ApproveSelectAdapter, initView sets a title for the type, and
 * initListeners attaches ApproveSelectItemClickListener with this activity. Each row shows one
 * entry's name.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.shadow.UIButton;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.ActivityLauncher;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.base.ui.BaseListAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.UserApproveInfo;

import java.util.ArrayList;
import java.util.List;

public class UserApproveSelectActivity extends BaseABActivity {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.title_right)
    UIButton mTitleRight;
    @Bind(R.id.listview)
    ListView mListview;


    UserApproveInfo approveInfo;
    /**
     * 1 is hospitals, 2 positions, 3 psychology entries; it selects both the list and the title.
     */
    int type;

    /**
     * The request code equals type, so a caller opening the position list receives its result
     * under request code 2.
     */
    public static void launch(Context context, UserApproveInfo approveInfo, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("approveInfo", approveInfo);
        bundle.putInt("type", type);
        ActivityLauncher.getInstance().startActivityForResult(context, UserApproveSelectActivity.class, bundle, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_approve_select;
    }

    /**
     * Stays an empty list when type is not 1, 2 or 3, so the screen then shows no rows.
     */
    ArrayList<UserApproveInfo.DataEntry> dataList = new ArrayList<>();
    ApproveSelectAdapter adapter;

    // Runs before initView (BaseABActivity order), which reads the type.
    @Override
    protected void initVariables() {
        super.initVariables();
        approveInfo = (UserApproveInfo) getIntent().getExtras().getSerializable("approveInfo");
        type = getIntent().getExtras().getInt("type");
        // Takes the list object from approveInfo without copying it. The adapter built in
        // initViews is given that same object.
        switch (type) {
            case 1:
                dataList = approveInfo.getHospital();
                break;
            case 2:
                dataList = approveInfo.getPosition();
                break;
            case 3:
                dataList = approveInfo.getPsychology();
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new ApproveSelectAdapter(context, dataList);
        mListview.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Types 2 and 3 share the same title text; any other type leaves the layout's title.
        switch (type) {
            case 1:
                mTvTitle.setText("所属医院");
                break;
            case 2:
                mTvTitle.setText("选择职称");
                break;
            case 3:
                mTvTitle.setText("选择职称");
                break;
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The listener is given this activity; the row click handling is in that class.
        mListview.setOnItemClickListener(new ApproveSelectItemClickListener(this));
    }

    @OnClick({R.id.title_left})
    public void onClick() {
        this.onBackPressed();
    }


    /**
     * Binds each UserApproveInfo.DataEntry to one row of item_approve_select, showing only its
     * name.
     */
    class ApproveSelectAdapter extends BaseListAdapter<UserApproveInfo.DataEntry> {

        public ApproveSelectAdapter(Context context, List<UserApproveInfo.DataEntry> dataList) {
            super(context, dataList);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_approve_select;
        }

        @Override
        public View getView(int position, View convertView, BaseListAdapter<UserApproveInfo.DataEntry>.ViewHolder holder) {
            TextView tvName = (TextView) holder.findView(R.id.tv_name);
            // mDataList is the list passed to the constructor, the same object taken from
            // approveInfo.
            tvName.setText(mDataList.get(position).getName());
            return convertView;
        }

    }

}
