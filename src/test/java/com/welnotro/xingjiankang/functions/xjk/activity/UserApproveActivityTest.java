/*
 * Walks doctor certification from the unsubmitted result screen, through the profile form and
 * photo uploads, to the pending result. withUser passes the User as the user extra. pick opens the
 * selection list from a profile row, taps the row with the given text and returns that result.
 * photo taps a slot, writes a four-byte temp file and answers the picker with its path under
 * SELECTED_PHOTOS. After each stage the stored approval is read back through XjkRoutes, so the
 * test checks what the screens sent, not only what they show.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;

import com.welnotro.backend.XjkRoutes;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.bean.User;
import com.welnotro.xingjiankang.functions.xjk.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class UserApproveActivityTest extends AppTestBase {

	private static Intent withUser(Class<?> screen, User user) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("user", user);
		return intent;
	}

	/** Picks the row showing the text on the selection screen the profile opened, and hands it back. */
	private static void pick(UserCompleteProfileActivity profile, int row, String text) {
		click(profile, row);
		UserApproveSelectActivity select = next(profile, UserApproveSelectActivity.class);
		ListView list = select.mListview;
		clickRow(list, text);
		returnResult(select, profile);
	}

	/** A chosen photo, as the photo picker hands it back. */
	private static void photo(UserApproveActivity approve, int slot) throws Exception {
		click(approve, slot);
		File file = File.createTempFile("photo", ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		out.write(new byte[] { 1, 2, 3, 4 });
		out.close();
		ArrayList<String> paths = new ArrayList<String>();
		paths.add(file.getPath());
		shadowOf(approve).receiveResult(shadowOf(approve).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
	}

	/** Not submitted -> profile (checks, hospital and title lists) -> certificate and ID card uploads -> pending. */
	@Test
	public void certificationFromProfileToPendingReview() throws Exception {
		login(PATIENT, PASSWORD);
		User user = UserSession.getInstance().getUser();
		// verify is set to 31 before the result screen starts; with that value the screen shows
		// the not-submitted state and offers btn_action.
		user.setVerify(31);
		UserApproveResultActivity result = start(UserApproveResultActivity.class, withUser(UserApproveResultActivity.class, user));
		assertTrue(screenText(result).contains("资料未提交"));
		click(result, R.id.btn_action);
		final UserCompleteProfileActivity profile = next(result, UserCompleteProfileActivity.class);
		// The form is used only after approveInfo is loaded, so the next-button checks run against
		// a filled form.
		waitFor(() -> profile.approveInfo != null);

		click(profile, R.id.ben_next);
		assertEquals("请选择您的头像！", latestToast());
		// A result with request code 13 and a bitmap under data is how the avatar reaches the
		// profile here, which clears the avatar check.
		profile.onActivityResult(13, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		type(profile, R.id.et_name, "林晓");
		click(profile, R.id.ben_next);
		assertEquals("请选择您所在医院！", latestToast());
		pick(profile, R.id.llyt_hospital, "厦门大学附属第一医院");
		type(profile, R.id.et_description, "从事妇科临床工作十年");
		click(profile, R.id.ben_next);
		assertEquals("请选择您的级别！", latestToast());
		pick(profile, R.id.llyt_doctor_level, "主治医师");
		click(profile, R.id.ben_next);
		assertEquals("请输入您的擅长科室", latestToast());
		type(profile, R.id.et_adept, "月经不调");
		click(profile, R.id.ben_next);
		// Saving the profile finishes in the background; once the next screen is queued the stored
		// record can be read.
		waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
		// After the profile stage the record starts with 0 and both trailing flags are false.
		// After the uploads the same record reads 10 and true, true.
		assertEquals("0|林晓|厦门大学附属第一医院|主治医师|false|false", XjkRoutes.approvalOf(user.getUserId()));

		final UserApproveActivity approve = next(profile, UserApproveActivity.class);
		click(approve, R.id.btn_submit);
		assertEquals("请上传您的职业资格证书！", latestToast());
		photo(approve, R.id.iv_zhiye);
		// btn_next moves from the certificate step to the ID card step, where btn_submit asks for
		// the front and then the back in turn.
		click(approve, R.id.btn_next);
		click(approve, R.id.btn_submit);
		assertEquals("请上传您的身份证正面照！", latestToast());
		photo(approve, R.id.iv_idcard_front);
		click(approve, R.id.btn_submit);
		assertEquals("请上传您的身份证反面照！", latestToast());
		photo(approve, R.id.iv_idcard_reverse);
		click(approve, R.id.btn_submit);
		waitFor(() -> approve.isFinishing());
		assertEquals("10|林晓|厦门大学附属第一医院|主治医师|true|true", XjkRoutes.approvalOf(user.getUserId()));
		UserApproveResultActivity pending = next(approve, UserApproveResultActivity.class);
		assertTrue(screenText(pending).contains("待审核"));
		click(pending, R.id.btn_action);
		// On the pending screen the action button just closes the screen.
		assertTrue(pending.isFinishing());
	}
}
