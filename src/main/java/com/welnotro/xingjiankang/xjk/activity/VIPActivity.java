/*
 * Collects a VIP consultation request from the user and posts it to the server. The request holds
 * the chosen doctor, the patient's sex and age, the question text, an anonymity flag, and up to
 * five pictures sent as Base64 text. initView reads the doctor from the launching intent and asks
 * for the number of consultations so far; the answer comes back through the handler. onClick
 * dispatches every bound control. Pictures come in through onActivityResult from the camera, the
 * local album or an edit screen, and each arrival redraws the thumbnail strip. The doctor can also
 * be replaced through onActivityResult. submitConsult checks the fields, re-saves each picture,
 * encodes it and sends the form.
 */
package com.welnotro.xingjiankang.xjk.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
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
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prirara.cube.utils.logger.DebugLogger;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.xjk.bean.Doctor;
import com.welnotro.xingjiankang.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.xjk.bean.User;
import com.welnotro.xingjiankang.xjk.request.ConsultNumCallback;
import com.welnotro.xingjiankang.xjk.service.ApiManager;
import com.welnotro.xingjiankang.xjk.utils.ActivityTransitionUtils;
import com.welnotro.xingjiankang.xjk.utils.BitmapUtils;
import com.welnotro.xingjiankang.xjk.utils.ImageFileUtils;
import com.welnotro.xingjiankang.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.xjk.utils.ToastUtil;
import com.welnotro.xingjiankang.xjk.utils.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class VIPActivity extends BaseActivity {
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
    @Bind(R.id.iv_anonymity)
    ImageView ivAnonymity;

    /**
     * Set to this activity in initView and used as the Context for intents, toasts and inflation;
     * it is null before initView runs.
     */
    Activity context;
    @Bind(R.id.iv_add_picture)
    ImageView iv_add_picture;
    @Bind(R.id.btn_pop_photo_album)
    Button btnPopPhotoAlbum;
    @Bind(R.id.btn_pop_photo_camera)
    Button btnPopPhotoCamera;
    @Bind(R.id.btn_pop_photo_cancel)
    Button btnPopPhotoCancel;
    @Bind(R.id.llyt_pop_photo)
    LinearLayout llytPopPhoto;
    @Bind(R.id.llyt_tv_message)
    LinearLayout llyt_tv_message;
    @Bind(R.id.rlyt_pop_container)
    RelativeLayout rlytPopContainer;

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.back)
    TextView back;

    @Bind(R.id.consult_num)
    TextView consult_num;

    private Bitmap bitmap;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions = ImageOptions.getDisplayOptions();

    /**
     * Sent as patientSex: "0" while the man control is selected and "1" for the woman control; it
     * always changes together with the two selection states.
     */
    private String patientSex = "0";
    private String content;
    private User user;
    /**
     * Holds the pictures chosen so far, each path stored with its URI scheme. The album launch,
     * the add-button visibility and the upload loop all read its size, with five as the cap.
     */
    private ArrayList<ImageEntity> selectedImages = new ArrayList<>();
    /**
     * Set just before the camera is launched and read when request 10050 returns, because the
     * captured image is written to this location rather than returned in the result intent.
     */
    private Uri photoUri;
    @Bind(R.id.man)
    TextView man;
    @Bind(R.id.woman)
    TextView woman;
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.selece_rela)
    LinearLayout seleceRela;

    @Bind(R.id.v)
    View v;
    @Bind(R.id.llyt_picture)
    LinearLayout llyt_picture;

    /**
     * Toggled by the anonymity row and sent as "1" or "0".
     */
    private boolean isAnonymous = false;
    ProgressDialog progressDialog;

    String doctorName;
    String doctorId;
    String username;
    private Animation enterAnimation, exitAnimation;
    /**
     * The count returned by the server replaces %s, so a totalNum of 12 becomes "12" followed by
     * the suffix text.
     */
    String consultedFormat = "%s用户已咨询";

    /**
     * Receives the consultation-count result for loadConsultNum, so the label is updated on the
     * main thread.
     */
    Handler  handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case R.id.LoadSuccess://成功后

                    JSONObject jsonObject1 = null;
                    try {
                        // The cast requires msg.obj to be a String holding a JSON object; if the
                        // text cannot be parsed or totalNum is missing, the catch runs and the
                        // label keeps its previous text.
                        jsonObject1 = new JSONObject((String) msg.obj);
                        consult_num.setText(String.format(consultedFormat, jsonObject1.getString("totalNum")));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.LoadFailue:
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued count result so handleMessage never reaches the label after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xjk_activity_vip;
    }

    @Override
    protected void initView() {
        // context and the view bindings must be set before anything below touches a view or starts
        // the count request.
        this.context = this;
        ButterKnife.bind(this);
        imageLoader = ImageLoader.getInstance();
        commet.setText("提交");
        title.setText("VIP咨询");
        // The intent keys differ in case ("doctorName" and "doctorID"); a missing extra leaves the
        // field null.
        doctorName = getIntent().getStringExtra("doctorName");
        doctorId = getIntent().getStringExtra("doctorID");
        username = getIntent().getStringExtra("username");
        enterAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.xjk_dialog_enter);
        exitAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.xjk_dialog_exit);
        // The doctor label changes only when an id arrived. Otherwise it keeps its layout text,
        // which submitConsult reads as meaning no doctor has been chosen.
        if (doctorId!=null&&!"".equals(doctorName)){
            tvSelectDoctor.setText(doctorName);
        }
        loadConsultNum();
    }

    /**
     * The callback receives the handler, so its result comes back through handleMessage as a
     * LoadSuccess or LoadFailue message.
     */
    public void loadConsultNum() {
        ApiManager.getInstance().getVipService().getConsultNum(context, new ConsultNumCallback(handler));

    }

    @Override
    protected void initData() {
        // The default sex is male, matching patientSex's initial "0", and the man label is
        // coloured to match.
        selectMale();
        man.setTextColor(getResources().getColor(R.color.xjk_title_text_color));
        if (MyApplication.getInstance().isLogin()) {
            user = UserManager.getInstance().getUser();
        }
        refreshImages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyApplication.getInstance().isLogin()) {
            user = UserManager.getInstance().getUser();
        }
        // Re-enabled on every resume, so the doctor row is clickable again when the user comes
        // back from another screen.
        seleceRela.setEnabled(true);
    }

    private void selectMale() {
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
        patientSex = "0";
    }

    private void selectFemale() {
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
        patientSex = "1";
    }

    //根据ButterKnife取得idbutterknife api使
    @OnClick({R.id.btn_pop_photo_album, R.id.btn_pop_photo_cancel, R.id.back, R.id.commet, R.id.llyt_isaniony, R.id.llyt_man, R.id.llyt_woman, R.id.btn_pop_photo_camera, R.id.llty_see, R.id.v, R.id.iv_add_picture, R.id.selece_rela})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pop_photo_camera:
                openCamera();
                hidePopup();
                break;
            case R.id.btn_pop_photo_album:
                Intent intent = new Intent();
                intent.setClass(context, LocalAlbumActivity.class);
                // The album may return at most the remaining slots: with 2 pictures selected it is
                // told 3, keeping the total at five.
                intent.putExtra("maxImageCount", 5 - selectedImages.size());
                startActivityForResult(intent, 10051);
                hidePopup();
                break;
            case R.id.btn_pop_photo_cancel:
                hidePopup();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commet:
                // Submitting needs a logged-in user because submitConsult reads user.getUserId();
                // otherwise the login screen opens and the form stays as it is.
                if (MyApplication.getInstance().isLogin()) {
                    submitConsult();
                } else {
                    startActivity(new Intent(context, UserLoginActivity.class));

                }

                break;
            case R.id.llyt_man:
                selectMale();
                man.setTextColor(getResources().getColor(R.color.xjk_title_text_color));
                woman.setTextColor(getResources().getColor(R.color.text_color));
                break;
            case R.id.llyt_woman:
                selectFemale();
                woman.setTextColor(getResources().getColor(R.color.xjk_title_text_color));
                man.setTextColor(getResources().getColor(R.color.text_color));
                break;
            case R.id.llyt_isaniony:
                // The flag and the icon flip together, so the icon always shows the value that
                // will be sent.
                if (isAnonymous) {
                    isAnonymous = false;
                    ivAnonymity.setImageResource(R.drawable.xjk_anonymity_n);
                } else {
                    isAnonymous = true;
                    ivAnonymity.setImageResource(R.drawable.xjk_anonymity_p);
                }
                break;
            case R.id.llty_see:
                startActivity(new Intent(context, VIPConsultListActivity.class));
                break;
            case R.id.v:
                hidePopup();
                break;
            case R.id.iv_add_picture:

                showPopup();

                break;
        }
    }

    /**
     * Rebuilds the strip from scratch on every call, so callers only need to update selectedImages
     * first; each thumbnail is loaded from the stored path, scheme included.
     */
    private void refreshImages() {
        llyt_picture.removeAllViews();
        for (int editImageIndex = 0; editImageIndex < selectedImages.size(); editImageIndex++) {
            View gridaItem = LayoutInflater.from(context).inflate(R.layout.xjk_item_vip_grida, null);
            RoundedImageView imageView = (RoundedImageView) gridaItem.findViewById(R.id.item_grida_image);
            imagePaths.add(selectedImages.get(editImageIndex).getPath());
            imageLoader.displayImage(selectedImages.get(editImageIndex).getPath(), imageView, displayOptions);
            // The tag records the thumbnail's position in selectedImages at the time the strip was
            // built.
            imageView.setTag(editImageIndex);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


            llyt_picture.addView(gridaItem);
        }
    }

    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Checks run in a fixed order and only the first failure is shown: doctor, then age present,
     * then age range, then question. Nothing is sent until all of them pass.
     */
    private void submitConsult() {
        ArrayList<String> paths = new ArrayList<>();
        String age = etAge.getText().toString().trim();
        content = etContent.getText().toString().trim();

        String isAnonymousStr;

        if (isAnonymous) {
            isAnonymousStr = "1";
        } else {
            isAnonymousStr = "0";
        }
        if (tvSelectDoctor.getText().toString().equals("选择医生")) {
            ToastUtil.show(context, "您还未选择医师");
        } else if (TextUtils.isEmpty(age)) {
            ToastUtil.show(context, "请输入您的年龄");
        } else if (Integer.valueOf(age) < 1 || Integer.valueOf(age) > 120) {
            ToastUtil.show(context, "年龄只能在1~120之间");
        } else if (TextUtils.isEmpty(content)) {
            ToastUtil.show(context, "请输入您的问题");
        } else {
            // The submit button stays disabled until the server answers with a code that
            // re-enables it or the request fails, which blocks double submission while the dialog
            // shows.
            commet.setEnabled(false);
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("问题提交中...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // A picture whose processing throws is logged and left out of paths, so the request
            // still goes out with the remaining pictures.
            for (int i = 0; i < selectedImages.size(); i++) {

                try {
                    DebugLogger.info("path" + selectedImages.get(i).getPath());
                    // 去掉路径前的 scheme（如 file://）
                    String path = selectedImages.get(i).getPath().substring(
                            selectedImages.get(i).getPath().indexOf(":") + 3,
                            selectedImages.get(i).getPath().length());
                    Bitmap photoBitmap = BitmapUtils.loadBitmap(path);
                    // 保存bitmap图片
                    String name = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
                    // The name is the file name between the last "/" and the last ".", so
                    // "/sdcard/a.jpg" gives "a".
                    ImageFileUtils.saveBitmap(photoBitmap, name + "");
                    // The upload list records IMAGE_DIR plus name plus ".JPEG", so the Base64 step
                    // reads this re-saved copy rather than the original file.
                    paths.add(ImageFileUtils.IMAGE_DIR + name + ".JPEG");
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addBodyParameter("userId", user.getUserId());
            params.addBodyParameter("doctorId", doctorId);
            params.addBodyParameter("isAnonymous", isAnonymousStr);
            params.addBodyParameter("patientSex", patientSex);
            params.addBodyParameter("patientAge", age);
            params.addBodyParameter("patientQuest", content);
            DebugLogger.info("====request=====" + "userId=" + user.getUserId() + "-" + "doctorId=" + doctorId);
            DebugLogger.debug("dev","url:http://www.vip-consult.example/shopxx/app/jk_vip_consulting!vipConsult.action" +
                            "?userId=" + user.getUserId() +
                            "&doctorId=" + doctorId +
                            "&isAnonymous=" + isAnonymousStr +
                            "&patientSex=" + patientSex +
                            "&patientAge=" + age +
                            "&patientQuest=" + content
            );
            // Pictures are optional; with no paths the imgfiles64 parameter is left out entirely.
            if (paths != null && paths.size() > 0) {
                StringBuffer imgStr = new StringBuffer();
                for (int i = 0; i < paths.size(); i++) {
                    String substring = paths.get(i);
                    DebugLogger.info("substring==============" + substring);

                    String str64 = encodeFileToBase64(substring);

                    imgStr.append(str64 + "=aiyi=");
                }
                // Each encoded picture is followed by the six-character separator, so the last six
                // characters are cut off. Two pictures A and B give "A=aiyi=B=aiyi=", which
                // becomes "A=aiyi=B".
                String substring2 = imgStr.toString();
                // 去掉末尾多余的分隔符
                String substring = substring2.substring(0, substring2.length() - 6);
                DebugLogger.info(substring);
                params.addBodyParameter("imgfiles64", substring);
            }
            for (int i = 0; i < paths.size(); i++) {
                DebugLogger.info("paths" + paths.get(i));
            }
            // The form is posted as body parameters; the callback runs later and is the only place
            // that dismisses the dialog.
            httpUtils.send(HttpRequest.HttpMethod.POST, "http://www.vip-consult.example/shopxx/app/jk_vip_consulting!vipConsult.action", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    progressDialog.dismiss();
                    try {
                        JSONObject jo = new JSONObject(responseInfo.result);
                        // Only "1000" closes the screen. "9000" shows the same sent message but
                        // keeps the form open and re-enables submit. Any other code leaves submit
                        // disabled.
                        if (jo.getString("resultCode").equals("1000")) {
                            ToastUtil.show(context, "您的问题已发送，请稍后查看");
                            finish();
                        } else if (jo.getString("resultCode").equals("9000")) {
                            ToastUtil.show(context, "您的问题已发送，请稍后查看");
                            commet.setEnabled(true);
                        } else if (jo.getString("resultCode").equals("9999")) {
                            ToastUtil.show(context, "VIP咨询失败");
                            commet.setEnabled(true);
                        }

                    } catch (JSONException e) {
                        // An unreadable response re-enables submit so the user can try again.
                        commet.setEnabled(true);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(com.lidroid.xutils.exception.HttpException e, String s) {
                    // On a transport failure the dialog is dismissed and submit is re-enabled, so
                    // the form can be sent again unchanged.
                    progressDialog.dismiss();
                    ToastUtil.show(context, "VIP咨询失败");
                    commet.setEnabled(true);
                }
            });
        }
    }

    /**
     * Reads the whole file into one array and returns it as Base64 text with line breaks
     * (Base64.DEFAULT).
     */
    public static String encodeFileToBase64(String imagePath) {
        String base64 = "";
        byte[] data = null;
        try {
            InputStream in = new FileInputStream(imagePath);
            // The buffer is sized from available(), and the result of a single read is not
            // checked.
            data = new byte[in.available()];
            in.read(data);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If opening or reading the file failed, data may still be null when it reaches the
        // encoder.
        base64 = Base64.encodeToString(data, Base64.DEFAULT);
        return base64;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled before the data null check because the camera result is read from photoUri, not
        // from the returned intent.
        if (requestCode == 10050) {
            if (resultCode == RESULT_OK) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setPath(photoUri.toString());
                selectedImages.add(imageEntity);
                // After an add the list is never empty, so the hint is always hidden here; the
                // else branch matters only in the 10041 branch, where the list is replaced.
                if (selectedImages.size() > 0) {
                    llyt_tv_message.setVisibility(View.GONE);

                } else {
                    llyt_tv_message.setVisibility(View.VISIBLE);
                }
                // Reaching five pictures hides and disables the add button, so the popup cannot be
                // opened again until the list shrinks.
                if (selectedImages.size() >= 5) {
                    iv_add_picture.setVisibility(View.GONE);
                    iv_add_picture.setClickable(false);
                } else {
                    iv_add_picture.setVisibility(View.VISIBLE);
                    iv_add_picture.setClickable(true);
                }
                refreshImages();
            }
        }
        // The album, doctor and edit results below all need the returned intent, so a result
        // without data is ignored for these codes.
        if (data != null) {
            switch (requestCode) {
                case 10051:
                    if (resultCode == RESULT_OK) {
                        // The album returns plain paths under "imagesPath"; each is wrapped in an
                        // ImageEntity and appended after the existing pictures.
                        ArrayList<String> stringArrayList = data.getExtras().getStringArrayList("imagesPath");
                        for (String path : stringArrayList) {
                            ImageEntity imageEntity = new ImageEntity();
                            imageEntity.setPath(path);
                            selectedImages.add(imageEntity);
                        }
                        if (selectedImages.size() > 0) {
                            llyt_tv_message.setVisibility(View.GONE);

                        } else {
                            llyt_tv_message.setVisibility(View.VISIBLE);
                        }
                        if (selectedImages.size() >= 5) {
                            iv_add_picture.setClickable(false);
                            iv_add_picture.setVisibility(View.GONE);
                        } else {
                            iv_add_picture.setVisibility(View.VISIBLE);
                            iv_add_picture.setClickable(true);
                        }
                        refreshImages();
                    }
                    break;
                case 10010:
                    // A chosen doctor replaces the id, name and username that were read from the
                    // launching intent.
                    Doctor doctor = (Doctor) data.getSerializableExtra("doctor");
                    DebugLogger.json(new Gson().toJson(doctor));
                    doctorId = doctor.getDoctorId();
                    doctorName = doctor.getName();
                    username = doctor.getUsername();
                    // With the "head_rela" flag set, the label shows a fixed recommended-doctor
                    // text instead of the doctor's name; either way it no longer equals the
                    // placeholder, so submitConsult accepts it.
                    if (data.getBooleanExtra("head_rela", false)) {
                        tvSelectDoctor.setText("推荐医师");
                    } else
                        tvSelectDoctor.setText(doctor.getName());
                    break;
                case 10041:
                    // The edit screen's list replaces the current one entirely, so pictures
                    // removed there disappear here; the count checks below then run on the new
                    // list.
                    selectedImages.clear();
                    selectedImages = (ArrayList<ImageEntity>) data.getSerializableExtra("datas");
                    if (selectedImages.size() > 0) {
                        llyt_tv_message.setVisibility(View.GONE);

                    } else {
                        llyt_tv_message.setVisibility(View.VISIBLE);
                    }
                    if (selectedImages.size() >= 5) {
                        iv_add_picture.setClickable(false);
                        iv_add_picture.setVisibility(View.GONE);
                    } else {
                        iv_add_picture.setVisibility(View.VISIBLE);
                        iv_add_picture.setClickable(true);
                    }
                    refreshImages();
                    break;
            }
        }
    }

    /**
     * Only shows the container and plays the enter animation; the photo buttons inside it are
     * wired through onClick.
     */
    protected void showPopup() {
        rlytPopContainer.setVisibility(View.VISIBLE);
        rlytPopContainer.startAnimation(enterAnimation);

    }

    /**
     * Every popup button and the background view end here, so any choice closes the popup.
     */
    protected void hidePopup() {
        rlytPopContainer.setVisibility(View.GONE);
        rlytPopContainer.startAnimation(exitAnimation);
    }

    public void openCamera() {
        // The camera is offered only while external storage is mounted; otherwise a toast is shown
        // and no result arrives.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The output location is saved in photoUri before launch, since the 10050 result reads
            // it back from that field.
            photoUri = ActivityTransitionUtils.getOutputMediaFileUri(1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 10050);
        } else {
            Toast.makeText(context, "SD卡不存在", Toast.LENGTH_SHORT).show();
        }
    }


}
