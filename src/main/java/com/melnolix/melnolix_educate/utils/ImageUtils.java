/*
 * Scales bitmaps to an exact width and height with filtering, and saves bitmaps as JPEG at quality
 * 100 into a directory that is created when missing.
 */
package com.melnolix.melnolix_educate.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Writes the bitmap as a JPEG to dirPath/fileName before returning, creating the directory
     * if needed.
     */
    public static void saveBitmap(Bitmap bitmap, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        // mkdirs creates missing parent directories too; when it fails an IOException is thrown
        // and nothing is written.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dirPath);
        }
        // try-with-resources closes the stream even when compress throws, and a file of the same
        // name is overwritten.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }
    }
}
