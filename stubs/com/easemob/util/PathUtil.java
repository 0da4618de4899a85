// Stand-in for the Easemob chat SDK 2.x (not served by any registry): where chat files are kept. Images go
// to easemob/<current user>/image on the external storage (the folder is not created here; callers
// create it when they write).
package com.easemob.util;

import java.io.File;

import android.os.Environment;

import com.easemob.chat.EMChatManager;

public class PathUtil {

	private static final PathUtil INSTANCE = new PathUtil();

	public static PathUtil getInstance() {
		return INSTANCE;
	}

	public File getImagePath() {
		String user = EMChatManager.getInstance().getCurrentUser();
		return new File(Environment.getExternalStorageDirectory(), "easemob/" + (user == null ? "" : user + "/") + "image");
	}
}
