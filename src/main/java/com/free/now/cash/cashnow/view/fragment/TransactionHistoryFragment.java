/*
 * Hosts the transaction history as swipeable tabs: a ViewPager fed by TransactionAdapter, with the
 * TabLayout built from that pager.
 */
package com.free.now.cash.cashnow.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.view.adapter.TransactionAdapter;

public class TransactionHistoryFragment extends SuperFragment {

    TabLayout tabLayout;
    ViewPager viewPager;
    private Context mContext;
    private TransactionAdapter mTransactionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        mContext = getActivity();
        tabLayout = view.findViewById(R.id.tabLayout1);
        viewPager = view.findViewById(R.id.viewPager);
        // The child fragment manager is used because the pages are fragments nested inside this
        // one, so their lifecycle follows this fragment.
        mTransactionAdapter = new TransactionAdapter(getChildFragmentManager());
        viewPager.setAdapter(mTransactionAdapter);
        // setupWithViewPager creates one tab per adapter page, labelled from getPageTitle, and
        // keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);


        return view;
    }
}
