/*
 * Stores each refreshed Firebase instance token in the default SharedPreferences under
 * FIREBASE_DEVICE_TOKEN, then shows a short toast and logs the token.
 */
package com.free.now.cash.cashnow.firebaseService;

import android.util.Log;
import android.widget.Toast;

import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FireIDService extends FirebaseInstanceIdService implements Constants {

    @Override
    public void onTokenRefresh() {

        String token = FirebaseInstanceId.getInstance().getToken();
        // Saved to the default store, so read it back with getPreferenceString, not
        // readStringFromPref.
        CommonUtils.savePreferencesString(getBaseContext(), FIREBASE_DEVICE_TOKEN, token);
        Toast.makeText(this, "firebased Key", Toast.LENGTH_SHORT).show();
        Log.e("FirebasedId", "token::::" + token);
    }
}
