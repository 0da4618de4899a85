/*
 * Chat messages are fed through EMChatManager.receiveMessage, and the notifications the app posts
 * are read back through Robolectric's NotificationManager shadow. runIn replaces the running
 * process list so the app appears to be in the background or the foreground. text builds a
 * received text message carrying the app's extra attributes, and command builds a CMD message
 * whose action selects what the app does with it.
 */
package com.welnotro.xingjiankang.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.welnotro.xingjiankang.AppTestBase;
import com.welnotro.xingjiankang.chat.activity.ChatActivity;
import com.welnotro.xingjiankang.chat.activity.ChatActivityTest;
import com.welnotro.xingjiankang.chat.model.ExtralMessage;
import com.welnotro.xingjiankang.functions.xjk.activity.CaseConsultDetailActivity;
import com.welnotro.xingjiankang.functions.xjk.activity.PhoneDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Chat messages and consult commands arriving from the chat server become notifications. */
public class ChatNotificationTest extends AppTestBase {

	@Test
	public void messageInBackgroundPostsNotificationThatOpensTheChat() {
		// Background importance, so the notifier treats the app as not visible and posts a
		// notification.
		runIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
		EMChatManager.getInstance().receiveMessage(text("doctor01", "您好[微笑]"));

		List<Notification> posted = notifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		// The ticker prefixes the sender's id and shows the bracketed emoji code as the generic
		// marker.
		assertEquals("doctor01: 您好[表情]", notification.tickerText.toString());
		assertEquals("1个联系人发来1条消息", shadowOf(notification).getContentText().toString());
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("doctor01", open.getStringExtra("userId"));
		assertEquals(1, open.getIntExtra("chatType", 0));
		// The userId attribute set in text comes back through the ExtralMessage extra of the
		// launch intent.
		assertEquals("u1", ((ExtralMessage) open.getSerializableExtra("extral")).getUserid());

		EMChatManager.getInstance().receiveMessage(text("doctor02", "在吗"));
		// A message from a second sender updates the one notification, whose counts now read 2
		// senders and 2 messages.
		assertEquals("2个联系人发来2条消息", shadowOf(notifications().get(0)).getContentText().toString());

		runIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
		EMChatManager.getInstance().receiveMessage(text("doctor03", "收到"));
		// In the foreground a new message posts nothing: there is still one notification, and it
		// still shows the second message.
		assertEquals(1, notifications().size());
		assertEquals("doctor02: 在吗", notifications().get(0).tickerText.toString());
	}

	@Test
	public void messageAfterChatScreenClosedPostsNotification() {
		org.robolectric.android.controller.ActivityController<ChatActivity> chat =
				org.robolectric.Robolectric.buildActivity(ChatActivity.class, ChatActivityTest.patientChatWithDoctor()).setup();
		// Leaves through the title's back button first, so the screen closes the way a user closes
		// it before it is destroyed.
		click(chat.get(), com.welnotro.xingjiankang.R.id.title_left);
		chat.pause().stop().destroy();
		runIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
		EMChatManager.getInstance().receiveMessage(text(DOCTOR, "记得复查"));
		// The ticker shows the sender's name from the seeded data, not the phone number used as
		// the chat id.
		assertEquals("陈建华: 记得复查", notifications().get(0).tickerText.toString());
	}

	@Test
	public void consultCommandsNotifyOrAskForRating() {
		EMChatManager.getInstance().receiveMessage(command("user_send_vip", "88"));
		Notification vip = notifications().get(0);
		assertEquals("您有一条新的健康咨询", shadowOf(vip).getContentText().toString());
		Intent openCase = shadowOf(vip.contentIntent).getSavedIntent();
		assertEquals(CaseConsultDetailActivity.class.getName(), openCase.getComponent().getClassName());
		assertEquals("88", openCase.getStringExtra("casesId"));
		assertEquals("single", openCase.getStringExtra("type"));

		EMChatManager.getInstance().receiveMessage(command("user_send_phone", "89"));
		assertEquals(1, notifications().size()); // PugNotification posts each one under the same id
		Intent openPhone = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
		assertEquals(PhoneDetailActivity.class.getName(), openPhone.getComponent().getClassName());
		assertEquals("89", openPhone.getStringExtra("id"));

		EMChatManager.getInstance().receiveMessage(command("doctor_send_vip", "90"));
		// doctor_send_vip sends this broadcast instead of posting a notification, so the count
		// stays at 1.
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("CMD_VIP_SEND_RATE", broadcasts.get(broadcasts.size() - 1).getAction());
		assertEquals(1, notifications().size());
	}

	private static void runIn(int importance) {
		Application app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
		process.processName = app.getPackageName();
		process.pid = android.os.Process.myPid();
		process.importance = importance;
		// setProcesses replaces the whole list with this one entry for the app's own package and
		// pid.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
	}

	private static List<Notification> notifications() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getAllNotifications();
	}

	private static EMMessage text(String from, String text) {
		EMMessage message = ChatActivityTest.received(from, text);
		// Attributes the app's chat messages carry. questionId is set here too, as the consult
		// commands also carry one.
		message.setAttribute("userId", "u1");
		message.setAttribute("avatar", "");
		message.setAttribute("nickname", "");
		message.setAttribute("identity", "doctor");
		message.setAttribute("questionId", "7");
		return message;
	}

	private static EMMessage command(String action, String questionId) {
		EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
		message.setFrom("patient01");
		message.addBody(new CmdMessageBody(action));
		message.setAttribute("questionId", questionId);
		return message;
	}
}
