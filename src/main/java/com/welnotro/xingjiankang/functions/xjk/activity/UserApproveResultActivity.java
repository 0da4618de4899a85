/*
 * Shows the user's verification status and offers the next action. The user comes in through
 * launch and is read from the extras in initVariables; initView then maps the verify code to an
 * icon, label, label color, tips text and button text. Codes 10 and 11 show pending, 30 failed and
 * 31 not submitted; any other code leaves the layout's defaults. The action button closes the
 * screen for pending codes, opens UserCompleteProfileActivity and then closes for 30 or 31, and
 * does nothing for other codes.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.shadow.UIButton;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.ActivityLauncher;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.User;

public class UserApproveResultActivity extends BaseABActivity {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.title_right)
    UIButton mTitleRight;
    @Bind(R.id.iv_approve_result)
    ImageView mIvApproveResult;
    @Bind(R.id.tv_approve_result)
    TextView mTvApproveResult;
    @Bind(R.id.tv_approve_result_tips)
    TextView mTvApproveResultTips;
    @Bind(R.id.btn_action)
    UIButton mBtnAction;
    User user;

    /**
     * Stores the user under the "user" key, which initVariables reads, so this screen expects to
     * be opened through this method.
     */
    public static void launch(Context context, User user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        ActivityLauncher.getInstance().startActivity(context, UserApproveResultActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_approve_result;
    }

    // Runs before initView (BaseABActivity order), which reads the user.
    @Override
    protected void initVariables() {
        super.initVariables();
        user = (User) getIntent().getExtras().getSerializable("user");
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("身份审核");
        showApproveStatus(user.getVerify());
    }

    /**
     * The switch has no default, so an unlisted status changes none of the views.
     */
    private void showApproveStatus(int status) {
        switch (status) {
            // Pending codes 10 and 11 do not set the button text, so the button keeps its layout
            // text.
            case 10:
            case 11:
                mIvApproveResult.setImageResource(R.drawable.ic_daishenhe);
                mTvApproveResult.setText("待审核");
                mTvApproveResult.setTextColor(Color.parseColor("#ffad4a"));
                mTvApproveResultTips.setText(R.string.approve_result_tips1);
                break;
            // 30 and 31 share the failure icon and gray color, and differ only in label, tips
            // string and button text.
            case 30:
                mIvApproveResult.setImageResource(R.drawable.ic_shenheshibai);
                mTvApproveResult.setText("审核失败");
                mTvApproveResult.setTextColor(Color.parseColor("#666666"));
                mTvApproveResultTips.setText(R.string.approve_result_tips2);
                mBtnAction.setText("重新填写");
                break;
            case 31:
                mIvApproveResult.setImageResource(R.drawable.ic_shenheshibai);
                mTvApproveResult.setText("资料未提交");
                mTvApproveResult.setTextColor(Color.parseColor("#666666"));
                mTvApproveResultTips.setText(R.string.approve_result_tips3);
                mBtnAction.setText("立即填写");
                break;

        }
    }

    @OnClick({R.id.title_left, R.id.btn_action})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                this.onBackPressed();
                break;
            case R.id.btn_action:
                // Re-reads getVerify instead of the value shown, giving the same result because
                // user is not reassigned after initVariables.
                switch (user.getVerify()) {
                    case 10:
                    case 11:
                        finish();
                        break;
                    case 30:
                    case 31:
                        // Opens the profile form and then finishes, so backing out of the form
                        // does not return to this result screen.
                        UserCompleteProfileActivity.start(context, user);
                        finish();
                        break;
                }
                break;
        }
    }


}
