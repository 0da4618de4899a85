/*
 * Derives the path of the thumbnail stored beside a chat image.
 */
package com.welnotro.xingjiankang.chat.display;

/**
 * Paths of chat images.
 */
public class ImageUtils {

	/**
	 * The thumbnail kept beside a chat image, used when the image itself is gone: the same folder,
	 * the file name prefixed with "th" (".../a.jpg" gives ".../tha.jpg").
	 */
	public static String getFallbackImagePath(String imagePath) {
		// With no slash, lastIndexOf gives -1, so slash is 0 and "a.jpg" becomes "tha.jpg".
		int slash = imagePath.lastIndexOf("/") + 1;
		return imagePath.substring(0, slash) + "th" + imagePath.substring(slash);
	}
}
