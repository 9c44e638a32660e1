package com.free.now.cash.cashnow.interfaces.signup;

import android.view.View;

/**
 * Interface renders the click listiner which is common across the App
 */

public interface IClickListener {

    /**
     * Receives the clicked view and its position in the list.
     */
    void onClick(View v, int position);

    void onLongClick(View v, int position);
}
