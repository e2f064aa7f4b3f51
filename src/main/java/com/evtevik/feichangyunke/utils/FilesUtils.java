/*
 * Returns the path of an app-specific folder, creating it if missing, under external files
 * storage, or under internal storage when the external one is null.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用专属目录
 */
public class FilesUtils {

    /**
     * 返回应用外部文件目录下的dirName目录（不存在则创建），路径以/结尾
     */
    public static String getDirAndCreate(Context context, String dirName) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getAbsolutePath() + File.separator;
    }
}
