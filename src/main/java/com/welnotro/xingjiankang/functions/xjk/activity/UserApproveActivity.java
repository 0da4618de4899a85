/*
 * Collects a physician-certification submission: one qualification-certificate photo on step one
 * and the two ID-card photos on step two, then starts the upload. Each image view opens a
 * one-photo picker with request code 1, 2 or 3, and onActivityResult uses that code to store the
 * first returned path in the matching field and show a thumbnail. The next button and the back
 * handling switch the two step layouts and the step image without clearing chosen paths. submit
 * checks that all three paths are set, then shows the progress dialog and calls uploadZhiye with
 * an UploadZhiyeCallback; uploadIdCard sends both ID images in one request with an
 * UploadIdCardCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirara.cube.widget.shadow.UIButton;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.ActivityLauncher;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import photopicker.utils.PhotoPickerIntent;

public class UserApproveActivity extends BaseABActivity implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.title_right)
    UIButton mTitleRight;
    @Bind(R.id.iv_step)
    ImageView mIvStep;
    @Bind(R.id.iv_zhiye)
    ImageView mIvZhiye;
    @Bind(R.id.llyt_step1)
    LinearLayout mLlytStep1;
    @Bind(R.id.iv_idcard_front)
    ImageView mIvIdcardFront;
    @Bind(R.id.iv_idcard_reverse)
    ImageView mIvIdcardReverse;
    @Bind(R.id.llyt_step2)
    LinearLayout mLlytStep2;

    /**
     * Set to the picker request code (1, 2 or 3) each time a picker is opened.
     */
    int photoType = 1;
    /**
     * Empty string means no photo chosen yet; submit tests these three fields with
     * TextUtils.isEmpty.
     */
    String zhiyePhotoPath = "";
    String idCardFrontPath = "";
    String idCardReversePath = "";
    User user;
    ProgressDialog progressDialog;

    /**
     * Puts the user under the "user" key, which initData reads back, so the screen expects to be
     * opened through this method.
     */
    public static void launch(Context context, User user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        ActivityLauncher.getInstance().startActivity(context, UserApproveActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_user_approve;
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog is built once here and reused; submit replaces this message before showing
        // it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("认证资料信息获取中...");
        progressDialog.setCanceledOnTouchOutside(false);
        user = (User) getIntent().getExtras().getSerializable("user");
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setText("医师认证");
    }

    @OnClick({R.id.title_left, R.id.iv_zhiye, R.id.btn_next, R.id.iv_idcard_front, R.id.iv_idcard_reverse, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        PhotoPickerIntent intent;
        // Each picker case opens a one-photo picker with the camera shown, and passes a distinct
        // request code that onActivityResult switches on.
        switch (v.getId()) {
            case R.id.title_left:
                this.onBackPressed();
                break;
            case R.id.iv_zhiye:
                intent = new PhotoPickerIntent(context);
                intent.setPhotoCount(1);
                intent.setShowCamera(true);
                startActivityForResult(intent, 1);
                photoType = 1;
                break;
            case R.id.btn_next:
                // Step one is hidden rather than destroyed, so its chosen certificate photo stays
                // set when returning to it.
                mLlytStep1.setVisibility(View.GONE);
                mLlytStep2.setVisibility(View.VISIBLE);
                mIvStep.setImageResource(R.drawable.bg_step2);
                break;
            case R.id.iv_idcard_front:
                intent = new PhotoPickerIntent(context);
                intent.setPhotoCount(1);
                intent.setShowCamera(true);
                startActivityForResult(intent, 2);
                photoType = 2;
                break;
            case R.id.iv_idcard_reverse:
                intent = new PhotoPickerIntent(context);
                intent.setPhotoCount(1);
                intent.setShowCamera(true);
                startActivityForResult(intent, 3);
                photoType = 3;
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> selectedPhotoPaths = null;
        // A cancelled or failed pick is ignored, so an earlier chosen path and its thumbnail stay
        // in place.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                selectedPhotoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            switch (requestCode) {
                case 1: {
                    if (selectedPhotoPaths != null) {
                        // Only index 0 is read, matching the one-photo limit set when the picker
                        // was opened.
                        zhiyePhotoPath = selectedPhotoPaths.get(0);
                        Uri uri = Uri.fromFile(new File(zhiyePhotoPath));
                        // Glide first loads a preview at 0.2 of the target size, then the full
                        // image, into the certificate view.
                        Glide.with(context).load(uri).thumbnail(0.2f).into(mIvZhiye);
                    }
                }
                break;
                case 2: {
                    if (selectedPhotoPaths != null) {
                        idCardFrontPath = selectedPhotoPaths.get(0);
                        Uri uri = Uri.fromFile(new File(idCardFrontPath));
                        Glide.with(context).load(uri).thumbnail(0.2f).into(mIvIdcardFront);
                    }
                }
                break;
                case 3: {
                    if (selectedPhotoPaths != null) {
                        idCardReversePath = selectedPhotoPaths.get(0);
                        Uri uri = Uri.fromFile(new File(idCardReversePath));
                        Glide.with(context).load(uri).thumbnail(0.2f).into(mIvIdcardReverse);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Checks run in the order certificate, ID front, ID back; the first empty one shows its toast
     * and nothing is uploaded. For example, with only the certificate chosen, the user sees the
     * ID-front prompt.
     */
    private void submit() {
        if (TextUtils.isEmpty(zhiyePhotoPath)) {
            ToastUtils.showToast(context, "请上传您的职业资格证书！");
        } else if (TextUtils.isEmpty(idCardFrontPath)) {
            ToastUtils.showToast(context, "请上传您的身份证正面照！");
        } else if (TextUtils.isEmpty(idCardReversePath)) {
            ToastUtils.showToast(context, "请上传您的身份证反面照！");
        } else {
            progressDialog.setMessage("认证资料上传中...");
            progressDialog.show();
            uploadZhiye();
        }
    }

    private void uploadZhiye() {
        // Sends the user id and the encoded certificate image; the dialog shown by submit is not
        // dismissed here.
        AppComponents.getInstance().getNetwork().uploadCertificate(context, new UploadZhiyeCallback(this), user.getUserId(), UserCompleteProfileActivity.encodeImageToBase64(zhiyePhotoPath));
    }

    // front and reverse images are sent together, joined by the "=aiyi=" separator
    final void uploadIdCard() {
        AppComponents.getInstance().getNetwork().uploadIdCard(context, new UploadIdCardCallback(this), user.getUserId(), UserCompleteProfileActivity.encodeImageToBase64(idCardFrontPath) + "=aiyi=" + UserCompleteProfileActivity.encodeImageToBase64(idCardReversePath));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed through onBackPressed so it follows the same
        // step-two-to-step-one rule, and returning true stops default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // On step two, back returns to step one and restores the step-one image; only on step one
        // does it leave the screen.
        if (mLlytStep1.getVisibility() == View.GONE && mLlytStep2.getVisibility() == View.VISIBLE) {
            mLlytStep1.setVisibility(View.VISIBLE);
            mLlytStep2.setVisibility(View.GONE);
            mIvStep.setImageResource(R.drawable.bg_step1);
        } else {
            super.onBackPressed();
        }
    }


}
