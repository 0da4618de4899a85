/*
 * Shows the current user's profile screen, with avatar, nickname, level label and the menu panels
 * that apply, switching between a logged-in and a logged-out layout. Each time the page is shown
 * while logged in, it requests user data and level over the network through callbacks built with
 * the fragment's handler. onResume redraws the views from whatever UserSession holds at that
 * moment. Every tap arrives at one onClick that dispatches by view id, opening other screens or
 * sending the user to login. Avatar changes run as a chain of activity results: camera or album
 * first, then a clip screen whose returned bytes are decoded into the head image.
 */
package com.welnotro.xingjiankang.functions.xjk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.base.ui.BaseABFragment;
import com.welnotro.xingjiankang.functions.xjk.activity.AboutWeActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.ClipPictureAcitivty;
import com.welnotro.xingjiankang.functions.xjk.activity.ConsultHistoryActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.LocalAlbumActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyDoctoryActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyWalletActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SettingActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.SystemNotifiActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.UserInfoActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.UserLoginActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.UserRegisterActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.bean.UserLevel;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.callback.UserLevelCallback;
import com.welnotro.xingjiankang.functions.xjk.callback.UserSaveCallback;
import com.welnotro.xingjiankang.functions.xjk.utils.ActivityAnimUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.utils.PhotoPicker;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.CircleImageView;

import java.util.ArrayList;

public class FragmentMe extends BaseABFragment implements View.OnClickListener {

    /**
     * Cached in initData and used as the context for intents and network calls; it stays null
     * until initData runs.
     */
    private Activity activity;
    private PopupWindow popupWindow;
    /**
     * Set just before the camera is launched and read back when its result arrives, because the
     * camera writes the photo to this URI instead of returning it.
     */
    private Uri photoUri;//拍摄头像
    @Bind(R.id.iv_me_head)
    CircleImageView ivMeHead;
    @Bind(R.id.tv_me_user_name)
    TextView tv_me_user_name;
    @Bind(R.id.tv_user_level)
    TextView tv_user_level;
    @Bind(R.id.tv_userDuobi)
    TextView tvUserDuobi;
    @Bind(R.id.rlyt_login)
    RelativeLayout rlyt_login;
    @Bind(R.id.llyt_my_doctor)
    LinearLayout llytMyDoctor;
    @Bind(R.id.llyt_my_questions)
    LinearLayout llytMyQuestions;
    @Bind(R.id.llyt_my_duobi)
    LinearLayout llytMyDuobi;
    @Bind(R.id.llyt_my_bbs)
    LinearLayout llytMyBbs;
    @Bind(R.id.llyt_my_message)
    LinearLayout llytMyMessage;
    @Bind(R.id.llyt_my_setting)
    LinearLayout llytMySetting;
    @Bind(R.id.llyt_my_about)
    LinearLayout llytMyAbout;
    @Bind(R.id.iv_unlogin_head)
    CircleImageView ivUnloginHead;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.tv_regist)
    TextView tvRegist;
    @Bind(R.id.rlyt_unlogin)
    LinearLayout rlyt_unlogin;

    @Bind(R.id.llyt_user_container)
    LinearLayout llyt_user_container;
    @Bind(R.id.llyt_user_container2)
    LinearLayout llyt_user_container2;
    @Bind(R.id.llyt_doctor_container)
    LinearLayout llyt_doctor_container;

    /**
     * Snapshot taken from UserSession by refreshUserView on each logged-in refresh; the head-image
     * tap passes it to the user info screen.
     */
    User user;
    UserLevel userLevel;

    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions = ImageOptions.buildDisplayOptions();
    private PhotoPicker dialogHelper;


    ActionValue<UserLevel> userLevelAction = new ActionValue<UserLevel>();
    /**
     * Passed to both network callbacks in loadUserByName and loadUserById, and constructed with a
     * reference to this fragment.
     */
    private Handler handler = new MeMessageHandler(this);

    @Override
    protected void initData() {
        super.initData();
        // getActivity is read here rather than in a field initializer, since a fragment has no
        // activity until it is attached.
        activity = getActivity();
        dialogHelper = new PhotoPicker(activity);
    }

    @Override
    protected void onPageShow() {
        super.onPageShow();
        // Both requests go out only when logged in, because each reads the session user's name or
        // id.
        if (MyApplication.getContextInstance().isUserLoggedIn()) {
            //当用户已登录，加载用户数据
            loadUserByName();
            loadUserById();
        }
    }

    /**
     * 根据用户名获取用户
     */
    private void loadUserByName() {
        // Relies on the session holding a user whenever isUserLoggedIn is true; the user name is
        // the lookup key.
        String userName = UserSession.getInstance().getUser().getUserName();
        AppComponents.getInstance().getNetwork().getUserList(activity,
                new UserSaveCallback(handler), userName);
    }

    /**
     * 根据用户ID获取用户等级
     */
    public void loadUserById() {
        String user_id = UserSession.getInstance().getUser().getUserId();
        // The level is requested by user id, while refreshUserView reads the level from
        // UserSession, not from the value returned by this call.
        AppComponents.getInstance().getNetwork().getUserInfo(activity,
                new UserLevelCallback(handler), user_id);
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        //检查SD卡是否可用
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The capture intent carries EXTRA_OUTPUT, so the camera app saves the full image to
            // photoUri; onActivityResult matches request code 10050 to start cropping.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoUri = ActivityAnimUtils.getOutputMediaUri(1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 10050);
        } else {
            Toast.makeText(activity, "SD卡不存在", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, so returning from another screen shows whatever UserSession
        // holds at that point.
        refreshUserView();
    }

    /**
     * Three outcomes: logged in with both user and level present draws the profile; logged in with
     * either one missing ends the session without touching the views in this call; logged out
     * draws the guest layout.
     */
    public void refreshUserView() {
        if (MyApplication.getContextInstance().isUserLoggedIn()) {
            user = UserSession.getInstance().getUser();
            userLevel = UserSession.getInstance().getUserLevel();
            // When this check fails, the else branch below only logs out, so the views keep what
            // they showed before until a later refresh.
            if (user != null && userLevel != null) {
                if (user.getAvatar() != null) {
                    imageLoader.displayImage(user.getAvatar(), ivMeHead, displayOptions);
                } else {
                    imageLoader.displayImage("drawable://" + R.drawable.group1_chat, ivMeHead, displayOptions);
                }
                tv_me_user_name.setText(user.getNickname());//显示昵称

                // Example: group id 3 and group name "Gold" produce the label "LV3 Gold".
                tv_user_level.setText("LV" + userLevel.getGroupId() + " " + userLevel.getGroupName());

                // isSex false selects the first color and true the second; the color is set on
                // every refresh, so a changed flag repaints the label.
                if (!userLevel.isSex()) {
                    tv_user_level.setTextColor(Color.parseColor("#FB879E"));//女性用户等级
                } else {
                    tv_user_level.setTextColor(Color.parseColor("#56D9FA"));//男性用户等级
                }

                rlyt_login.setVisibility(View.VISIBLE);
                rlyt_unlogin.setVisibility(View.GONE);

                //根据是否为医生设置视图
                if (user.isDoctor()) {//如果是医生
                    // Doctors see only the doctor container; everyone else, logged-out users
                    // included, sees the two user containers.
                    llyt_doctor_container.setVisibility(View.VISIBLE);
                    llyt_user_container.setVisibility(View.GONE);
                    llyt_user_container2.setVisibility(View.GONE);
                } else {//如果是普通用户
                    llyt_doctor_container.setVisibility(View.GONE);
                    llyt_user_container.setVisibility(View.VISIBLE);
                    llyt_user_container2.setVisibility(View.VISIBLE);
                }
            } else {
                //当用户或等级为空，执行注销操作
                UserSession.getInstance().logout();
            }
        } else {
            // Guest layout: default avatar, the login-or-register prompt in the name field, guest
            // panel shown, and user menus shown with the doctor menu hidden.
            imageLoader.displayImage("drawable://" + R.drawable.group1_chat, ivMeHead, displayOptions);
            tv_me_user_name.setText(R.string.login_or_regist);
            rlyt_login.setVisibility(View.GONE);
            rlyt_unlogin.setVisibility(View.VISIBLE);

            llyt_doctor_container.setVisibility(View.GONE);
            llyt_user_container.setVisibility(View.VISIBLE);
            llyt_user_container2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Wallet, duobi, doctor, questions and head taps go to the login page when logged out. Message,
     * setting and about open without a login check.
     */
    @OnClick({R.id.llyt_my_doctor,
            R.id.llyt_my_questions,
            R.id.llyt_my_duobi,
            R.id.iv_me_head,
            R.id.llyt_my_setting,
            R.id.llyt_my_about,

            R.id.tv_regist,
            R.id.tv_login,
            R.id.btn_recharge,

            R.id.llyt_my_message})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the same wallet screen as the duobi entry below, with the same login fallback.
            case R.id.btn_recharge://我的钱包
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    intent = new Intent(activity, MyWalletActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;

            case R.id.llyt_my_message: //我的消息
                intent = new Intent(activity, SystemNotifiActivity.class);
                startActivity(intent);
                break;


            case R.id.tv_login: //登录
                startActivity(new Intent(activity, UserLoginActivity.class));
                break;
            case R.id.tv_regist:

                //注册
                intent = new Intent(activity, UserRegisterActivity.class);
                // Started through the host activity rather than the fragment; either way no result
                // is awaited.
                activity.startActivity(intent);

                break;
            case R.id.llyt_my_doctor:
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    //我的医生
                    intent = new Intent(activity, MyDoctoryActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
            case R.id.llyt_my_questions://我的问诊
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    intent = new Intent(activity, ConsultHistoryActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
            case R.id.llyt_my_duobi://我的多币
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    intent = new Intent(activity, MyWalletActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
            case R.id.llyt_my_setting://设置
                intent = new Intent(activity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.llyt_my_about://关于我们
                intent = new Intent(activity, AboutWeActivity.class);
                startActivity(intent);
                break;
            // Album pick limited to one image; request code 10051 brings the chosen path back to
            // onActivityResult, which forwards it to the clip screen.
            case R.id.tv_pic:
                intent = new Intent();
                intent.setClass(activity, LocalAlbumActivity.class);
                intent.putExtra("maxImageCount", 1); //设置最大添加数量
                intent.putExtra("isSetPhoto", true);
                startActivityForResult(intent, 10051);
                popupWindow.dismiss();
                break;
            case R.id.tv_camera:
                // Starts the camera flow, which continues at request code 10050.
                takePhoto();
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.iv_me_head://修改个人资料
                // The rubber-band animation plays on every tap, logged in or not, before
                // navigation.
                YoYo.with(Techniques.RubberBand).duration(500L).playOn(ivMeHead);
                if (MyApplication.getContextInstance().isUserLoggedIn()) {
                    //跳转到用户信息页
                    intent = new Intent(activity, UserInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The user snapshot from the last refresh is sent as a Serializable extra
                    // under the key "user", so User must implement Serializable for this to
                    // compile.
                    bundle.putSerializable("user", user);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(activity, UserLoginActivity.class));
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //启动裁剪拍摄图片
        if (requestCode == 10050 && resultCode == Activity.RESULT_OK) {
            // This branch sits outside the null check on data because a camera given EXTRA_OUTPUT
            // may return no intent; the image path comes from photoUri instead.
            Intent intent = new Intent(activity, ClipPictureAcitivty.class);
            intent.putExtra("imagesPath", photoUri.toString());
            startActivityForResult(intent, 10060);
        }

        // Album and clip results both read extras from the returned intent, so they run only when
        // an intent came back.
        if (data != null) {
            //显示本地图片
            if (requestCode == 10051 && resultCode == Activity.RESULT_OK) {
                ArrayList<String> imagesPath = data.getExtras().getStringArrayList("imagesPath");
                Intent intent = new Intent(activity, ClipPictureAcitivty.class);
                // Only the first selected path is used, matching the single-image limit set when
                // the album was opened.
                intent.putExtra("imagesPath", imagesPath.get(0));
                startActivityForResult(intent, 10060);
            }

            //显示裁剪后的图片
            if (requestCode == 10060 && resultCode == Activity.RESULT_OK) {
                // The clip screen returns the cropped image as encoded bytes under "bitmap"; they
                // are decoded and shown in the head image only, not written back to the user here.
                byte[] bis = data.getExtras().getByteArray("bitmap");
                Bitmap mBitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                ivMeHead.setImageBitmap(mBitmap);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, so every bound view field is null afterwards; refreshUserView
        // must not run until the view is recreated and bound again.
        ButterKnife.unbind(this);
    }
}
