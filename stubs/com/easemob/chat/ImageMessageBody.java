// Stand-in for the Easemob chat SDK 2.x (not served by any registry): the image of an image message, a
// local file (there is no upload server, so no remote URL). The path is kept as a string.
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends MessageBody {

	private final String localUrl;

	public ImageMessageBody(File imageFile) {
		this.localUrl = imageFile.getAbsolutePath();
	}

	public String getLocalUrl() {
		return localUrl;
	}

	@Override
	public String toString() {
		return "image:" + localUrl;
	}
}
