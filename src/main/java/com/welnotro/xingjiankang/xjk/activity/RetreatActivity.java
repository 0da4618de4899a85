/*
 * Collects a reason type and a written remark, and submits them through the API's retreat call for
 * the id passed in the intent. Three checkboxes act as a single choice that sets reasonType. The
 * confirm button submits only when the remark is non-empty. The response callback shows a toast,
 * and on success it also closes the screen.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.xjk.api.ApiManager;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.net.ResponseCallback;
import com.welnotro.xingjiankang.xjk.utils.ToastUtils;

/**
 * 页面标题:退回
 */
public class RetreatActivity extends BaseActivity {


    Activity activity;
    @Bind(R.id.share)
    ImageView share;
    //退回记录的id
    private String retreatId;

    //初始化控件
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.cb_1)
    CheckBox cb1;
    @Bind(R.id.cb_2)
    CheckBox cb2;
    @Bind(R.id.cb_3)
    CheckBox cb3;

    //退回
    @Bind(R.id.tv_confirm_retreat)
    TextView tv_confirm_retreat;

    //退回原因类型
    private int reasonType = 1;

    @Override
    protected void initView() {
        activity = this;
        title.setText("退回");
        //获取id
        retreatId = getIntent().getStringExtra("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_retreat;
    }

    @Override
    protected void initData() {
        // Checks cb1 to match the default reasonType of 1, so the screen opens with the chosen
        // reason already shown.
        cb1.setChecked(true);
    }

    //构建请求并且进行响应
    ResponseCallback callback = new ResponseCallback<ResultEntity<RetreatResultEntity>>() {
        // Runs after a successful response: shows a toast and finishes, returning to the previous
        // screen.
        @Override
        protected void onSuccess(ResultEntity<RetreatResultEntity> resultEntity) {
            ToastUtils.show(activity, "退回成功");
            finish();
        }

        // On failure the error text is shown and the screen stays open for another try.
        @Override
        protected void onFail(String errorInfo, String errorCode) {
            ToastUtils.show(activity, errorInfo);
        }
    };

    //提交退回
    public void submitRetreat(int reasonCode, String remark) {
        // retreatId comes from the intent's id extra and is passed as read, which is null if that
        // extra was missing.
        ApiManager.getInstance().getDoctorApi().retreat(activity, callback, retreatId, reasonCode, remark);
    }

    public void clearCheckboxes(){
        cb1.setChecked(false);
        cb2.setChecked(false);
        cb3.setChecked(false);
    }

    //点击事件
    @OnClick({R.id.back, R.id.tv_confirm_retreat, R.id.cb_1, R.id.cb_2, R.id.cb_3})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back:
                onBackPressed();
                break;
            //确认退回
            case R.id.tv_confirm_retreat:
                // Only an empty string is rejected; a remark of just spaces is submitted.
                if (!content.getText().toString().isEmpty()) {
                    submitRetreat(reasonType, content.getText().toString());
                } else {
                    ToastUtils.show(activity, "原因不能为空");
                }
                break;
            // A CheckBox flips its own state before the click reaches here, so every box is
            // cleared and the tapped one is checked again. For example, tapping the already
            // checked cb2 leaves it checked and reasonType at 2.
            case R.id.cb_1:
                reasonType = 1;
                clearCheckboxes();
                cb1.setChecked(true);
                break;
            case R.id.cb_2:
                reasonType = 2;
                clearCheckboxes();
                cb2.setChecked(true);
                break;
            case R.id.cb_3:
                reasonType = 3;
                clearCheckboxes();
                cb3.setChecked(true);
                break;
        }
    }

}
