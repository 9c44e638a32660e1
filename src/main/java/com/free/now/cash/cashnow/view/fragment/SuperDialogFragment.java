/*
 * Base dialog fragment that gives subclasses a toast helper and a progress dialog shown as a child
 * fragment, with the context and activity saved in onAttach.
 */
package com.free.now.cash.cashnow.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Toast;

import com.free.now.cash.cashnow.commonUtility.Constants;

public class SuperDialogFragment extends DialogFragment implements Constants {


    protected Context context;
    protected Activity activity;
    protected View rootView;
    protected ProgressDialogFragment progressDialog;

    protected void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }

    protected void showProgress(String msg) {
        // Each call replaces the stored dialog, so hideProgress can dismiss only the most recent
        // one.
        progressDialog = ProgressDialogFragment.newInstance(msg);
        progressDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();


    }

    protected void hideProgress() {

        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss throws
        // once state has been saved, such as when a response arrives while the screen is in the
        // background.
        if (progressDialog != null)
            progressDialog.dismissAllowingStateLoss();


    }


}
