/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package me.drakeet.seashell.utils;

import android.util.Log;

import me.drakeet.seashell.constant.StaticObjectInterface;

/**
 *  log 打印工具
 *
 */
public class LogUtils implements StaticObjectInterface {


    public static void logDebug(String msg) {
        Log.d("贝壳单词-->", msg);

    }
}
