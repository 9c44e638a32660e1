/*
 * Abstract base for the app's fragments: it stores the context, activity and simple class name on
 * attach, offers a toast helper, and supplies a no-op swipe-refresh callback. Its default
 * onCreateView inflates a swipe layout, which subclasses replace by overriding the method.
 */
package com.free.now.cash.cashnow.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.commonUtility.Constants;

public abstract class SuperFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, Constants {


    protected Context context;
    protected Activity activity;
    /**
     * This stays empty until onAttach fills it with the runtime subclass name, for example
     * MobileRechargeFragment.
     */
    protected String className = "";
    protected View rootView;

    protected void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
        className = getClass().getSimpleName();

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is only set when a subclass keeps this default. Subclasses that override
        // onCreateView without calling super leave it null.
        rootView = inflater.inflate(R.layout.swipe_layout, container, false);
        return rootView;
    }




    /**
     * This is not a framework callback, so it runs only when something calls it. It opens the home
     * screen instead of going back.
     */
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
