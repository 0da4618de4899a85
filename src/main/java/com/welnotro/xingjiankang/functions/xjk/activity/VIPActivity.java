/*
 * Screen for submitting a VIP consultation. The user picks a doctor, sex, age, anonymity and
 * question text, can attach photos to a grid, and the form is POSTed with xUtils once they are
 * logged in. initData binds the views, reads the doctor passed in the intent and requests the
 * completed-consult count. initView builds the photo grid with a trailing placeholder entry. The
 * doctor picker, camera and local album are started for results, and onActivityResult folds their
 * replies into the doctor fields and the image list, so each request code must match a case there.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.logger.Logger;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.adapter.ImageEntityAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.Doctor;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.AnimDisplayMode;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import java.util.ArrayList;

/**
 * VIP咨询
 */
public class VIPActivity extends BaseActivity {
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.do_picture)
    ImageView do_picture;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.selece_rela)
    LinearLayout seleceRela;
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.iv_man)
    ImageButton ivMan;
    @Bind(R.id.iv_woman)
    ImageButton ivWoman;
    @Bind(R.id.et_age)
    EditText etAge;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_select_doctor)
    TextView tvSelectDoctor;
    @Bind(R.id.tv_anonymity)
    TextView tvAnonymity;
    @Bind(R.id.iv_anonymity)
    ImageView ivAnonymity;
    @Bind(R.id.title)
    TextView title;

    @Bind(R.id.myGridview)
    GridView myGridview;
    /**
     * Shows imageEntities; every change to that list is followed by setImages so the grid redraws.
     */
    private ImageEntityAdapter imageGridAdapter;

    @Bind(R.id.btn_pop_photo_album)
    Button btnPopPhotoAlbum;
    @Bind(R.id.btn_pop_photo_camera)
    Button btnPopPhotoCamera;
    @Bind(R.id.btn_pop_photo_cancel)
    Button btnPopPhotoCancel;
    @Bind(R.id.llyt_pop_photo)
    LinearLayout llytPopPhoto;
    @Bind(R.id.rlyt_pop_container)
    RelativeLayout rlytPopContainer;
    private Animation popInAnimation;
    private Animation popOutAnimation;

    /**
     * The same object as this, set at the start of initData and used as the Context for intents,
     * toasts and the adapter, so it is null until initData runs.
     */
    Activity hostActivity;
    @Bind(R.id.consult_num)
    TextView consult_num;
    @Bind(R.id.v)
    View v;
    private User currentUser;
    /**
     * Starts from the "doctorID" extra and is replaced when a doctor is picked; it is sent as
     * doctorId on submit.
     */
    private String doctorId;
    String doctorName, username;

    //保存所有图片(addImageEntity为最后添加的一个占位图片)
    ArrayList<ImageEntity> imageEntities = new ArrayList<ImageEntity>();
    /**
     * The placeholder tile, found with contains and remove. After each update it is re-appended
     * only while the list holds fewer than three entries.
     */
    private ImageEntity addImageEntity;
    /**
     * Starts true; the anonymity label flips it and swaps the check icon.
     */
    private boolean anonymous = true;
    /**
     * The sex code sent on submit: "0" after selectMan, "1" after selectWoman. initView selects
     * man first, so "0" is the default.
     */
    private String patientSex = "0";
    /**
     * Set by openCamera just before it launches the camera, and read back under request 10050 to
     * name the captured file.
     */
    private Uri photoUri;

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_vip;
    }

    @Override
    protected void initData() {
        hostActivity = this;
        // Must come before the setText calls below and before initView, which all read fields that
        // this call assigns.
        ButterKnife.bind(this);
        commet.setText("提交");
        title.setText("VIP咨询");
        doctorName = getIntent().getStringExtra("doctorName");
        doctorId = getIntent().getStringExtra("doctorID");
        username = getIntent().getStringExtra("username");
        popInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.xjk_dialog_enter);
        popOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.xjk_dialog_exit);
        // Needs a doctor id from the intent and a name other than the empty string; otherwise the
        // label keeps whatever text the layout gave it.
        if (doctorId != null && !"".equals(doctorName))
            tvSelectDoctor.setText(doctorName);

        loadVipStatus();
    }

    /**
     * Asks the network component for the completed-consult count. The reply goes to
     * consultCallback, which was built with this activity when the activity was constructed.
     */
    public void loadVipStatus() {
        AppComponents.getInstance().getNetwork().getFinishCount(hostActivity, consultCallback);
    }

    /**
     * A field initializer, so it exists before initData runs loadVipStatus.
     */
    ResultListener consultCallback = new VipConsultCountCallback(this);
    String completedConsultFormat = "已有%s用户完成咨询,点击查看";

    /**
     * Seeds the image list with only the placeholder tile, so the grid starts hidden. Every update
     * hides the grid while the list has fewer than two entries, that is, no real photo. Then it
     * selects man as the default sex and caches the logged-in user for submitConsult.
     */
    @Override
    protected void initView() {
        addImageEntity = new ImageEntity();
        addImageEntity.setPath("drawable://2130837967");
        imageEntities.add(addImageEntity);

        imageGridAdapter = new ImageEntityAdapter(hostActivity, imageEntities);
        myGridview.setAdapter(imageGridAdapter);
        myGridview.setOnItemClickListener(new VipImageItemClickListener(this));
        myGridview.setVisibility(View.GONE);
        selectMan();
        // currentUser stays null for guests; the submit button checks login before submitConsult
        // reads it.
        if (MyApplication.getContextInstance().isUserLoggedIn())
            currentUser = UserSession.getInstance().getUser();
    }

    /**
     * Refreshes currentUser on return, so a login finished on another screen is picked up before
     * the next submit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getContextInstance().isUserLoggedIn())
            currentUser = UserSession.getInstance().getUser();
    }

    /**
     * Keeps the two sex buttons mutually exclusive and keeps the code in step with the visible
     * choice.
     */
    private void selectMan() {
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
        patientSex = "0";
    }

    private void selectWoman() {
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
        patientSex = "1";
    }

    /**
     * One handler for every clickable id bound here, dispatched on the view id.
     */
    @OnClick({R.id.back, R.id.selece_rela,R.id.commet, R.id.btn_pop_photo_album, R.id.v, R.id.btn_pop_photo_cancel,
    R.id.btn_pop_photo_camera, R.id.iv_man, R.id.iv_woman, R.id.do_picture, R.id.tv_anonymity,R.id.consult_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.selece_rela:
                // Request 10010 brings back a "doctor" extra that onActivityResult handles.
                Intent selectIntent = new Intent(hostActivity, SelectDoctorActivity.class);
                selectIntent.putExtra("isVIP", true);
                startActivityForResult(selectIntent, 10010);
                ActivityAnimUtils.applyTransition(hostActivity, AnimDisplayMode.PUSH_LEFT);
                break;

            case R.id.commet:
                // Guests are sent to login instead, because submitConsult reads currentUser, which
                // is only set for a logged-in user.
                if (MyApplication.getContextInstance().isUserLoggedIn())
                    submitConsult();
                else
                    startActivity(new Intent(hostActivity, UserLoginActivity.class));

                break;
            case R.id.btn_pop_photo_album:
                Intent intent = new Intent();
                intent.setClass(hostActivity, LocalAlbumActivity.class);
                // Caps the album at the free slots out of 3. The result comes back under 10051
                // with an "imagesPath" list.
                intent.putExtra("maxImageCount", 3 - imageEntities.size() + (imageEntities.contains(addImageEntity) ? 1 : 0));
                startActivityForResult(intent, 10051);

                hidePopup();
                break;

            case R.id.btn_pop_photo_camera:
                // openCamera does not launch when storage is not mounted, but the popup is hidden
                // either way.
                openCamera();
                hidePopup();
                break;

            // A tap on v only hides the popup.
            case R.id.v:
                hidePopup();
                break;

            case R.id.btn_pop_photo_cancel:
                hidePopup();
                break;
            case R.id.iv_man:
                selectMan();
                break;
            case R.id.iv_woman:
                selectWoman();
                break;
            case R.id.do_picture:
                showPopup();
                break;
            case R.id.tv_anonymity:
                // Flips the flag and swaps the icon: true shows xjk_click_n, false shows
                // xjk_click_p.
                if (anonymous) {
                    anonymous = false;
                    ivAnonymity.setImageResource(R.drawable.xjk_click_p);
                } else {
                    anonymous = true;
                    ivAnonymity.setImageResource(R.drawable.xjk_click_n);
                }
                break;
            case R.id.consult_num:
                startActivity(new Intent(hostActivity, VIPConsultListActivity.class));
                break;
        }
    }

    /**
     * Validates the form, then POSTs it as form fields. The sent anonymity flag is "1" while
     * anonymous is set and "0" otherwise.
     */
    private void submitConsult() {
        // Inputs are trimmed, so an age or question made only of spaces counts as empty.
        String ages = etAge.getText().toString().trim();
        String contents = etContent.getText().toString().trim();
        String anonymous = this.anonymous ? "1" : "0";
        // A doctor counts as unchosen while the label still reads "选择医生". The checks run in order,
        // and only the first failing one shows a toast.
        if (tvSelectDoctor.getText().toString().equals("选择医生")) {
            ToastUtils.showToast(hostActivity, "您还未选择医师");
        } else if (TextUtils.isEmpty(ages))
            ToastUtils.showToast(hostActivity, "请输入您的年龄");
        else if (TextUtils.isEmpty(contents))
            ToastUtils.showToast(hostActivity, "请输入您的问题");
        else {
            // Touching outside does not dismiss the dialog. It is handed to
            // VipOrderRequestCallback together with the activity.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("问题提交中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();//显示
            HttpUtils http = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addBodyParameter("userId", currentUser.getUserId());
            params.addBodyParameter("doctorId", doctorId);
            params.addBodyParameter("isAnonymous", anonymous);
            params.addBodyParameter("patientSex", patientSex);
            params.addBodyParameter("patientAge", ages);
            params.addBodyParameter("patientQuest", contents);
            String url = "http://shop.example/shopxx/app/jk_vip_consulting!vipConsult.action";
            Logger.debug(url);
            http.send(HttpRequest.HttpMethod.POST, url, params, new VipOrderRequestCallback(this, progressDialog));
        }

    }

    /**
     * Activity返回值处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sits above the data-null return because a camera given EXTRA_OUTPUT may reply with no
        // data Intent, and that return would skip this block. It runs only while the placeholder
        // is present. Example: [A, placeholder] becomes [A, new photo] and then gets the
        // placeholder back, since 2 < 3.
        if (requestCode == 10050 && resultCode == Activity.RESULT_OK && imageEntities.contains(addImageEntity)) {
            imageEntities.remove(addImageEntity);
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setPath(photoUri.toString());
            imageEntities.add(imageEntity);
            if (imageEntities.size() < 3)
                imageEntities.add(addImageEntity);

            imageGridAdapter.setImages(imageEntities);
            if (imageEntities.size() < 2) {
                myGridview.setVisibility(View.GONE);
            } else {
                myGridview.setVisibility(View.VISIBLE);
            }
        }
        // Every case below reads from data, so a missing Intent ends handling here.
        if (data == null)
            return;
        switch (requestCode) {
            case 10041:
                // The list is replaced wholesale by the "datas" extra, and the placeholder is
                // appended if there is room.
                imageEntities.clear();
                imageEntities = (ArrayList<ImageEntity>) data.getSerializableExtra("datas");

                if (imageEntities.size() < 3)
                    imageEntities.add(addImageEntity);

                imageGridAdapter.setImages(imageEntities);
                if (imageEntities.size() < 2) {
                    myGridview.setVisibility(View.GONE);
                } else {
                    myGridview.setVisibility(View.VISIBLE);
                }

                break;
            case 10010:
                // The picked doctor replaces the id, name and username and fills the label that
                // submitConsult's doctor check reads.
                Doctor doctor = (Doctor) data.getSerializableExtra("doctor");
                Logger.error(new Gson().toJson(doctor));
                doctorId = doctor.getDoctorId();
                doctorName = doctor.getName();
                username = doctor.getUsername();
                tvSelectDoctor.setText(doctor.getName());
                break;
            case 10051:
                // A cancelled album pick leaves the list unchanged. Example: [A, placeholder] plus
                // two picked paths becomes [A, B, C]; at size 3 the placeholder is not re-added,
                // so the add tile disappears.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> images = data.getExtras().getStringArrayList("imagesPath");
                    imageEntities.remove(addImageEntity);
                    for (String path : images) {
                        ImageEntity imageEntity = new ImageEntity();
                        imageEntity.setPath(path);
                        imageEntities.add(imageEntity);
                    }
                    if (imageEntities.size() < 3)
                        imageEntities.add(addImageEntity);

                    imageGridAdapter.setImages(imageEntities);
                    if (imageEntities.size() < 2) {
                        myGridview.setVisibility(View.GONE);
                    } else {
                        myGridview.setVisibility(View.VISIBLE);
                    }
                }

                break;
        }
    }

    /**
     * 显示底部弹出
     */
    protected void showPopup() {
        rlytPopContainer.setVisibility(View.VISIBLE);
        rlytPopContainer.startAnimation(popInAnimation);
    }

    /**
     * 隐藏底部弹出
     */
    protected void hidePopup() {
        rlytPopContainer.setVisibility(View.GONE);
        rlytPopContainer.startAnimation(popOutAnimation);
    }

    public void openCamera() {
        // Needs external storage mounted. photoUri is stored before launch because the camera
        // writes the image to that URI rather than returning it, and onActivityResult reads it
        // under 10050.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoUri = ActivityAnimUtils.getOutputMediaUri(1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 10050);
        } else {
            Toast.makeText(hostActivity, "SD卡不存在", Toast.LENGTH_SHORT).show();
        }
    }

}
