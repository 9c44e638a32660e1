/*
 * Shows the redeem options as an image grid and answers a tap with a toast naming the chosen
 * option. The grid's images come from a fixed array, and the click handler maps each grid position
 * to a label by index.
 */
package com.free.now.cash.cashnow.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.view.adapter.RedeemAdapter;

public class RedeemFragment extends SuperFragment {

    private GridView gridView;
    private View mView;
    private Context mContext;
    private RedeemAdapter mRedeemAdapter;
    /**
     * Array order must match the switch in the click handler: index 0 is bank transfer through
     * index 4 for Paytm, so reordering the images without the cases mislabels taps.
     */
    private int[] imageRedeem = {R.drawable.bank_transfer, R.drawable.recharge, R.drawable.bitcoin, R.drawable.paypal, R.drawable.paytm};

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_redeem, container, false);
        mContext = getActivity();

        gridView = mView.findViewById(R.id.grid1);
        mRedeemAdapter = new RedeemAdapter(mContext, imageRedeem);
        gridView.setAdapter(mRedeemAdapter);

        // The listener is an anonymous inner class, so it calls showToast on this fragment, which
        // uses the context stored by SuperFragment.onAttach.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 4 have a case. Any other position falls through the switch
                // and shows nothing.
                switch (position) {
                    case 0:
                        showToast("Bank Transfer");
                        break;

                    case 1:
                        showToast("Recharge");
                        break;

                    case 2:
                        showToast("Bit Coin");
                        break;

                    case 3:
                        showToast("PayPal");
                        break;

                    case 4:
                        showToast("PayTm");
                        break;
                }
            }
        });

        return mView;
    }
}
