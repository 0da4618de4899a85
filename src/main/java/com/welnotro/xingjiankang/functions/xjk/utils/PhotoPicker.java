/*
 * Launches gallery pick, camera capture and crop activities from the Activity passed to the
 * constructor, and saves bitmaps under a "xingduoduo" folder. Results come back to that activity's
 * onActivityResult with request code 12 for pick, 11 for capture and 13 for crop. When storage is
 * mounted, capture writes to temp_photo.jpg in external storage, and saveBitmap deletes that file
 * after writing.
 */
package com.welnotro.xingjiankang.functions.xjk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class PhotoPicker {

	private String saveDir;
	private File storageDir = null;
	private Context context = null;
	private Activity activity;

	// 选择图片
	public void pickImage() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");

		activity.startActivityForResult(intent, 12);
	}

	// 拍摄照片
	public void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// 判断存储卡是否可以用，可用进行存储
		if (isSdCardMounted()) {
			// With no mounted card, no output URI is set and the camera app chooses where the
			// image goes.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg")));
		}
		activity.startActivityForResult(intent, 11);
	}

	// 判断存储卡是否可用
	public boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	// 剪切图片
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// The output is square at 200 by 200 pixels, and return-data asks for the cropped bitmap
		// inside the result intent rather than in a file.
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, 13);
	}

	public PhotoPicker(Context context) {
		this.context = context;
		// The context must be an Activity; anything else fails this cast.
		this.activity = (Activity) context;
		saveDir = initStorageDir();
	}

	/**
	 * 以当前时间生成图片文件名
	 * 
	 * @return String
	 */
	public String newImageName() {
		String fileName = "";
		// Date.toString includes spaces and colons; the colons are replaced with '-' because
		// external storage file systems do not allow them.
		fileName = new Date().toString().replace(':', '-') + ".png";
		return fileName;
	}

	public String initStorageDir() {
		String storePath = "";
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// saveDir ends with a slash so saveBitmap can append a file name directly; without
			// mounted external storage the folder goes under the system data directory.
			storePath = Environment.getExternalStorageDirectory().getPath() + "/xingduoduo/";
		} else {
			storePath = Environment.getDataDirectory().getPath() + "/xingduoduo/";
		}

		if (storePath != null && !storePath.isEmpty()) {
			storageDir = new File(storePath);
			if (!storageDir.exists()) {
				storageDir.mkdirs();
			}
		}
		return storePath;
	}

	public void saveBitmap(Bitmap bm, String fileName) {

		/* 建立資料夾 */
		File tmp = new File(saveDir);
		if (!tmp.exists()) {
			tmp.mkdir();
		}

		/* 建立檔案 */
		File imageFile = new File(saveDir + fileName);
		BufferedOutputStream bos = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(imageFile));
			// The bitmap is written as JPEG at quality 80; any failure is only printed, and the
			// method still goes on to the cleanup below.
			bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			try {
				if (bos != null) {
					bos.flush();
					bos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// 删除拍照之后生成的文件
		File photo = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		photo.delete();

	}

}
