/*
 * Wraps one private SharedPreferences file for strings, booleans and Serializable objects. Objects
 * are stored as Base64 strings under the same keys as plain strings, so a key should not be reused
 * across types.
 */
package com.evtevik.feichangyunke.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 本地存储（SharedPreferences）：token、ids、主题色、协议已读等
 */
public class FileUtil {

    private static final String FILE_NAME = "zdjy_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, never null.
        return sp(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read straight
        // afterwards sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 对象序列化后以Base64存储
     */
    public static void saveSerializable(Context context, String key, Serializable value) {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(value);
            oos.flush();
            // NO_WRAP on both sides keeps the stored string free of line breaks and decodes with
            // the same flag.
            saveString(context, key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // On failure, such as a field that cannot be serialized, the error is logged and the
            // previous value is kept.
            MLog.e("saveSerializable " + key + ": " + e);
        }
    }

    public static Object getSerializable(Context context, String key) {
        String value = getString(context, key);
        // An empty string, whether the key is missing or was saved empty, reads as null.
        if (value.isEmpty()) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)))) {
            return ois.readObject();
        } catch (Exception e) {
            // A corrupt string or a stored class that no longer matches also returns null, so
            // callers must handle null.
            MLog.e("getSerializable " + key + ": " + e);
            return null;
        }
    }
}
