/*
 * Profile screen: the user comes from the "user" extra or the session, and with neither the login
 * screen opens instead. The avatar change spans two activity results, album (request 10051) then
 * crop (10060), after which a background thread posts the cropped bytes through uploadAvatar and
 * onAvatarUploaded shows them. Editing uses request 1 and accepts the user returned with result 2.
 * Logout goes through a confirm dialog and then the chat SDK. The shared handler carries results
 * back and is cleared in onDestroy.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.ChatSdkHelper;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.ActionValue;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;
import com.welnotro.xingjiankang.functions.xjk.widget.ConfirmDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 个人资料: shows the user's avatar and profile, changes the avatar (album → crop → upload on a
 * thread), opens UpdateUserInfoActivity to edit the profile, and logs out.
 * Started from FragmentMe with the "user" extra, or from the store shell's menu without extras.
 */
@ContentView(R.layout.activity_user_info)
public class UserInfoActivity extends BaseSwipeBackActivity {
	/** 上传头像 */
	static final String AVATAR_UPLOAD_URL = "http://www.health-app.example/shopxx/app/member!uploadHead.action";

	@ViewInject(R.id.title)
	private TextView titleView;
	@ViewInject(R.id.iv_avatar)
	ImageView avatarView;
	@ViewInject(R.id.tv_username)
	TextView userNameText;
	@ViewInject(R.id.tv_nickname)
	TextView nicknameText;
	@ViewInject(R.id.tv_name)
	TextView nameText;
	@ViewInject(R.id.tv_address)
	TextView addressText;

	/**
	 * Non-null once onCreate gets past the login check; replaced by the edited user on request 1.
	 */
	User userInfo;
	ActionValue<?> actionValue;
	ConfirmDialog logoutDialog;// 退出登录的提示框
	/**
	 * Written on the main thread in onActivityResult before the upload thread starts, then read by
	 * uploadAvatar and onAvatarUploaded.
	 */
	byte[] avatarBytes;// 裁剪后待上传的头像

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	@SuppressLint("HandlerLeak")
	Handler handler = new UserInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		ViewUtils.inject(this);
		initData();
		// Returning before initViews matters, because refreshView dereferences userInfo.
		if (userInfo == null) {
			// Not logged in: the profile needs a user.
			startActivity(new Intent(this, UserLoginActivity.class));
			finish();
			return;
		}
		initViews();
	}

	@Override
	protected void initData() {
		userInfo = (User) getIntent().getSerializableExtra("user");
		if (userInfo == null) {
			userInfo = UserSession.getInstance().getUser();
		}
		// default_avatar shows while loading, for an empty URI and on failure; images are cached
		// on disk but not in memory, scaled exactly to the view and decoded as RGB_565, which
		// takes 2 bytes per pixel instead of 4.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_avatar)
				.showImageForEmptyUri(R.drawable.default_avatar)
				.showImageOnFail(R.drawable.default_avatar)
				.cacheInMemory(false)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	@Override
	protected void initViews() {
		titleView.setText("个人资料");
		refreshView();
	}

	/** Shows userInfo in the views. */
	void refreshView() {
		// displayImage loads asynchronously; the view shows default_avatar until the image
		// arrives.
		imageLoader.displayImage(userInfo.getAvatar(), avatarView, displayOptions);
		userNameText.setText(userInfo.getUserName());
		nicknameText.setText(userInfo.getNickname());
		nameText.setText(userInfo.getName());
		addressText.setText(userInfo.getAddress());
	}

	@Override
	@OnClick({ R.id.back, R.id.llyt_avatar, R.id.llyt_edit_info, R.id.btn_logout })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.translate_horizontal_finish_in, R.anim.translate_horizontal_finish_out);
			break;
		case R.id.llyt_avatar:
			// One picture from the album, then the crop screen.
			Intent album = new Intent(this, LocalAlbumActivity.class);
			// maxImageCount 1 means the crop step receives exactly one path; isSetPhoto is passed
			// to LocalAlbumActivity unchanged.
			album.putExtra("maxImageCount", 1);
			album.putExtra("isSetPhoto", true);
			startActivityForResult(album, 10051);
			break;
		case R.id.llyt_edit_info:
			Intent edit = new Intent(this, UpdateUserInfoActivity.class);
			Bundle data = new Bundle();
			data.putSerializable("user", userInfo);
			edit.putExtras(data);
			// Request code 1 pairs with the resultCode 2 check in onActivityResult.
			startActivityForResult(edit, 1);
			break;
		case R.id.btn_logout:
			logoutDialog = new ConfirmDialog(this, "确认退出登录？");
			logoutDialog.showDialog();
			logoutDialog.confirmButton.setOnClickListener(new UserInfoLogoutListener(this));
			// Confirm runs UserInfoLogoutListener and cancel runs UserInfoCancelListener.
			logoutDialog.cancelButton.setOnClickListener(new UserInfoCancelListener(this));
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch below reads data, so a child that returns no Intent is ignored here.
		if (data == null) {
			return;
		}
		if (requestCode == 10051 && resultCode == RESULT_OK) {
			// get(0) takes the single picture the album was allowed to return under imagesPath.
			ArrayList<String> imagesPath = data.getExtras().getStringArrayList("imagesPath");
			Intent intent = new Intent(this, ClipPictureAcitivty.class);
			intent.putExtra("imagesPath", imagesPath.get(0));
			startActivityForResult(intent, 10060);
		} else if (requestCode == 10060 && resultCode == RESULT_OK) {
			// The field is set before start, so the new thread sees these bytes.
			avatarBytes = data.getExtras().getByteArray("bitmap");
			new UserInfoAvatarUploadThread(this).start();
		} else if (requestCode == 1 && resultCode == 2) {
			// UpdateUserInfoActivity returns the refreshed session user.
			userInfo = (User) data.getSerializableExtra("user");
			// Posts 101 to the handler instead of redrawing here.
			handler.sendEmptyMessage(101);
		}
	}

	/**
	 * Posts the cropped avatar (Base64 JPEG) for this user; runs on UserInfoAvatarUploadThread.
	 * Returns the raw reply, or null when the request fails.
	 */
	String uploadAvatar() {
		HttpURLConnection connection = null;
		try {
			// Form-encoded body: a null user id is sent as an empty value, and NO_WRAP keeps line
			// breaks out of the Base64 image, whose '+', '/' and '=' URL-encoding then turns into
			// percent escapes.
			String body = "userId=" + URLEncoder.encode(userInfo.getUserId() == null ? "" : userInfo.getUserId(), "UTF-8")
					+ "&image=" + URLEncoder.encode(Base64.encodeToString(avatarBytes, Base64.NO_WRAP), "UTF-8");
			connection = (HttpURLConnection) new URL(AVATAR_UPLOAD_URL).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			// 15000 ms for the connect and 15000 ms per read; a timeout throws
			// SocketTimeoutException, an IOException, so the method returns null.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// getInputStream throws an IOException for HTTP status 400 or above, which also ends
			// in null.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// Reads in 4096-byte chunks until end of stream; UTF-8 decoding happens only after all
			// bytes are collected, so a multibyte character split across two chunks stays intact.
			while ((n = in.read(buffer)) != -1) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (IOException e) {
			return null;
		} finally {
			// Runs on every path, including the null return, releasing the connection.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/** The upload succeeded: the cropped image becomes the shown avatar. */
	void onAvatarUploaded() {
		// Decodes the same bytes that were uploaded, so no second download is needed; it touches
		// avatarView, so it has to be called on the main thread.
		avatarView.setImageBitmap(BitmapFactory.decodeByteArray(avatarBytes, 0, avatarBytes.length));
	}

	/** Logs out of the chat service first; UserInfoLogoutCallback clears the session. */
	void logoutUser() {
		// The dialog cannot be dismissed by touching outside it and is handed to
		// UserInfoLogoutCallback together with this activity.
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage("正在退出登录...");
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		ChatSdkHelper.getInstance().logout(true, new UserInfoLogoutCallback(this, dialog));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping pending messages keeps a late upload or refresh result from reaching a
		// destroyed activity.
		handler.removeCallbacksAndMessages(null);
	}
}
