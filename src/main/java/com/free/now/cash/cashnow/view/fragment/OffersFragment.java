/*
 * Shows a vertical list of deals fetched for the signed-in user. onCreateView builds an empty list
 * and its adapter, then starts an asynchronous Retrofit request keyed by the email stored in
 * preferences. A progress dialog opens before the request and closes on every outcome. A good
 * response appends the deals and refreshes the adapter, while a failed call or an empty body shows
 * an error toast instead.
 */
package com.free.now.cash.cashnow.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.now.cash.cashnow.NetworkUtility.RetrofitHandler;
import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.model.getdeals.GetDealsResponse;
import com.free.now.cash.cashnow.model.pojo.GetDealsDto;
import com.free.now.cash.cashnow.view.adapter.GetDealAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OffersFragment extends SuperDialogFragment {

    private View mView;
    private Context mContext;
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private List<GetDealsDto> offersList;
    private GetDealAdapter offersAdapter;
    ImageView imageView;
    TextView titleView, detailsView;

    private void savedDealsData() {
        showProgress("Please wait ...");
        // mContext must already be set, because the email is read from preferences through it.
        // USER_EMAIL comes from the Constants interface that the base class implements.
        Call<GetDealsResponse> dealsResponseCall = RetrofitHandler.getInstance().getApi().getDealsResponseData(CommonUtils.getPreferenceString(mContext, USER_EMAIL));

        // enqueue returns at once. On Android, Retrofit delivers these callbacks on the main
        // thread, so they may touch the views and the adapter directly.
        dealsResponseCall.enqueue(new Callback<GetDealsResponse>() {
            @Override
            public void onResponse(Call<GetDealsResponse> call, Response<GetDealsResponse> response) {
                GetDealsResponse getDealsResponse = response.body();
                // An error response has no body, or a body without a deal list
                if (getDealsResponse == null || getDealsResponse.getGetDealsDtoList() == null) {
                    hideProgress();
                    showToast("Data Error...!");
                    return;
                }
                // This adds to whatever the list already holds rather than replacing it, so a
                // second fetch would show each deal twice.
                offersList.addAll(getDealsResponse.getGetDealsDtoList());
                offersAdapter.notifyDataSetChanged();
                hideProgress();
            }

            @Override
            public void onFailure(Call<GetDealsResponse> call, Throwable t) {
                // This is reached when the call itself fails, for example with no network, as
                // opposed to an error status that still yields a response.
                hideProgress();
                showToast("Data Error...!");
            }
        });


    }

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
        mView = inflater.inflate(R.layout.fragment_offers, container, false);
        mContext = getActivity();
        recyclerView = mView.findViewById(R.id.rcvOffers);
        // The list and the adapter are created before savedDealsData runs, because the callback
        // adds to the one and notifies the other.
        offersList = new ArrayList<>();
        offersAdapter = new GetDealAdapter(mContext, offersList);
        recyclerView.setAdapter(offersAdapter);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        imageView = mView.findViewById(R.id.imageOffers);
        titleView = mView.findViewById(R.id.textTitle);
        detailsView = mView.findViewById(R.id.textOfferDetails);

        savedDealsData();
        return mView;

    }
}
