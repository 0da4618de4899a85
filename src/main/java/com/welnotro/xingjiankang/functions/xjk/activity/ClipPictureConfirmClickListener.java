/*
 * Confirms the crop: it compresses the clipped Bitmap to JPEG and returns the bytes to the calling
 * activity under the "bitmap" extra with RESULT_OK. It then closes the screen.
 */
package com.welnotro.xingjiankang.functions.xjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.io.ByteArrayOutputStream;

class ClipPictureConfirmClickListener implements View.OnClickListener{

	final ClipPictureAcitivty activity;
	
	ClipPictureConfirmClickListener(ClipPictureAcitivty activity) {
		this.activity = activity;
	}
    @Override
    public void onClick(View v)
    {
        Bitmap bitmap = activity.idClipImageLayout.clip();
        // 创建一个新的存储区域
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // 把图片存进去并且质量为80
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
        // 转换层Byte
        byte[] datas = outStream.toByteArray();
        // Intent extras pass through a size-limited Binder transaction, so the compressed image
        // must stay small enough to fit.
        Intent intent = new Intent();
        // 经图像数据存进去
        intent.putExtra("bitmap", datas);
        // The caller treats the returned data as accepted.
        activity.setResult(Activity.RESULT_OK, intent);
        // 退出
        activity.finish();
    }
}
