/*
 * Static helpers that read and write one private SharedPreferences file named pref_data, each
 * resolving it through the Context passed in. Reads return a fixed fallback when the key is
 * absent: false for booleans, 0 for ints, and null for strings and sets. Boolean, int and set
 * writes use apply, which saves in the background and returns nothing. String writes and clearing
 * use commit, which blocks and returns whether the save succeeded.
 */
package com.free.now.cash.cashnow.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.free.now.cash.cashnow.commonUtility.Constants;

import java.util.Set;

public class AppUtils implements Constants {

    public static boolean clearSharedPrefData(Context context) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE).edit();
        // Removes every key in pref_data, including those written by the other helpers.
        sharedPreferences.clear();
        return sharedPreferences.commit();
    }

    public static boolean readBoolFromPref(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE);
        return (sharedPreferences.contains(key)) ? sharedPreferences.getBoolean(key, false) : false;
    }

    public static int readIntFromPref(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE);
        return (sharedPreferences.contains(key)) ? sharedPreferences.getInt(key, 0) : 0;
    }

    public static Set<String> readSetFromPref(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE);
        // An absent key gives null rather than an empty set, so callers must null-check before
        // iterating.
        return (sharedPreferences.contains(key)) ?
                sharedPreferences.getStringSet(key, null) : null;
    }

    public static String readStringFromPref(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE);
        // A stored key returns its value, while a missing key yields null rather than the empty
        // default, so callers can tell absent from empty.
        return (!sharedPreferences.contains(key)) ? null : sharedPreferences.getString(key, "");
    }

    public static void writeBoolToPref(Context context, String key, boolean value) {
        context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void writeIntToPref(Context context, String key, int value) {
        context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void writeSetToPref(Context context, String key, Set<String> setValue) {
        context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE).edit().putStringSet(key, setValue).apply();
    }

    public static boolean writeStringToPref(Context context, String key, String value) {
        // Returns commit's result, so a false return means the value was not saved.
        return (context.getSharedPreferences(
                "pref_data", context.MODE_PRIVATE).edit().putString(key, value).commit());
    }

}
