/*
 * Builds storage paths under external storage and the app's files directory, creating folders on
 * demand, and moves text and images between the network, memory and disk. saveImage and
 * getImagePath both derive the cover file name from the same filtered artist and album, so a cover
 * written by one is found by the other only while the two stay in step. writeContentFromUrl
 * streams remote text into a local file, and the URL helpers percent-encode only the last path
 * segment. I/O and encoding failures are printed and turned into false, null or a silent return
 * rather than thrown.
 */
package com.melnolix.melnolix_educate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtils {

    private static final String MP3 = ".mp3";
    private static final String IMG = ".jpg";
    private static final String LRC = ".lrc";

    /**
     * These roots are computed once, when the class loads, from the external storage directory.
     */
    public static final String lrcRootPath = Environment.getExternalStorageDirectory().toString() + "/yibo/Lyric/";
    public static final String imgRootPath = Environment.getExternalStorageDirectory().toString() + "/yibo/image/";


    /***** 绝对路径 ******/

    private static String getAppDir() {
        return Environment.getExternalStorageDirectory() + "/SnowMusic/";
    }

    public static String getLrcDir() {
        // mkdirs returns the path it was given whether or not creating the folder succeeded.
        return mkdirs(getAppDir() + "Lyric/");
    }

    /**
     * 启屏背景图下载目录
     */
    public static String getSplashDir(Context context) {
        return mkdirs(context.getFilesDir() + "/splash_background/");
    }

    /**
     * 相对路径
     */
    public static String getRelativeMusicDir() {
        // This is a relative path, so File resolves it against the process working directory, not
        // against external storage.
        return mkdirs("yinheMuscic/Music/");
    }

    /**
     * 下载歌词到本地
     *
     * @param downloadUrl     歌词接口
     * @param savePath 存储地址
     * @param charsetName     编码
     * @return true, if successfully
     */
    public static boolean writeContentFromUrl(String downloadUrl, String savePath, String charsetName) {
        InputStream inputStream = null;
        BufferedReader reader = null;
        PrintWriter writer = null;
        boolean isSuccess = false;
        // A null charset means the remote text is decoded as UTF-8.
        if (charsetName == null) {
            charsetName = "utf-8";
        }
        try {
            URL url = new URL(downloadUrl);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            // The cast assumes an http or https URL; another scheme throws ClassCastException,
            // which the catch below turns into a false result.
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            // Only status 200 counts. Any other code writes nothing and returns false. The folder
            // created here is lrcRootPath, not the parent of savePath.
            if (connection.getResponseCode() == 200) {
                //如果文件夹不存在，则先创建文件夹
                File dir = new File(lrcRootPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                inputStream = urlConnection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream, charsetName));
                // The local file is always written as UTF-8, whatever charset was used to decode
                // the download.
                writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(savePath), "utf-8")));
                int c;
                char[] buf = new char[1024];
                // Copies in chunks of up to 1024 chars until read returns -1.
                while ((c = reader.read(buf)) != -1) {
                    writer.write(buf, 0, c);
                }
                isSuccess = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // closed on the exception path as well
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Closing the PrintWriter flushes its buffered characters to the file.
            if (writer != null) writer.close();
        }
        return isSuccess;
    }

    /**
     * 保存封面到sd卡
     */
    public static void saveImage(Bitmap bitmap, String artist, String album) {

        // the folder getImagePath looks in, with its parents
        File file = new File(imgRootPath);
        if (!file.exists()) {
            file.mkdirs();
        }

        //保存的图片的名字是艺术家名字加专辑名字
        String imageName = stringFilter(artist) + "-" + stringFilter(album) + IMG;
        File imageFile = new File(file, imageName);
        try {
            FileOutputStream fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取歌词路径
     */
    public static String getLrcPath(String name) {
        // The name is not filtered, unlike the image helpers, so any slash in it becomes a
        // subfolder.
        return lrcRootPath + name + LRC;
    }


    /**
     * 获取封面路径
     */
    public static String getImagePath(String artist, String album) {
        return imgRootPath + stringFilter(artist) + "-" + stringFilter(album) + IMG;
    }


    private static String mkdirs(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    /**
     * 获取艺术家和专辑的拼装
     */
    public static String getArtistAndAlbum(String artist, String album) {
        // Both empty gives "", one side alone gives that side, and both present gives "artist -
        // album".
        if (TextUtils.isEmpty(artist) && TextUtils.isEmpty(album)) {
            return "";
        }
        if (!TextUtils.isEmpty(artist) && TextUtils.isEmpty(album)) {
            return artist;
        }

        if (TextUtils.isEmpty(artist) && !TextUtils.isEmpty(album)) {
            return album;
        }
        return artist + " - " + album;
    }


    /**
     * 去除文件名中的特殊字符
     */
    private static String stringFilter(String str) {
        if (str == null)
            return null;
        // The character class removes backslash, slash, colon, asterisk, question mark, double
        // quote, angle brackets and the pipe character; trim then drops surrounding whitespace.
        String regex = "[\\/:*?\"<>|]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 字节b2换成 mb
     */
    public static float b2mb(int size) {

        // Rounds to two decimals, e.g. 1572864 bytes gives 1.50; the format uses a point as the
        // decimal separator, which Float.valueOf reads.
        float byteToMb = size / 1024.0F / 1024.0F;
        String format = String.format(Locale.US, "%.2f", byteToMb);
        return Float.valueOf(format);
    }


    public static void saveLrcFile(String savePath, String content) {
        // FileWriter uses the platform default charset and replaces any existing file;
        // try-with-resources closes the writer even when the write fails.
        try (BufferedWriter out = new BufferedWriter(new FileWriter(savePath))) {
            out.write(content);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 编码featureUrl
     */
    public static Uri getImageUrl(String featureUrl) {

        Uri imageUrl = null;
        try {
            String path = featureUrl.substring(0, featureUrl.lastIndexOf("/") + 1);

            // URLEncoder encodes spaces as '+', which a path reads as a plus: they become %20.
            String filename = URLEncoder.encode(featureUrl.substring(featureUrl.lastIndexOf("/") + 1), "UTF-8").replace("+", "%20");
            imageUrl = Uri.parse(path + filename);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return imageUrl;
    }


    /**
     * Same encoding as getImageUrl, returned as a String instead of a Uri.
     */
    public static String getImage(String featureUrl) {
        String imageUrl = null;
        try {
            String path = featureUrl.substring(0, featureUrl.lastIndexOf("/") + 1);

            String filename = URLEncoder.encode(featureUrl.substring(featureUrl.lastIndexOf("/") + 1), "UTF-8").replace("+", "%20");
            imageUrl = path + filename;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return imageUrl;
    }


    public static String getJpgUrl(String profilePictureUrl) {

        // Cuts off the query string, so "a.jpg?x=1" becomes "a.jpg". The contains check keeps
        // substring from being called with -1 when there is no question mark.
        int i = profilePictureUrl.lastIndexOf("?");
        String featureUrl = profilePictureUrl;
        if (profilePictureUrl.contains("?")) {
            featureUrl = profilePictureUrl.substring(0, i);
        }
        return featureUrl;

    }


    /**
     * 以 yyyyMMddHHmmss 格式返回当前时间
     */
    public static String getCharacterAndNumber() {
        // Produces 14 digits from year down to seconds, so two calls within the same second return
        // the same text.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return df.format(new Date(System.currentTimeMillis()));
    }


    /**
     * File names from this method are therefore unique only to the second.
     */
    public static String getFileName() {
        return getCharacterAndNumber();
    }
}
