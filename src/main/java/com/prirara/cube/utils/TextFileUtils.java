/*
 * Loads a whole text into memory and decodes it at the end; a path naming a file on disk wins over
 * an asset with the same name.
 */
package com.prirara.cube.utils;

import com.prirara.cube.app.GlobalContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TextFileUtils {

    /**
     * Reads a UTF-8 text: the file at path when it exists, otherwise the app asset of that name.
     * Returns "" when neither can be read.
     */
    public static String readText(String path) {
        InputStream in = null;
        try {
            File file = new File(path);
            // isFile is false for a missing path or a directory, and the path is then tried as an
            // asset name.
            if (file.isFile()) {
                in = new FileInputStream(file);
            } else {
                in = GlobalContext.getInstance().getAssets().open(path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding only after all bytes are gathered keeps intact a multi-byte character that
            // spans two reads.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        } finally {
            // in stays null when opening failed, so only a stream that was actually opened gets
            // closed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
