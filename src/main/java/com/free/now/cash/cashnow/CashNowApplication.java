/*
 * Keeps a static reference to the running Application so code without a Context can reach it; both
 * getters return the same object, which is null until onCreate has run.
 */
package com.free.now.cash.cashnow;

import android.app.Application;

import com.free.now.cash.cashnow.commonUtility.Constants;

public class CashNowApplication extends Application implements Constants {

    private static CashNowApplication cashNowAplication;


    public static synchronized CashNowApplication getAppplicationIntance() {
        return cashNowAplication;
    }

    public static synchronized CashNowApplication getCashNowAppplicationContext() {
        return cashNowAplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cashNowAplication = this;
    }
}
