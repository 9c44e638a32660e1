/*
 * Shows the referral wallet as a vertical list built from fixed sample data. onCreateView creates
 * an empty list, attaches its adapter and layout manager, then fills the list with one ActiveWalet
 * per index of the parallel arrays below. It extends the plain support Fragment, so it has none of
 * SuperFragment's toast or context helpers.
 */
package com.free.now.cash.cashnow.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.model.ActiveWalet;
import com.free.now.cash.cashnow.view.adapter.ActiveWalletAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReferralWalletFragment extends Fragment {

    RecyclerView recyclerView;
    private Context mContext;
    private LinearLayoutManager layoutManager;


    ActiveWalletAdapter walletAdapter;
    private List<ActiveWalet> activeWaletList;
    /**
     * These arrays are read in parallel: entry i of each one makes up the i-th list item. The loop
     * runs images.length times, so every other array needs at least that many elements or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] images = {R.drawable.ic_offer,R.drawable.ic_offer,R.drawable.ic_offer,R.drawable.ic_offer,R.drawable.ic_offer};
    private String[] email = {"user@mail.example","user@mail.example","user@mail.example","user@mail.example","user@mail.example"};
    private String[] paid = {"you paid 37 terms...","you paid 37 terms...","you paid 37 terms...","you paid 37 terms...","you paid 37 terms..."};
    private String[] paidDetails = {"you paid 37 terms...","you paid 37 terms...","you paid 37 terms...","you paid 37 terms...","you paid 37 terms..."};
    private String[] payStatus = {"you paid 37 terms...","you paid 37 terms...","you paid 37 terms...","you paid 37 terms...","you paid 37 terms..."};
    private String[] actMoney = {"+Ref Rs.140","+Ref Rs.100","+Ref Rs.102","+Ref Rs.10","+Ref Rs.110"};
    private String[] date = {"03/08/2017","03/08/2017","03/08/2017","03/08/2017","03/08/2017"};




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_referral_wallet, container, false);
        mContext=getActivity();
        activeWaletList = new ArrayList<>();

        recyclerView = view.findViewById(R.id.recyclerReferralWallet);
        walletAdapter = new ActiveWalletAdapter(mContext,activeWaletList);
        layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        recyclerView.setAdapter(walletAdapter);
        recyclerView.setLayoutManager(layoutManager);

        // The list is filled here, inside onCreateView, so all entries are in place before the
        // view is returned.
        for(int i=0;i<images.length;i++){
            ActiveWalet activeWalet= new ActiveWalet();
            activeWalet.setImages(images[i]);
            activeWalet.setEmail(email[i]);
            activeWalet.setPaid(paid[i]);
            activeWalet.setDetails(paidDetails[i]);
            activeWalet.setStatus(payStatus[i]);
            activeWalet.setActiveMoney(actMoney[i]);
            activeWalet.setDate(date[i]);
            // Each pass adds one row. With five sample entries per array, the list ends with five
            // items, the first carrying +Ref Rs.140.
            activeWaletList.add(activeWalet);
        }






        return view;
    }
}
