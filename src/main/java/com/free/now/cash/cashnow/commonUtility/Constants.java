/*
 * Gathers preference keys, user-facing messages, status codes, links and pager positions; classes
 * implement this interface to use the names unqualified.
 */
package com.free.now.cash.cashnow.commonUtility;

public interface Constants {

    // shared Preferences
    String Is_USER_REGISTERED = "is_registered";
    /**
     * Name of the private preferences file used by the CommonUtils read/write…Pref methods.
     */
    String PREF_DATA = "pref_data";
    String EXCEPTION_MSG = "We are facing some technical issue right now, Please Try Later.";
    String EXCEPTION_MSG_TIMEOUT = "Seems you have Poor connectivity, Please check your internet connection.";
    String USER_EMAIL = "user_email";
    String FIREBASE_TOKEN = "firebase_token";
    String CONTACT_DEV = "We are facing some technical issue right now, Please Try Later.";
    String FIREBASE_DEVICE_TOKEN = "device_token";
    /**
     * These match the HTTP success, client-error and server-error codes 200, 400 and 500.
     */
    int STATUS_SUCCESS =200;
    int STATUS_DEV_ERROR = 400;
    int STATUS_FAIL = 500;
    String NOT_REGISTERED_USER = "We are unable to register you right now, please try later.";

    String LOGIN_STATUS = "login_status";
    String SECRET_TOKEN = "secret_token";
    String URL_CASH_NOW ="http://www.app-server.example/";
    String FB_LINK = "https://www.facebook.com/";
    String APPLINK ="https://play.google.com/store/apps/details?id=com.free.now.cash.cashnow&hl=en";

    //Pager Fragment Index
    int PAGER_OFFERS = 0;
    /**
     * Pager indices run consecutively from 0 to 4.
     */
    int PAGER_RECHARGE = 1;
    int PAGER_REDEEM = 2;
    int PAGER_INVITE = 3;
    int PAGER_TRANSACTION = 4;


}
