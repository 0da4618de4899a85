/*
 * Form screen for submitting a free medical consultation: age, description, gender, an anonymity
 * toggle and up to three photos. Input arrives through onClick, which switches on view id, and
 * through onActivityResult, which merges photos from the camera or the local album into imageList.
 * That list always ends with a shared add-image tile while fewer than three photos are held. On
 * start the screen asks the network layer for the count of finished consults. Submission validates
 * the fields and then hands everything to the network layer with submitCallback.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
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
import butterknife.OnClick;

import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.adapter.ImageEntityAdapter;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ImageEntity;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.net.ResultListener;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.ArrayList;

public class FreeConsultActivity extends BaseActivity {

    /**
     * Set to this in initData. The network calls, the adapter and the intents use it as their
     * context, so it is null until initData runs.
     */
    Activity activity;

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.commet)
    TextView commet;
    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.huanzhe)
    TextView huanzhe;
    @Bind(R.id.iv_man)
    ImageButton ivMan;
    @Bind(R.id.iv_woman)
    ImageButton ivWoman;
    @Bind(R.id.et_age)
    EditText etAge;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.do_picture)
    ImageView doPicture;
    @Bind(R.id.tv_anonymity)
    TextView tvAnonymity;
    @Bind(R.id.iv_anonymity)
    ImageView ivAnonymity;
    @Bind(R.id.consult_num)
    TextView consultNum;
    @Bind(R.id.mygridview)
    GridView myGridview;
    @Bind(R.id.v)
    View v;

    // 弹出的 大 背景框架布局
    @Bind(R.id.rlyt_pop_container)
    RelativeLayout rlytPopContainer;
    // 弹出的 按钮 框架布局
    @Bind(R.id.llyt_pop_photo)
    LinearLayout llytPopPhoto;
    // 本地图片
    @Bind(R.id.btn_pop_photo_album)
    Button btnPopPhotoAlbum;
    // 拍照
    @Bind(R.id.btn_pop_photo_camera)
    Button btnPopPhotoCamera;
    // 取消
    @Bind(R.id.btn_pop_photo_cancel)
    Button btnPopPhotoCancel;

    /**
     * Loaded once in initData and replayed each time the photo popup is shown or hidden.
     */
    private Animation enterAnim, exitAnim;
    /**
     * Holds where the camera was told to write its picture. It is read back when request 10050
     * returns, so it must survive between openCamera and onActivityResult.
     */
    private Uri cameraImageUri;
    private ImageEntityAdapter imageAdapter;
    /**
     * Placeholder entity that draws the add-image drawable. The same instance is added and removed
     * by identity, so contains and remove on imageList detect it reliably.
     */
    private ImageEntity addImageEntity;
    /**
     * Photos first, then addImageEntity last whenever the photo count is below three. For example,
     * [photo, photo, add] holds two photos, and [photo, photo, photo] holds three with no tile.
     */
    ArrayList<ImageEntity> imageList = new ArrayList<>();

    private boolean isAnonymous = true;  // 是否匿名
    private int gender = 0; // 0 为男  1 为女

    // 已有咨询人数的显示格式
    String consultNumFormat = "已有%s用户完成咨询,点击查看";


    @Override
    protected void initData() {
        // Must run before initView, which passes activity to the adapter.
        activity = this;
        enterAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.enter_anim);
        exitAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.exit_anim);
        commet.setText("提交");
        title.setText("免费咨询");

        // consultInfoCallback is a field initializer, so it already exists when this first request
        // fires during initData.
        requestConsultInfo();
    }

    /**
     * 获取已有咨询人数
     */
    public void requestConsultInfo() {

        AppComponents.getInstance().getNetwork().getCasesCount(activity, consultInfoCallback);
    }

    // 初始化UI
    @Override
    protected void initView() {
        // The grid starts with only the add tile and stays hidden until at least one photo is
        // added, because the visibility checks below show it only at size 2 or more.
        addImageEntity = new ImageEntity();
        addImageEntity.setPath("drawable://" + R.drawable.consult_add_image);
        imageList.add(addImageEntity);
        imageAdapter = new ImageEntityAdapter(activity, imageList);
        myGridview.setAdapter(imageAdapter);
        myGridview.setOnItemClickListener(new FreeConsultImageClickListener(this));
        myGridview.setVisibility(View.GONE);

        // Makes male the default both in gender and in the selected state of the two buttons.
        selectMan();
    }

    private void selectMan() {
        gender = 0;
        ivMan.setSelected(true);
        ivWoman.setSelected(false);
    }

    private void selectWoman() {

        gender = 1;
        ivMan.setSelected(false);
        ivWoman.setSelected(true);
    }

    /**
     * Both callbacks receive this activity at construction. Nothing else in this class assigns
     * them, so each request reuses the same listener.
     */
    ResultListener consultInfoCallback = new FreeConsultNumCallback(this);

    public void submitConsult() {

        // Sends the age and content text exactly as typed, along with the current anonymity flag
        // and gender code. The checks in the commet branch of onClick run first.
        AppComponents.getInstance().getNetwork().freeConsult(activity, submitCallback, isAnonymous, gender, etAge.getText().toString(), etContent.getText().toString());

    }

    ResultListener submitCallback = new FreeConsultSubmitCallback(this);

    @OnClick({R.id.back, R.id.btn_pop_photo_album, R.id.v, R.id.btn_pop_photo_cancel,
            R.id.btn_pop_photo_camera, R.id.iv_man, R.id.iv_woman, R.id.commet, R.id.do_picture
            , R.id.consult_num, R.id.rlyt_anonymity})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.btn_pop_photo_album: {
                Intent intent = new Intent();
                intent.setClass(activity, LocalAlbumActivity.class);
                // Counts free slots. With only the tile the result is 3 - 1 + 1 = 3. With two
                // photos plus the tile it is 3 - 3 + 1 = 1. With three photos and no tile it is 3
                // - 3 + 0 = 0.
                intent.putExtra("maxImageCount", 3 - this.imageList.size() + (this.imageList.contains(this.addImageEntity) ? 1 : 0));
                // Request code 10051 is matched in onActivityResult. The album screen is told to
                // allow only as many picks as there are free slots out of three.
                startActivityForResult(intent, 10051);
                this.hidePhotoPopup();
            }
            break;
            case R.id.btn_pop_photo_cancel:
                this.hidePhotoPopup();
                break;
            // The camera intent is launched first, then the popup is hidden. The photo is merged
            // later, when request 10050 returns.
            case R.id.btn_pop_photo_camera:
                this.openCamera();
                this.hidePhotoPopup();
                break;
            case R.id.iv_man:
                gender = 0;
                selectMan();
                break;
            case R.id.iv_woman:
                gender = 1;
                selectWoman();
                break;
            case R.id.v:
                this.hidePhotoPopup();
                break;
            case R.id.do_picture:
                this.showPhotoPopup();
                break;
            case R.id.commet:
                // Age is trimmed, so an entry of only spaces counts as empty. The checks stop at
                // the first failure, and a logged-out user is sent to the login screen without
                // submitting.
                if (etAge.getText().toString().trim().isEmpty()) {
                    ToastUtils.showToast(activity, "年龄不能为空");
                } else if (etContent.getText().toString().isEmpty()) {
                    ToastUtils.showToast(activity, "内容不能为空");
                } else if (!MyApplication.getContextInstance().isUserLoggedIn()) {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                } else {
                    submitConsult();
                }
                break;
            case R.id.consult_num:
                startActivity(new Intent(activity, FreeConsultListActivity.class));
                break;
            case R.id.rlyt_anonymity:
                // Flips the flag and swaps the icon to match. icon_yes means anonymous, which is
                // the initial state.
                if (isAnonymous) {
                    isAnonymous = false;
                    ivAnonymity.setImageResource(R.drawable.icon_no);
                } else {
                    isAnonymous = true;
                    ivAnonymity.setImageResource(R.drawable.icon_yes);

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result is accepted only while the add tile is present, meaning fewer than
        // three photos are held. It is handled before, and separately from, the data check below,
        // because a capture that writes to EXTRA_OUTPUT may return a null Intent.
        if (requestCode == 10050 && resultCode == Activity.RESULT_OK && this.imageList.contains(this.addImageEntity)) {
            // 开启了照相功能
            // 移除最后一个
            this.imageList.remove(this.imageList.size() - 1);
            // Removing the last element takes off the add tile, since the tile is always last. The
            // new photo goes in its place. Example: [add] becomes [photo], and the tile is
            // re-added because the size is 1, giving [photo, add] and a visible grid.
            ImageEntity ie = new ImageEntity();
            ie.setPath(this.cameraImageUri.toString());
            this.imageList.add(ie);
            if (this.imageList.size() < 3) {
                this.imageList.add(this.addImageEntity);
            }
            this.imageAdapter.setImages(this.imageList);
            // Size below two means the list holds only the add tile, so the grid is hidden.
            if (imageList.size() < 2) {
                myGridview.setVisibility(View.GONE);
            } else {
                myGridview.setVisibility(View.VISIBLE);
            }

        }


        if (data != null) {
            switch (requestCode) {
                case 10041:
                    // 修改图片列表
                    this.imageList.clear();
                    // The list replaces imageList as a new object, so the adapter is handed the
                    // new reference through setImages. The add tile is appended again when fewer
                    // than three photos come back.
                    this.imageList = (ArrayList<ImageEntity>) data
                            .getSerializableExtra("datas");
                    if (this.imageList.size() < 3) {
                        this.imageList.add(this.addImageEntity);
                    }
                    this.imageAdapter.setImages(this.imageList);
                    if (imageList.size() < 2) {
                        myGridview.setVisibility(View.GONE);
                    } else {
                        myGridview.setVisibility(View.VISIBLE);
                    }

                    break;

                case 10051:
                    // 本地相册界面返回数据
                    if (resultCode == Activity.RESULT_OK) {
                        Bundle bundle = data.getExtras();
                        ArrayList<String> list = bundle.getStringArrayList("imagesPath");
                        // Removing the tile by identity first lets the picked paths be appended in
                        // order before the tile is re-added. Example: [p1, add] with one pick
                        // becomes [p1, p2, add].
                        this.imageList.remove(this.addImageEntity);
                        for (int i = 0; i < list.size(); i++) {

                            ImageEntity ie = new ImageEntity();
                            ie.setPath(list.get(i));
                            this.imageList.add(ie);
                        }
                        if (this.imageList.size() < 3) {
                            this.imageList.add(this.addImageEntity);
                        }
                        this.imageAdapter.setImages(this.imageList);
                        if (imageList.size() < 2) {
                            myGridview.setVisibility(View.GONE);
                        } else {
                            myGridview.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_consult;
    }


    protected void showPhotoPopup() {
        // The container is made visible before its enter animation starts, so the animation plays
        // on a shown view.
        this.rlytPopContainer.setVisibility(View.VISIBLE);
        this.rlytPopContainer.startAnimation(enterAnim);
    }

    /**
     * 隐藏照片选取功能
     */
    protected void hidePhotoPopup() {
        this.rlytPopContainer.setVisibility(View.GONE);
        this.rlytPopContainer.startAnimation(exitAnim);
    }

    public void openCamera() {

        // Camera capture is offered only while external storage is mounted. Otherwise a toast is
        // shown and no request is started.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            // The output Uri is stored in the field before launching, because the result handler
            // for 10050 builds the photo entry from it.
            this.cameraImageUri = ActivityAnimUtils.getOutputMediaUri(1);
            // 指定照片保存路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraImageUri);
            startActivityForResult(intent, 10050);
        } else {
            Toast.makeText(activity, "SD卡不存在", Toast.LENGTH_SHORT).show();
        }
    }

    Handler handler = new ConsultHandler(this);

}
