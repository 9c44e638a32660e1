/*
 * Declares the Retrofit endpoints the app posts to. Each method returns an unexecuted Call whose
 * arguments are sent as form-encoded fields, so callers must enqueue or execute it themselves.
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL has.
 */
package com.free.now.cash.cashnow.presenter.Interactor;

import com.free.now.cash.cashnow.model.getdeals.GetDealsResponse;
import com.free.now.cash.cashnow.model.is_user.IsUserResponse;
import com.free.now.cash.cashnow.model.signup.SignupResponseDto;
import com.free.now.cash.cashnow.model.updatestatus.UpdateStatusResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {


    /**
     * Sends a customer id and an aff_id, and parses the reply into the same response type that
     * isUser uses.
     */
    @FormUrlEncoded
    @POST("/secureapi/public/index.php/getClickAffDeal")
    Call<IsUserResponse>getAffData(@Field("customer_id")String customer_id,
                                     @Field("aff_id")String aff_id);




    @FormUrlEncoded
    @POST("/secureapi/public/index.php/isUser")
    Call<IsUserResponse> isUserResponseData(@Field("email")String email_id);




    @FormUrlEncoded
    @POST("/secureapi/public/index.php/getDeals")
    Call<GetDealsResponse> getDealsResponseData(@Field("email")String msg);




    @FormUrlEncoded
    @POST("/secureapi/public/index.php/updateStatus")
    Call<UpdateStatusResponse> getStatusResponseData(@Field("email")String msg,
                                                     @Field("key")String key);


    /**
     * Callers may pass an empty referral id, which is still sent as a field.
     */
    @FormUrlEncoded
    @POST("/secureapi/public/index.php/signup")
    Call<SignupResponseDto> signUp(@Field("email") String email,
                                             @Field("firebase_key") String firebaseKey,
                                             @Field("referral_id") String referralId);
}
