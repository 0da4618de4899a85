/*
 * Collects a practitioner's profile (avatar, name, gender, hospital, practitioner type with its
 * level, specialty and introduction) and submits it with the avatar encoded as Base64. Loading
 * fetches the approval options through ApproveInfoCallback. Tapping hospital or level opens
 * UserApproveSelectActivity with request code 1, 2 or 3, and the chosen DataEntry comes back in
 * onActivityResult. The avatar goes through a popup, then album or camera, then a crop, and the
 * saved bitmap's path lands in avatarPath. The Next button runs validateInput, which calls
 * submitProfile only after every check passes.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.prirara.cube.widget.shadow.UIButton;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.base.ui.ActivityLauncher;
import com.welnotro.xingjiankang.base.ui.BaseABActivity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.bean.UserApproveInfo;
import com.welnotro.xingjiankang.functions.xjk.utils.PhotoPicker;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The class is its own OnClickListener so one onClick serves both the ButterKnife-bound views and
 * the popup buttons wired by hand in showPhotoPopup.
 */
public class UserCompleteProfileActivity extends BaseABActivity implements View.OnClickListener {

    @Bind(R.id.title_right)
    UIButton mTitleRight;
    @Bind(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.tv_male)
    TextView mTvMale;
    @Bind(R.id.tv_female)
    TextView mTvFemale;
    @Bind(R.id.tv_hospital)
    TextView mTvHospital;
    @Bind(R.id.tv_level)
    TextView mTvLevel;
    @Bind(R.id.tv_psychologist)
    TextView mTvPsychologist;
    @Bind(R.id.tv_special_doctor)
    TextView mTvSpecialDoctor;
    @Bind(R.id.et_adept)
    EditText mEtAdept;
    @Bind(R.id.et_description)
    EditText mEtDescription;
    @Bind(R.id.tv_title)
    TextView mTvTitle;


    /**
     * Used by the popup's album and camera actions and by onActivityResult, which crops and saves
     * through it.
     */
    PhotoPicker photoHelper;
    /**
     * One dialog serves both loading and submitting, and each caller sets its own message before
     * show().
     */
    ProgressDialog progressDialog;
    UserApproveInfo approveInfo;
    /**
     * Read from the launch extras in initData; its user id is sent with the profile.
     */
    User user;

    //性别
    int gender = 1; //1:男；0:女
    //级别类型
    int levelType = 0; //0：医师；1：心理治疗师
    //头像地址
    String avatarPath = "";
    //医院名称
    String hospitalName = "";
    //级别名称
    String levelName = "";
    //擅长描述
    String adept = "";
    //个人简介
    String description = "";
    //姓名
    String realName = "";

    /**
     * Set only from onActivityResult. The specialist and psychologist choices are stored apart, so
     * switching type in onClick restores the earlier pick for that type, or clears the level text
     * when there is none.
     */
    UserApproveInfo.DataEntry hospitalEntry;
    UserApproveInfo.DataEntry specialDoctorEntry;
    UserApproveInfo.DataEntry psychologistEntry;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_complete_profile;
    }

    /**
     * Puts the user in the extras under the key "user", which initData reads back; initData calls
     * getExtras() with no null check, so launch this screen through this method.
     */
    public static void start(Context context, User user) {
        Bundle params = new Bundle();
        params.putSerializable("user", user);
        ActivityLauncher.getInstance().startActivity(context, UserCompleteProfileActivity.class, params);
    }

    @Override
    protected void initData() {
        super.initData();

        photoHelper = new PhotoPicker(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("认证资料信息获取中...");
        progressDialog.setCanceledOnTouchOutside(false);
        user = (User)  getIntent().getExtras().getSerializable("user");
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTvTitle.setText("完善资料");
    }

    @Override
    protected void loadData() {
        super.loadData();

        // These starting selections match the field defaults gender = 1 and levelType = 0, so the
        // highlighted tabs agree with the values that would be sent.
        mTvMale.setSelected(true);
        mTvFemale.setSelected(false);
        mTvSpecialDoctor.setSelected(true);
        mTvPsychologist.setSelected(false);

        loadApproveInfo();
    }

    /**
     * Copies every text field into its String field, then checks them in a fixed order and toasts
     * only the first problem. For example, with an avatar set but an empty name, only the name
     * prompt shows. The level check tests the stored entry for the current type rather than the
     * level text, so levelType 1 with no psychologistEntry fails.
     */
    private void validateInput() {
        realName = mEtName.getText().toString();
        hospitalName = mTvHospital.getText().toString();
        levelName = mTvLevel.getText().toString();
        description = mEtDescription.getText().toString();
        adept = mEtAdept.getText().toString();

        if (TextUtils.isEmpty(avatarPath)) {
            ToastUtils.showToast(context, "请选择您的头像！");
        } else if (TextUtils.isEmpty(realName)) {
            ToastUtils.showToast(context, "请输入您的姓名！");
        } else if (TextUtils.isEmpty(hospitalName)) {
            ToastUtils.showToast(context, "请选择您所在医院！");
        } else if ((levelType == 0 ? specialDoctorEntry : psychologistEntry) == null) {
            ToastUtils.showToast(context, "请选择您的级别！");
        } else if (TextUtils.isEmpty(description)) {
            ToastUtils.showToast(context, "请输入您的简介！");
        } else if (TextUtils.isEmpty(adept)) {
            ToastUtils.showToast(context, "请输入您的擅长科室");
        } else {
            submitProfile();
        }
    }

    /**
     * The popup's album, camera and cancel buttons are not in this annotation list; showPhotoPopup
     * points them at this same method, so their cases live here.
     */
    @Override
    @OnClick({R.id.title_left, R.id.llyt_avatar, R.id.tv_male, R.id.tv_female, R.id.llyt_hospital,
            R.id.tv_special_doctor, R.id.tv_psychologist, R.id.llyt_doctor_level, R.id.ben_next,
            R.id.llyt_network_error})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                onBackPressed();
                break;
            case R.id.btn_pop_photo_album:
                dismissPopup();
                photoHelper.pickImage();
                break;
            case R.id.btn_pop_photo_camera:
                dismissPopup();
                photoHelper.takePhoto();
                break;
            case R.id.btn_pop_photo_cancel:
                dismissPopup();
                break;
            case R.id.llyt_avatar:
                showPhotoPopup(v);
                break;
            case R.id.tv_male:
                mTvMale.setSelected(true);
                mTvFemale.setSelected(false);
                gender = 1;
                break;
            case R.id.tv_female:
                mTvMale.setSelected(false);
                mTvFemale.setSelected(true);
                gender = 0;
                break;
            case R.id.llyt_hospital:
                // Request code 1 sends the result to the hospital branch of onActivityResult;
                // codes 2 and 3 below do the same for the two level lists.
                UserApproveSelectActivity.launch(context, approveInfo, 1);
                break;
            case R.id.tv_special_doctor:
                mTvSpecialDoctor.setSelected(true);
                mTvPsychologist.setSelected(false);
                levelType = 0;
                if(specialDoctorEntry != null){
                    mTvLevel.setText(specialDoctorEntry.getName());
                }else{
                    mTvLevel.setText("");
                }
                break;
            case R.id.tv_psychologist:
                mTvSpecialDoctor.setSelected(false);
                mTvPsychologist.setSelected(true);
                levelType = 1;
                if(psychologistEntry != null){
                    mTvLevel.setText(psychologistEntry.getName());
                }else{
                    mTvLevel.setText("");
                }
                break;
            case R.id.llyt_doctor_level:
                // Opens the level list for the current type: 0 uses code 2, and 1 uses code 3.
                switch (levelType) {
                    case 0:
                        UserApproveSelectActivity.launch(context, approveInfo, 2);
                        break;
                    case 1:
                        UserApproveSelectActivity.launch(context,approveInfo,3);
                        break;
                }
                break;
            case R.id.ben_next:
                validateInput();
                break;
            // Retries after a failed load by running the same fetch again, progress dialog
            // included.
            case R.id.llyt_network_error:
                loadApproveInfo();
                break;
        }
    }

    /**
     * Takes the level id from the entry of the current type; for example, levelType 1 reads
     * psychologistEntry.getId(). validateInput has already checked that entry for null. The avatar
     * file is read and encoded on this thread before the request is issued.
     */
    private void submitProfile() {
        String levelId = "";
        switch (this.levelType){
            case 0:
                levelId = this.specialDoctorEntry.getId();
                break;
            case 1:
                levelId = this.psychologistEntry.getId();
                break;
        }
        progressDialog.setMessage("资料提交中....");
        progressDialog.show();
        AppComponents.getInstance().getNetwork().submitUserProfile(this.context, new SubmitProfileCallback(this), this.user.getUserId(),
                encodeImageToBase64(avatarPath), this.gender,this.hospitalEntry.getId(),this.levelType,levelId,this.adept,
                this.description,this.realName);
    }

    /**
     * Shows the dialog first, then starts the fetch with a callback that is handed this activity.
     */
    private void loadApproveInfo() {
        progressDialog.setMessage("认证资料信息获取中...");
        progressDialog.show();
        AppComponents.getInstance().getNetwork().getApproveInfo(this.context, new ApproveInfoCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 to 3 answer the UserApproveSelectActivity launches in onClick and carry a
        // Serializable "dataEntry". When data is null, the earlier choice and its text stay as
        // they were. resultCode is not inspected.
        switch (requestCode) {
            case 1:
                if(data != null){
                    hospitalEntry = (UserApproveInfo.DataEntry) data.getExtras().getSerializable("dataEntry");
                    if(hospitalEntry != null){
                        mTvHospital.setText(hospitalEntry.getName());
                    }
                }
                break;
            case 2:
                if(data != null){
                    // The entry is kept even if the user later switches type, so switching back
                    // shows it again.
                    specialDoctorEntry = (UserApproveInfo.DataEntry) data.getExtras().getSerializable("dataEntry");
                    if(specialDoctorEntry != null){
                        mTvLevel.setText(specialDoctorEntry.getName());
                    }
                }
                break;
            case 3:
                if(data != null){
                    psychologistEntry = (UserApproveInfo.DataEntry) data.getExtras().getSerializable("dataEntry");
                    if(psychologistEntry != null){
                        mTvLevel.setText(psychologistEntry.getName());
                    }
                }
                break;
            // Camera branch: it crops the fixed temp_photo.jpg in the external storage root, but
            // only when the SD card reports as mounted. The returned data is not read here.
            case 11:
                if (photoHelper.isSdCardMounted()) {
                    File tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
                    photoHelper.cropImage(Uri.fromFile(tempFile));
                }
                break;
            // Album branch: it crops the URI returned in data.
            case 12:
                if (data != null) {
                    Uri uri = data.getData();
                    photoHelper.cropImage(uri);
                }
                break;

            // Crop branch: the bitmap arrives in the "data" extra and is saved under a fresh name.
            // avatarPath becomes the storage directory plus that name, and validateInput and
            // encodeImageToBase64 later read it.
            case 13:
                if (data != null) {
                    Bitmap bitmap = data.getParcelableExtra("data");
                    String photoName = photoHelper.newImageName();
                    photoHelper.saveBitmap(bitmap, photoName);
                    avatarPath = photoHelper.initStorageDir() + photoName;
                    mIvAvatar.setImageBitmap(bitmap);
                }
                break;
        }
    }

    /**
     * Created on the first showPhotoPopup and reused after that.
     */
    private PopupWindow popupWindow;
    private View popupView;
    private RelativeLayout popupContainer;
    private Button btnPopAlbum;
    private Button btnPopCamera;
    private Button btnPopCancel;

    //显示图库或者拍照选择框
    private void showPhotoPopup(View view) {

        // The layout is inflated only once; later calls reuse the same view and window.
        if (popupWindow == null) {
            popupView = View.inflate(this, R.layout.pop_photo_user_head, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // The view lookups and listener setup run again on every show, against the reused view.
        popupContainer = (RelativeLayout) popupView.findViewById(R.id.rlyt_pop_container);
        btnPopAlbum = (Button) popupView.findViewById(R.id.btn_pop_photo_album);
        btnPopCamera = (Button) popupView.findViewById(R.id.btn_pop_photo_camera);
        btnPopCancel = (Button) popupView.findViewById(R.id.btn_pop_photo_cancel);

        btnPopAlbum.setOnClickListener(this);
        btnPopCamera.setOnClickListener(this);
        btnPopCancel.setOnClickListener(this);
        popupContainer.setOnClickListener(this);

        // Focusable and outside-touchable together with a background drawable let a touch outside
        // close the window. The translucent black colour dims the screen behind the full-screen
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#77000000"));
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setAnimationStyle(R.style.PopupAnimation4);
        // Shown at the bottom of the window that holds the clicked view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 销毁图片选择框
     */
    private void dismissPopup() {
        // The null check covers a dismiss before the popup was ever created.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Reads the whole file with a single read() into a buffer sized by available(), then encodes
     * it with Base64.DEFAULT, which inserts line breaks. On IOException only the stack trace is
     * printed before encoding goes ahead.
     */
    public static String encodeImageToBase64(String avatarPath) {
        byte buffer[] = null;
        try {
            InputStream inputStream = new FileInputStream(avatarPath);
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }
}
