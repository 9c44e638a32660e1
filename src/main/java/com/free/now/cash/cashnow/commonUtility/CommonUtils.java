/*
 * Wraps SharedPreferences reads and writes, plus a long toast, in static helpers. Two separate
 * stores are used: the get/savePreference methods use the default preferences, while the
 * read/write…Pref methods use the private file named PREF_DATA, so a value written through one
 * family is not visible through the other. Reading a key that holds a different type throws
 * ClassCastException.
 */
package com.free.now.cash.cashnow.commonUtility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import java.util.Set;

/**
 * Class renders the Utillty methods which is common across the App
 */

public class CommonUtils implements Constants {

    /**
     * Returns an empty string when the key is absent from the default store.
     */
    public static String getPreferenceString(Context mCtx, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
        return sharedPreferences.getString(key, "");
    }

    /**
     * Returns false for an absent key, so an unset key and a stored false look the same.
     */
    public static boolean getPreferenceBoolean(Context mCtx, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
        return sharedPreferences.getBoolean(key, false);
    }

    public static int getPreferencesInt(Context mCtx, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
        return sharedPreferences.getInt(key, 0);
    }

    /**
     * commit writes synchronously on the calling thread, and its success flag is discarded here
     * and in the two savers below.
     */
    public static void savePreferencesString(Context mCtx, String key, String values) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, values);
        editor.commit();
    }

    public static void savePreferencesBoolean(Context mCtx, String key, boolean values) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, values);
        editor.commit();
    }

    public static void savePreferencesInt(Context mCtx, String key, int values) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mCtx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, values);
        editor.commit();
    }

    /**
     * Returns null when the key is absent, which tells an unset key apart from a stored empty
     * string.
     */
    public static String readStringFromPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE);
        return prefs.contains(key) ? prefs.getString(key, "") : null;
    }

    /**
     * Both an absent key and a stored 0 give 0.
     */
    public static int readIntFromPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE);
        return prefs.contains(key) ? prefs.getInt(key, 0) : 0;
    }

    public static boolean readBoolFromPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE);
        return prefs.contains(key) ? prefs.getBoolean(key, false) : false;
    }

    /**
     * An absent key gives null; copy the returned set before changing it, since SharedPreferences
     * forbids modifying it.
     */
    public static Set<String> readSetFromPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE);
        return prefs.contains(key) ? prefs.getStringSet(key, null) : null;
    }


    /**
     * Unlike the other writers, returns commit's result: true once the value is saved to disk.
     */
    public static boolean writeStringToPref(Context context, String key, String value) {

        return context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /**
     * apply updates memory at once and writes to disk in the background, with no result to check.
     */
    public static void writeBoolToPref(Context context, String key, boolean value) {
        context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void writeSetToPref(Context context, String key, Set<String> value) {
        context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE).edit().putStringSet(key, value).apply();
    }

    public static void writeIntToPref(Context context, String key, int value) {
        context.getSharedPreferences(PREF_DATA, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void showToast(Context mCtx, String msg) {
        Toast.makeText(mCtx, msg, Toast.LENGTH_LONG).show();

    }
}
