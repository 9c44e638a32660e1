/*
 * Shows the user's deals in a vertical list and opens a deal's link in a browser when it is
 * tapped. onCreate builds the adapter over offersList, then savedDealsData fetches the deals for
 * the stored email and appends them. Because the adapter holds that same list,
 * notifyDataSetChanged shows them. Each tap that opens a link increments a counter stored in
 * preferences. Once the counter reaches three, onResume, which also runs when the user comes back
 * from the browser, moves on to HomeCashNow.
 */
package com.free.now.cash.cashnow.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.free.now.cash.cashnow.NetworkUtility.RetrofitHandler;
import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.interfaces.signup.IClickListener;
import com.free.now.cash.cashnow.model.getdeals.GetDealsResponse;
import com.free.now.cash.cashnow.model.pojo.GetDealsDto;
import com.free.now.cash.cashnow.model.updatestatus.UpdateStatusResponse;
import com.free.now.cash.cashnow.presenter.AppUtils;
import com.free.now.cash.cashnow.recycler_class.RecyclerTouchListener;
import com.free.now.cash.cashnow.view.adapter.GetDealAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDealsCashNow extends SuperActivity {

    ImageView offerImage;


    private LinearLayoutManager layoutManager;
    private GetDealAdapter offersAdapter;
    /**
     * The adapter holds this same list, so it must be appended to, not replaced, or the adapter
     * keeps showing the old contents.
     */
    private List<GetDealsDto> offersList;


    private RecyclerView recyclerGetDeals;

    private Context mContext;

    private Button btnSubmit;

    private int count=0;

    /**
     * Every path through the callback hides the progress indicator shown here. The email is read
     * from preferences under USER_EMAIL.
     */
    private void savedDealsData() {
        showProgress("Please wait ...");
        RetrofitHandler.getInstance().getApi().getDealsResponseData(CommonUtils.getPreferenceString(mContext, USER_EMAIL)).enqueue(new Callback<GetDealsResponse>() {
            @Override
            public void onFailure(Call<GetDealsResponse> call, Throwable t) {
                hideProgress();
                showToast("Server Error...!");

            }


            @Override
            public void onResponse(Call<GetDealsResponse> call, Response<GetDealsResponse> response) {

                GetDealsResponse getDealsResponse = response.body();
                // A non-2xx reply has no body, and an error body may have no deal list
                if (getDealsResponse == null || getDealsResponse.getGetDealsDtoList() == null) {
                    hideProgress();
                    showToast("Server Error...!");
                    return;
                }

                // A set error flag on a 2xx reply only shows a toast; the deals are still appended
                // below.
                if (response.isSuccessful()) {

                    if (getDealsResponse.getError()) {
                        showToast("");
                    }
                }
                // Each call appends, so calling this twice would duplicate every deal. onCreate
                // calls it once.
                offersList.addAll(getDealsResponse.getGetDealsDtoList());

                offersAdapter.notifyDataSetChanged();
               hideProgress();

            }
        });
    }


    private void updateStatusData() {

        showProgress("Please wait ...");
        RetrofitHandler.getInstance().getApi().getStatusResponseData("","").enqueue(new Callback<UpdateStatusResponse>() {
            @Override
            public void onFailure(Call<UpdateStatusResponse> call, Throwable t) {
                showToast("Server Error");
            }

            @Override
            public void onResponse(Call<UpdateStatusResponse> call, Response<UpdateStatusResponse> response) {
                UpdateStatusResponse updateStatusResponse=response.body();
                if(response.isSuccessful()){

                    if(updateStatusResponse.getStatus()==STATUS_SUCCESS){
                        if(updateStatusResponse.getError()){

                        }
                    }
                }
                else {
                    showToast("Level Error");
                    hideProgress();
                }
            }
        });
    }



    TextView titleText, offerDetailsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_deals_cash_now);

        mContext = this;

        recyclerGetDeals = findViewById(R.id.recyclerDeals);
        offersList = new ArrayList<>();
        // The adapter is given the same list instance that savedDealsData later fills.
        offersAdapter = new GetDealAdapter(mContext, offersList);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerGetDeals.setAdapter(offersAdapter);
        recyclerGetDeals.setLayoutManager(layoutManager);

        offerImage = findViewById(R.id.imageOffers);
        titleText = findViewById(R.id.textTitle);
        offerDetailsText = findViewById(R.id.textOfferDetails);




        // The fetch starts only after the adapter is attached, so the callback's
        // notifyDataSetChanged reaches the RecyclerView.
        savedDealsData();


        // The position argument is not used. The deal is read from a tag on the row's image view,
        // keyed by R.id.imageOffers, so the adapter must set that tag on every row.
        recyclerGetDeals.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerGetDeals, new IClickListener() {
            @Override
            public void onClick(View view, int position) {
                ImageView imageView = view.findViewById(R.id.imageOffers);
                GetDealsDto getDealsDto = (GetDealsDto) imageView.getTag(R.id.imageOffers);

                try {
                    // If no app can handle ACTION_VIEW for the link, startActivity throws
                    // ActivityNotFoundException before the counter lines run, so a failed launch
                    // is not counted.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getDealsDto.getDealOfferLink()));
                    startActivity(intent);

                    // The counter is kept in preferences under "credentials" and is not the count
                    // field. For example, the third successful tap writes 3, and the next onResume
                    // sends the user to HomeCashNow.
                    int count=AppUtils.readIntFromPref(mContext,"credentials");
                    AppUtils.writeIntToPref(mContext,"credentials",count+1);


                } catch (ActivityNotFoundException e) {
                    showToast("Please install a Browser");
                    e.printStackTrace();
                }

            }

            @Override
            public void onLongClick(View view, int position) {

                showToast("Please Touch Here...!");

            }
        }));

    }

    @Override
    protected void onResume() {
        super.onResume();

           // onResume also runs on first start, and nothing here resets the counter. A value of 3
           // or more saved in an earlier session therefore sends the user straight to HomeCashNow
           // every time.
           int count= AppUtils.readIntFromPref(mContext,"credentials");

            if(count>=3){
                startActivity(new Intent(activity, HomeCashNow.class));
                finish();
            }
        }
    }
