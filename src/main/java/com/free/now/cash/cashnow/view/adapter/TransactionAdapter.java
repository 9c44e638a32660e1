/*
 * A two-page pager adapter: position 0 is ActiveWalletFragment titled "Active Wallet" and position
 * 1 is ReferralWalletFragment titled "Referral Wallet". getCount, getItem and getPageTitle must
 * stay in step when a page is added.
 */
package com.free.now.cash.cashnow.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.view.fragment.ActiveWalletFragment;
import com.free.now.cash.cashnow.view.fragment.ReferralWalletFragment;

public class TransactionAdapter extends FragmentPagerAdapter implements Constants {

    /**
     * Limits positions to 0 and 1, so the pager never reaches the default branches below.
     */
    private static final int NUM_PAGES = 2;

    public TransactionAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new ActiveWalletFragment();
                break;
            case 1:
                fragment = new ReferralWalletFragment();
                break;
            default:
                fragment = null;
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        CharSequence title;
        switch (position) {
            case 0:
                title = "Active Wallet";
                break;
            case 1:
                title = "Referral Wallet";
                break;
            default:
                title = super.getPageTitle(position);
                break;
        }
        return title;
    }
}
