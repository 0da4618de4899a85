/*
 * Drives the user info screen through AppTestBase helpers: openFromMeTab logs in, opens the Me
 * tab, waits for the level text and taps the head picture. One test edits the profile, checks the
 * screen, the session and the backend record, then cancels and confirms logout. The other feeds an
 * album pick, crops it, waits for the upload toast and checks that the reloaded avatar points at
 * the upload.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.easemob.chat.EMChatManager;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.utils.PrefUtils;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;

import java.util.ArrayList;

/** Edit the profile, upload an avatar, log out (from the Me tab's head picture). */
public class UserInfoActivityTest extends AppTestBase {

	private static UserInfoActivity openFromMeTab() {
		login(PATIENT, PASSWORD);
		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab4);
		// Waiting for the level text ensures the user has loaded before the head picture is
		// tapped.
		waitFor(() -> ((android.widget.TextView) main.findViewById(R.id.tv_user_level)).getText().length() > 0);
		click(main, R.id.iv_me_head);
		return next(main, UserInfoActivity.class);
	}

	@Test
	public void editProfileIsStoredAndShownThenLogoutClearsSession() {
		UserInfoActivity info = openFromMeTab();
		assertTrue(screenText(info).contains("小林"));
		click(info, R.id.llyt_edit_info);
		UpdateUserInfoActivity edit = next(info, UpdateUserInfoActivity.class);
		type(edit, R.id.et_nickname, "林林");
		type(edit, R.id.et_address, "厦门市湖里区1号");
		click(edit, R.id.btn_submit_update);
		waitFor(edit::isFinishing);
		// Hands the edit screen's result back so the info screen refreshes what it shows.
		returnResult(edit, info);
		String shown = screenText(info);
		assertTrue(shown.contains("林林"));
		assertTrue(shown.contains("厦门市湖里区1号"));
		// the session user was reloaded from the backend after the post
		assertEquals("林林", UserSession.getInstance().getUser().getNickname());
		// what the form did not change is kept: her gender, birth, area, zip code
		String stored = backendGet("http://www.health-app.example/shopxx/shop/member!UserList.action?usernameapp=" + PATIENT);
		// Fields the form never touched must survive the update unchanged in the backend record.
		assertTrue(stored.contains("\"gender\":\"female\",\"birth\":\"1990-05-12\"") && stored.contains("\"zipCode\":\"361000\""));
		assertTrue(stored.contains("\"areaStore\":\"福建省厦门市思明区\""));

		click(info, R.id.btn_logout);
		// Cancelling the dialog must leave the user logged in.
		click(info.logoutDialog.cancelButton);
		assertTrue(MyApplication.getContextInstance().isUserLoggedIn());
		click(info, R.id.btn_logout);
		click(info.logoutDialog.confirmButton);
		waitFor(info::isFinishing);
		// With a default of true, this passes only if false was actually stored under the key.
		assertFalse(PrefUtils.getBoolean("key_user_login", true));
		assertFalse(MyApplication.getContextInstance().isUserLoggedIn());
		// Logout also ends the chat login.
		assertNull(EMChatManager.getInstance().getCurrentUser());
	}

	@Test
	public void avatarFromAlbumIsCroppedAndUploaded() throws Exception {
		UserInfoActivity info = openFromMeTab();
		click(info, R.id.llyt_avatar);
		Intent album = shadowOf(info).getNextStartedActivity();
		assertEquals(LocalAlbumActivity.class.getName(), album.getComponent().getClassName());
		ArrayList<String> picked = new ArrayList<String>();
		picked.add(Uri.fromFile(ClipPictureAcitivtyTest.photo()).toString());
		// Stands in for the album screen by returning the picked file's URI in the "imagesPath"
		// list.
		shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("imagesPath", picked));

		ClipPictureAcitivty clip = next(info, ClipPictureAcitivty.class);
		click(clip, R.id.tv);
		returnResult(clip, info);
		waitFor(() -> "头像已经上传".equals(latestToast()));

		// the Me tab reloads the user: the avatar now points at the uploaded picture
		MainActivity main = start(MainActivity.class);
		click(main, R.id.btnMainMenuTab4);
		// The Me tab reloads the user, so the session avatar changes only after the upload has
		// been saved.
		waitFor(() -> UserSession.getInstance().getUser().getAvatar().contains("/upload/avatar/"));
	}
}
