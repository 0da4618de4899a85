/*
 * Shows the user agreement: the title is set and the body is read from "protocol.txt" into a
 * TextView. onCreate sets the layout, lets xUtils inject the @ViewInject fields and @OnClick
 * handler, then calls the setup hooks. Back finishes the screen with a custom exit animation.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.prirara.cube.utils.TextFileUtils;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.functions.xjk.base.BaseSwipeBackActivity;

@ContentView(R.layout.activity_protocol)
public class ProtocolActivity extends BaseSwipeBackActivity{

	@ViewInject(R.id.title)
	private TextView titleView;

	@ViewInject(R.id.protocol_text)
	private TextView protocol_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_protocol);
		// Injection must follow setContentView so the ids resolve against the inflated layout;
		// bindText needs both injected fields.
		ViewUtils.inject(this);
		initViews();
		initData();
		bindText();
		setListeners();
		
	}
	
	@Override
	protected void initViews() {
		
	}

	@Override
	protected void initData() {
		
	}

	@Override
	protected void bindText(){
		titleView.setText("用户协议");
		// The whole file text is placed into the view at once.
		protocol_text.setText(TextFileUtils.readText("protocol.txt"));
	}

	@Override
	protected void setListeners() {
		
	}

	@Override
	@OnClick({R.id.back})
	public  void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			// Called right after finish so the zoom-out and right-slide animations replace the
			// default exit transition.
			overridePendingTransition(R.anim.zoomout, R.anim.right_out);
			break;

		default:
			break;
		}
	}
}
