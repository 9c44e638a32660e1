/*
 * Base class giving presenters a connectivity check and a matching error toast. Both use the
 * application context from CashNowApplication, so neither needs an Activity.
 */
package com.free.now.cash.cashnow.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.free.now.cash.cashnow.CashNowApplication;
import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.commonUtility.Constants;

public class SuperPresenter implements Constants {

    /**
     * check the state of network connectivity
     */
    protected boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) CashNowApplication.getCashNowAppplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means no connection at all, and a non-null one may still be
        // connecting, so isConnected must also be true.
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * if no internet available
     * show error message
     */
    protected void showInternetError(){
        // Uses the string resource rather than literal text, so the message follows the device
        // language.
        Toast.makeText(CashNowApplication.getCashNowAppplicationContext(),
                R.string.internet_connectivity_error,
                Toast.LENGTH_SHORT).show();
    }
}
