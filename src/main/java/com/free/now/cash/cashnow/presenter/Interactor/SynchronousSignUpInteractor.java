/*
 * Runs the signup request and maps each outcome onto exactly one presenter callback, either
 * onSuccess or onError. The call is enqueued, not executed, so doSignUp returns before the reply
 * arrives. The presenter is called later through Retrofit's callback executor, which is the main
 * thread on Android.
 */
package com.free.now.cash.cashnow.presenter.Interactor;

import com.free.now.cash.cashnow.NetworkUtility.RetrofitHandler;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.interfaces.signup.ISignUp;
import com.free.now.cash.cashnow.model.SignupRequestDto;
import com.free.now.cash.cashnow.model.signup.SignupResponseDto;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SynchronousSignUpInteractor implements Constants {

    /**
     * The three request fields are passed as they are. The presenter must still be able to show
     * messages when the callback fires.
     */
    public  void doSignUp(final ISignUp.ISignUpPresenter presenter, SignupRequestDto requestDto) {
        RetrofitHandler.getInstance().getApi().signUp(requestDto.getEmail(), requestDto.getFirebaseKey(), requestDto.getReferralId())
                .enqueue(new Callback<SignupResponseDto>() {
                    @Override
                    public void onFailure(Call<SignupResponseDto> call, Throwable t) {
                        // SocketTimeoutException is a subclass of IOException, so both branches
                        // give the same connectivity message. Any other throwable gets the generic
                        // message.
                        if (t instanceof SocketTimeoutException)
                            presenter.onError("Seems you have Poor connectivity, Please check your internet connection.");
                        else if (t instanceof IOException)
                            presenter.onError("Seems you have Poor connectivity, Please check your internet connection.");
                        else
                            presenter.onError("We are facing some technical issue right now, Please Try Later.");
                    }

                    @Override
                    public void onResponse(Call<SignupResponseDto> call, Response<SignupResponseDto> response) {


                        // A non-2xx reply or an empty body falls to the generic message. Otherwise
                        // the body is read once into dto.
                        if (response != null && response.isSuccessful() && response.body() != null) {
                            SignupResponseDto dto = response.body();
                            // Success needs the status to equal STATUS_SUCCESS and the error flag
                            // to be false. In both other cases the server's own msg is passed to
                            // onError.
                            if (dto.getStatus()==STATUS_SUCCESS) {
                                if (dto.getError()) {
                                    presenter.onError(dto.getMsg());
                                } else {
                                    presenter.onSuccess(dto);
                                }
                            }
                            else {
                                presenter.onError(dto.getMsg());
                            }
                        }else {
                            presenter.onError("We are facing some technical issue right now, Please Try Later.");
                        }
                    }
                });
    }


}
