/*
 * Lets the session user submit appeal text for the record whose id arrives in the intent. initView
 * stores the host activity and that id, a click on commet checks the typed text, and submitAppeal
 * sends it with the user's doctor id through the shared network component, which reports back to
 * apiCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

public class AppealActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.appeal_content)
    EditText appealContent;
    Activity hostActivity;
    /**
     * Created once together with the activity, so every submission reports to the same callback
     * object.
     */
    ResultListener apiCallback = new AppealSubmitCallback(this);
    private String appealId;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_appeal;
    }

    @Override
    protected void initView() {
        hostActivity = this;
        appealId = getIntent().getStringExtra("id");


    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.commet})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commet:
                // Trimming first means whitespace-only input such as "   " becomes empty and only
                // shows a toast; otherwise the trimmed text is submitted.
                if (appealContent.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast(hostActivity, "内容不能为空");
                } else {
                    submitAppeal(appealContent.getText().toString().trim());
                }
                break;
        }
    }

    public void submitAppeal(String content) {
        // appealId is null when the intent carried no "id" extra.
        AppComponents.getInstance().getNetwork().appeal(hostActivity, apiCallback,
                UserSession.getInstance().getUser().getDoctorId(),
                content,appealId);
    }
}
