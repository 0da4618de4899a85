/*
 * Sends one feedback text through the feedback screen's widgets, which are looked up with the
 * feedback library's R$id ids. The test then checks the text on two screens: in the reply list of
 * the same screen, and in a second instance of the screen started afterwards.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.umeng.fb.R$id;
import com.welnotro.xingjiankang.AppTestBase;

import org.junit.Test;

/** App feedback: a sent text is listed in the feedback conversation and is there again next time. */
public class FreeBackActivityTest extends AppTestBase {

	@Test
	public void sentFeedbackIsListedAndKept() {
		FreeBackActivity feedback = start(FreeBackActivity.class);
		((EditText) feedback.findViewById(R$id.umeng_fb_send_content)).setText("希望增加夜间模式");
		click(feedback, R$id.umeng_fb_send_btn);
		// An empty box right after the click shows the send was taken and the input reset.
		assertEquals("", ((EditText) feedback.findViewById(R$id.umeng_fb_send_content)).getText().toString());
		assertTrue(listText((ListView) feedback.findViewById(R$id.umeng_fb_reply_list)).contains("希望增加夜间模式"));

		// A second, separate instance still lists the text, so it was stored and not just kept in
		// the first screen's adapter.
		FreeBackActivity again = start(FreeBackActivity.class);
		assertTrue(listText((ListView) again.findViewById(R$id.umeng_fb_reply_list)).contains("希望增加夜间模式"));
	}
}
