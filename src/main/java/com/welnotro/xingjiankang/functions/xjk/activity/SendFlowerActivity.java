/*
 * Lets the user pick one of four gifts for a doctor and send it with a thank-you message. The
 * doctor's id, icon and name come from Intent extras. The gift list is requested over the network
 * with a callback object. Each icon click reads a fixed position of that list and fills price and
 * flowerId, which the submit click later sends. Submitting needs a non-empty message and a
 * logged-in user; otherwise it shows a toast or opens the login screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnotro.xingjiankang.R;
import com.welnotro.xingjiankang.app.MyApplication;
import com.welnotro.xingjiankang.functions.xjk.cache.AppComponents;
import com.welnotro.xingjiankang.functions.xjk.base.BaseActivity;
import com.welnotro.xingjiankang.functions.xjk.bean.SendFlowerMoney;
import com.welnotro.xingjiankang.functions.xjk.utils.ImageOptions;
import com.welnotro.xingjiankang.functions.xjk.utils.ToastUtils;

import java.util.List;

public class SendFlowerActivity extends BaseActivity
{
	@Bind(R.id.iv_flower)
	ImageView ivFlower;
	@Bind(R.id.iv_heart)
	ImageView ivHeart;
	@Bind(R.id.iv_doll)
	ImageView ivDoll;
	@Bind(R.id.iv_bunchflower)
	ImageView ivBunchflower;
	@Bind(R.id.tv_submit)
	TextView tv_submit;

	@Bind(R.id.title)
	TextView title;
	
	@Bind(R.id.back)
	TextView back;
	
	@Bind(R.id.iv_icon)
	ImageView iv_icon;
	
	@Bind(R.id.tv_type)
	TextView tvType;
	
	private ViewTreeObserver heartObserver;
	
	@Bind(R.id.et_content)
	EditText etContent;
	
	
	@Bind(R.id.tv_money)
	TextView tvMoney;
	/**
	 * Read by position: 0 is the flower, 1 the heart, 2 the doll and 3 the bunch of flowers, so it
	 * must hold at least four entries or get(3) throws IndexOutOfBoundsException.
	 */
	List<SendFlowerMoney> giftList;
	
	@Bind(R.id.rlyt_title)
	RelativeLayout rlytTitle;
	@Bind(R.id.share)
	ImageView share;
	
    /**
     * price and flowerId hold the current gift choice and are assigned only in the icon click
     * cases; the other three come from the Intent.
     */
    String doctorId,price,flowerId,doctorIcon,doctorName;
    int flowerIndex;
    Activity activity;
    boolean hasMeasured = false;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_send_flower;
	}

	// BaseActivity runs initData before initView, so the fields are set up in initData.
	@Override
	protected void initData()
	{
		activity=this;
		title.setText("送心意");
		Intent intent=getIntent();
		doctorId=intent.getStringExtra("doctorId");
		doctorIcon=intent.getStringExtra("icon");
		doctorName=intent.getStringExtra("doctorName");
		ImageLoader.getInstance().displayImage(doctorIcon, iv_icon,ImageOptions.buildDisplayOptions());
		
		heartObserver=ivHeart.getViewTreeObserver();
		// The pre-draw listener is attached to the heart image's tree observer, and the observer
		// is kept in heartObserver.
		heartObserver.addOnPreDrawListener(new SendFlowerHeartPreDrawListener(this));
		// This marks the flower as selected on screen only; price and flowerId stay unset until an
		// icon is clicked.
		ivFlower.setSelected(true);
	}

	@Override
	protected void initView()
	{
		loadGiftList();
	}
	
	private void loadGiftList()
	{
		AppComponents.getInstance().getNetwork().getGiftList(activity,new SendFlowerMoneyListCallback(this));
	}

	@OnClick({ R.id.iv_flower, R.id.iv_heart, R.id.iv_doll, R.id.iv_bunchflower, R.id.tv_submit,R.id.back })
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.back:
				onBackPressed();
				break;
			case R.id.iv_flower:
				// Until giftList is filled, icon clicks do nothing, so no price or id can be taken
				// from an empty selection.
				if(giftList==null)
					break;
				resetSelection();
				ivFlower.setSelected(true);
				tvType.setText("鲜花");
				tvMoney.setText(giftList.get(0).getPrice());
				price=giftList.get(0).getPrice();
				flowerId=giftList.get(0).getId();
				break;
			case R.id.iv_heart:
				if(giftList==null)
					break;
				price=giftList.get(1).getPrice();
				resetSelection();
				ivHeart.setSelected(true);
				tvMoney.setText(giftList.get(1).getPrice());
				tvType.setText("爱心");
				flowerId=giftList.get(1).getId();
				break;
			case R.id.iv_doll:
				if(giftList==null)
					break;
				price=giftList.get(2).getPrice();
				resetSelection();
				ivDoll.setSelected(true);
				tvMoney.setText(giftList.get(2).getPrice());
				tvType.setText("小熊");
				flowerId=giftList.get(2).getId();
				break;
			case R.id.iv_bunchflower:
				if(giftList==null)
					break;
				price=giftList.get(3).getPrice();
				resetSelection();
				ivBunchflower.setSelected(true);
				tvMoney.setText(giftList.get(3).getPrice());
				tvType.setText("一束鲜花");
				flowerId=giftList.get(3).getId();
				break;
			case R.id.tv_submit:
				// The check uses the raw text, so a message of only spaces still passes.
				if(etContent.getText().toString().isEmpty())
				{
					ToastUtils.showToast(activity, "请输点感谢的话吧~~");
					break;
				}
				// A logged-in user sends the doctor id, the chosen price, the message and the gift
				// id, and SendFlowerSubmitCallback handles the reply; anyone else is sent to
				// UserLoginActivity and nothing is sent.
				if(MyApplication.getAppInstance().isUserLoggedIn())
					AppComponents.getInstance().getNetwork().sendFlower(activity, new SendFlowerSubmitCallback(this), doctorId, price, etContent.getText().toString(), flowerId);
				else
					startActivity(new Intent(activity,UserLoginActivity.class));
				break;
		}
	}

	/**
	 * Every icon case calls this before selecting its own image, so only one gift shows as
	 * selected.
	 */
	private void resetSelection()
	{
		ivFlower.setSelected(false);
		ivHeart.setSelected(false);
		ivDoll.setSelected(false);
		ivBunchflower.setSelected(false);
	}
}
