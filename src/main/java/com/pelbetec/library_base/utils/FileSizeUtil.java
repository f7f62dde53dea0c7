/*
 * Measures a file or a whole directory tree in bytes and formats the total. The result is either
 * text with a unit chosen by magnitude or a double in a unit the caller picks. Both public entry
 * points choose the recursive directory walk or the single-file length, then hand the byte count
 * to a FormetFileSize overload. Any exception is caught and logged, and the count stays 0.
 */
package com.pelbetec.library_base.utils;

import android.util.Log;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 获取文件夹或文件大小
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;// 获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;// 获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;// 获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;// 获取文件大小单位为GB的double值

    /* 调用此方法自动计算指定文件或指定文件夹的大小 */
    public static String getAutoFileOrFilesSize(String filePath) {

        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // After a failure blockSize is still 0, so the result is "0B".
        return FormetFileSize(blockSize);
    }


    /* 调用此方法自动计算指定文件或指定文件夹的大小 */
    public static double getFileOrFilesSize(String filePath, int sizeType) {

        File file = new File(filePath);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        // After a failure this returns 0.0.
        return FormetFileSize(blockSize, sizeType);
    }

    /* 获取指定文件大小 */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            size = file.length();
        } else {
            // A missing file is created empty and counted as 0 bytes. createNewFile may throw, and
            // the public callers catch that.
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /*
     * 获取指定文件夹大小
     *
     * @param f File 文件夹
     *
     * @return long 文件夹字节大小
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        // An unreadable folder lists null and adds nothing.
        if (flist == null) return size;
        // Sums regular files directly and recurses into subdirectories depth-first.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /* 转换为B/KB/MB/GB单位大小 */
    private static double FormetFileSize(long bytes, int sizeType) {
        // US symbols keep a dot as the decimal separator so Double.valueOf can read the rounded
        // text. For example, 1536 bytes as KB formats to "1.50", which parses to 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSize = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSize = Double.valueOf(df.format((double) bytes));
                break;
            case SIZETYPE_KB:
                fileSize = Double.valueOf(df.format((double) bytes / 1024));
                break;
            case SIZETYPE_MB:
                fileSize = Double.valueOf(df.format((double) bytes / 1048576));
                break;
            case SIZETYPE_GB:
                fileSize = Double.valueOf(df.format((double) bytes / 1073741824));
                break;
            // An unknown sizeType returns 0.
            default:
                break;
        }
        return fileSize;
    }

    /*将文件的大小转为简介的大小*/
    private static String FormetFileSize(long bytes) {
        //保留两位小数
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled first because "#.00" would print it as ".00".
        if(bytes==0){
            fileSizeString="0B";
        }else if (bytes < 1024) {
            // Thresholds are powers of 1024, so 5 bytes gives "5.00B" and 1536 bytes gives
            // "1.50KB". The default locale decides the decimal separator here.
            fileSizeString = df.format((double) bytes) + "B";
        } else if (bytes < 1048576) {
            fileSizeString = df.format((double) bytes / 1024) + "KB";
        } else if (bytes < 1073741824) {
            fileSizeString = df.format((double) bytes / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) bytes / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
