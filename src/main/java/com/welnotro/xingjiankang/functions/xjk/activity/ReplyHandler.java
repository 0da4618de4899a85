/*
 * Receives the consult detail screen's network results and writes them into the activity's fields:
 * questionDetails, the reply lists, the adapters and hasMore. RefreshListener2 reads these fields
 * to choose the next page. Every message first ends the pull-to-refresh animation and hides the
 * loading view, whatever its type.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welnotro.xingjiankang.functions.xjk.adapter.DoctorReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.adapter.UserReplyAdapter;
import com.welnotro.xingjiankang.functions.xjk.bean.DoctorReply;
import com.welnotro.xingjiankang.functions.xjk.bean.QuestionDetailsHead;
import com.welnotro.xingjiankang.functions.xjk.bean.UserReply;
import com.welnotro.xingjiankang.functions.xjk.net.Wrapper;

import java.util.List;

/**
 * Results for FreeConsultDetialsActivity: 1 the question (header), 2 a page of doctor replies,
 * 3 a page of user replies, 0 a failed load. Page 1 replaces a list, later pages append to it; a
 * page shorter than 10 ends paging. The list shows the adapter of the tab that is showing.
 */
class ReplyHandler extends Handler {
	final FreeConsultDetialsActivity activity;

	ReplyHandler(FreeConsultDetialsActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handleMessage(Message msg) {
		activity.myListView.onRefreshComplete();
		activity.llyt_loading.setVisibility(View.GONE);
		switch (msg.what) {
			case 1:
				// Stored on the activity so that the failure branch can tell whether the header
				// has loaded.
				activity.questionDetails = (QuestionDetailsHead) msg.obj;
				activity.showQuestionDetails(activity.questionDetails.getDatasource());
				break;
			case 2: {
				List<DoctorReply> page = ((Wrapper<DoctorReply>) msg.obj).getDatasource();
				// hasMore is shared by both tabs and reflects whichever page arrived last. A
				// doctor page of 7 sets it false even if the user tab has more.
				activity.hasMore = page.size() >= 10;
				// RefreshListener2 resets doctorPage to 1 on pull down, so page 1 starts a fresh
				// list and adapter. After pages of 10 and then 4 replies, the list holds 14.
				if (activity.doctorReplies == null || activity.doctorPage == 1) {
					activity.doctorReplies = page;
					// On later pages the adapter keeps its reference to the list that addAll
					// extends.
					activity.doctorReplyAdapter = new DoctorReplyAdapter(activity, activity.doctorReplies);
				} else {
					activity.doctorReplies.addAll(page);
				}
				// A page for the tab that is not showing is stored but does not change the list's
				// adapter.
				if (activity.showingDoctor) {
					activity.myListView.setAdapter(activity.doctorReplyAdapter);
				}
				break;
			}
			case 3: {
				List<UserReply> page = ((Wrapper<UserReply>) msg.obj).getDatasource();
				activity.hasMore = page.size() >= 10;
				if (activity.userReplies == null || activity.userPage == 1) {
					activity.userReplies = page;
					// The user adapter receives the activity's etReply as well as the list.
					activity.userReplyAdapter = new UserReplyAdapter(activity, activity.userReplies, activity.etReply);
				} else {
					activity.userReplies.addAll(page);
				}
				if (!activity.showingDoctor) {
					activity.myListView.setAdapter(activity.userReplyAdapter);
				}
				break;
			}
			// Any other what, including 0, is treated as a failed load.
			default:
				// Nothing shown yet: offer the retry view.
				if (activity.questionDetails == null) {
					// Once the question header has loaded, a failed reply page leaves the shown
					// content in place instead of showing the error view.
					activity.llyt_network_error.setVisibility(View.VISIBLE);
				}
				break;
		}
	}
}
