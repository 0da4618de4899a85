/*
 * Callback given to the share SDK for 新浪微博 posts. It only reports the outcome by toast, using the
 * context held by the UmengShareUtil it was built with, and changes no state.
 */
package com.welnotro.xingjiankang.functions.xjk.utils.share;

import android.widget.Toast;

import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Result of a share to 新浪微博: ST_CODE_SUCCESSED is success.
 */
class SinaShareListener implements SocializeListeners.SnsPostListener {

	final UmengShareUtil shareUtil;

	SinaShareListener(UmengShareUtil shareUtil) {
		this.shareUtil = shareUtil;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
		// Any other status code shows 分享失败; onStart does nothing.
		if (eCode == StatusCode.ST_CODE_SUCCESSED) {
			Toast.makeText(shareUtil.context, "分享成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(shareUtil.context, "分享失败", Toast.LENGTH_SHORT).show();
		}
	}
}
