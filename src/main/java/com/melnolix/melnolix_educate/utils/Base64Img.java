/*
 * Reads a whole file into memory and returns its contents as a standard Base64 string. It returns
 * null when opening or reading fails, because the exception is only printed.
 */
package com.melnolix.melnolix_educate.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

public class Base64Img {
    /**
     * 将图片文件 转化为 字节流数组字符串 并对其进行Base64编码处理
     */
    public static String fileToBase64(File file) {
        String result = null;
        InputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The buffer is sized from the stream's available() count before any byte is read.
            byte[] buffer = new byte[fis.available()];
            int offset = 0;
            int count;
            // A single read may return fewer bytes than asked, so the loop advances offset until
            // the buffer is full or read reports end of stream with -1.
            while (offset < buffer.length && (count = fis.read(buffer, offset, buffer.length - offset)) != -1) {
                offset += count;
            }
            result = Base64.getEncoder().encodeToString(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
