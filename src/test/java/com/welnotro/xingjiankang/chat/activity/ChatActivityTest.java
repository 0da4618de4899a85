/*
 * Covers both sides of a consult chat: the doctor answering and finishing a consult, and the
 * patient receiving messages and rating the doctor. The static helpers openChatAsDoctor,
 * patientChatWithDoctor and received are shared with ChatNotificationTest. State stored on the
 * backend, such as the consult status or the doctor's ratings, is checked through backendGet.
 */
package com.welnotro.xingjiankang.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.activity.CaseConsultDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.MyPatientActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Chat about a VIP consult, the doctor finishing it, the patient rating the doctor. */
public class ChatActivityTest extends AppTestBase {

	/** A paid VIP consult of the patient 13800000001 with the doctor 陈建华 (13900000001), still open. */
	static final String COUNSEL = "402881e54f70a1b2014f70a300000002";
	/**
	 * The doctor's record id on the backend. It is used for the doctor-detail query, while the
	 * phone number serves as the chat user id.
	 */
	static final String DOCTOR_ID = "402890194f77f348014f78c8709e003f";
	/**
	 * Prefix of the backend action URLs that backendGet queries.
	 */
	static final String BASE = "http://www.health-app.example/shopxx/app/";

	/** The doctor opens the patient's consult and taps "立即解答". */
	static ChatActivity openChatAsDoctor() {
		login(DOCTOR, PASSWORD);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseConsultDetailActivity.class);
		intent.putExtra("casesId", COUNSEL);
		intent.putExtra("type", "single");
		final CaseConsultDetailActivity detail = start(CaseConsultDetailActivity.class, intent);
		// Waits until the consult detail has loaded and its bottom button shows the answer label.
		waitFor(() -> "立即解答".equals(((TextView) detail.findViewById(R.id.bottom_ll)).getText().toString()));
		click(detail, R.id.bottom_ll);
		final ChatActivity chat = next(detail, ChatActivity.class);
		// consultHeaderView is set only once the chat has loaded the consult, so the header can be
		// read after this returns.
		waitFor(() -> chat.consultHeaderView != null);
		return chat;
	}

	static EMConversation conversationWith(String user) {
		return EMChatManager.getInstance().getConversationByType(user, EMConversation.EMConversationType.Chat);
	}

	static PopupWindow latestPopup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	@Test
	public void doctorSendsTextAndSeesPatientsReplyUnderConsultHeader() throws Exception {
		ChatActivity chat = openChatAsDoctor();
		assertTrue(screenText(chat.consultHeaderView).contains("老公久坐后小腹不舒服"));
		EMConversation conversation = conversationWith(PATIENT);
		int before = conversation.getMsgCount();

		click(chat, R.id.btnSend);
		// Tapping send with an empty input adds no message.
		assertEquals(before, conversation.getMsgCount());

		type(chat, R.id.et_content, "建议做精液常规检查");
		click(chat, R.id.btnSend);
		assertEquals("", chat.mEditTextContent.getText().toString());
		advance(100);
		// The input clears at once, but the message is counted only after advancing 100 ms, so
		// sending runs from a posted step.
		assertEquals(before + 1, conversation.getMsgCount());
		EMMessage sent = conversation.getMessage(before);
		assertEquals(EMMessage.Status.SUCCESS, sent.status);
		// A message sent in the consult chat carries the consult id as its questionId attribute.
		assertEquals(COUNSEL, sent.getStringAttribute("questionId"));

		EMChatManager.getInstance().receiveMessage(received(PATIENT, "好的，谢谢医生"));
		advance(100);
		String list = screenText(chat.listView);
		assertTrue(list, list.contains("建议做精液常规检查"));
		assertTrue(list, list.contains("好的，谢谢医生"));
	}

	@Test
	public void doctorFinishesConsultWhichClearsChatAndOpensPatients() {
		ChatActivity chat = openChatAsDoctor();
		type(chat, R.id.et_content, "检查结果正常");
		click(chat, R.id.btnSend);
		assertEquals(View.VISIBLE, chat.titleRight.getVisibility());
		// Resets the toasts so the count below covers only those shown by finishing the consult.
		ShadowToast.reset();

		click(chat, R.id.title_right);
		waitFor(chat::isFinishing);
		next(chat, MyPatientActivity.class);
		// one toast for the finished consult, one for the doctor_send_vip command sent to the patient
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("发送成功", latestToast());
		assertEquals(0, conversationWith(PATIENT).getMsgCount());
		// The backend stores the consult as status 2 once the doctor finishes it.
		assertTrue(backendGet(BASE + "jk_vip_consulting!getCounselDetail.action?counselId=" + COUNSEL).contains("\"status\":2"));
	}

	/** The patient logs in; the intent opens the chat with the doctor about the consult, as a chat notification does. */
	public static Intent patientChatWithDoctor() {
		login(PATIENT, PASSWORD);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
		intent.putExtra("userId", DOCTOR);
		// Same chatType as the launch intent of a chat notification.
		intent.putExtra("chatType", 1);
		intent.putExtra("questionId", COUNSEL);
		return intent;
	}

	/** A text message that arrives from the given user. */
	public static EMMessage received(String from, String text) {
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
		message.setFrom(from);
		message.addBody(new TextMessageBody(text));
		return message;
	}

	@Test
	public void messagesArrivingOfflineOrWhileChatIsStoppedAreShown() {
		ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, patientChatWithDoctor()).setup();
		ChatActivity chat = controller.get();
		// Messages delivered as offline messages appear in the open chat as well.
		EMChatManager.getInstance().receiveOfflineMessages(java.util.Collections.singletonList(received(DOCTOR, "检查报告已出")));
		advance(100);
		assertTrue(screenText(chat.listView).contains("检查报告已出"));

		controller.pause().stop(); // the Home key
		EMChatManager.getInstance().receiveMessage(received(DOCTOR, "明天上午来复诊"));
		advance(100);
		controller.restart().resume();
		advance(100);
		// A message received while the screen was stopped appears after restart and resume.
		assertTrue(screenText(chat.listView).contains("明天上午来复诊"));
	}

	@Test
	public void patientRatesDoctorInPopupOpenedByDoctorsCommand() {
		ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, patientChatWithDoctor()).setup();
		final ChatActivity chat = controller.get();
		waitFor(() -> chat.consultDetail != null);
		assertEquals("陈建华", chat.tvTitle.getText().toString());
		// The title's right button, shown to the doctor in the finish test, stays hidden for the
		// patient.
		assertFalse(chat.titleRight.getVisibility() == View.VISIBLE);

		EMMessage command = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
		command.setFrom(DOCTOR);
		command.addBody(new CmdMessageBody("doctor_send_vip"));
		command.setAttribute("questionId", COUNSEL);
		EMChatManager.getInstance().receiveMessage(command);
		// The popup shows only after looper work, so the test polls for it.
		waitFor(() -> latestPopup() != null
				&& latestPopup().isShowing());
		PopupWindow popup = latestPopup();
		View content = popup.getContentView();
		GridView options = (GridView) content.findViewById(R.id.comment_grid);
		String shown = listText(options);
		assertTrue(shown, shown.contains("回复及时") && shown.contains("建议实用"));
		// the default level, 满意, is ticked
		assertNotNull(((ImageView) content.findViewById(R.id.manyi_cb)).getDrawable());
		assertEquals(View.VISIBLE, content.findViewById(R.id.manyi_cb).getVisibility());
		assertEquals(View.INVISIBLE, content.findViewById(R.id.hen_manyi_cb).getVisibility());

		click(content.findViewById(R.id.confirm));
		assertEquals("评论不能为空", latestToast());
		// Confirming with no option ticked and no text shows the toast and leaves the popup open.
		assertTrue(popup.isShowing());

		clickRow(options, "专业耐心");
		// withText matches the whole label, so it picks "很满意" and not "满意".
		click(withText(content, "很满意"));
		assertEquals(View.VISIBLE, content.findViewById(R.id.hen_manyi_cb).getVisibility());
		((EditText) content.findViewById(R.id.et_assess)).setText("解答很耐心");
		click(content.findViewById(R.id.confirm));
		assertFalse(popup.isShowing());
		waitFor(() -> "评论成功".equals(latestToast()));
		String doctor = backendGet(BASE + "jk_doctor!getDoctorDetail.action?doctorId=" + DOCTOR_ID);
		assertTrue(doctor, doctor.contains("解答很耐心") && doctor.contains("专业耐心"));
		assertTrue(doctor, doctor.contains("\"satisfactionList\":[{\"count\":2}")); // 很满意: the seed's and this one

		// the chat closed, a later command opens no popup
		controller.pause().stop().destroy();
		// Sent after the chat is destroyed. waitForAnswers lets any request it starts finish, and
		// the latest popup, the one dismissed earlier, must not be showing.
		EMChatManager.getInstance().receiveMessage(command);
		waitForAnswers();
		assertFalse(latestPopup().isShowing());
	}
}
