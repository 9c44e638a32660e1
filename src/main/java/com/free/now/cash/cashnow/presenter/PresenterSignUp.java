/*
 * Runs a sign-up. doSignUp checks connectivity through SuperPresenter and, if offline, shows a
 * toast and stops without reaching the interactor. Otherwise it hands the request to a
 * SynchronousSignUpInteractor, passing itself. Its onError and onSuccess forward a message or
 * response unchanged to the view given at construction.
 */
package com.free.now.cash.cashnow.presenter;

import com.free.now.cash.cashnow.interfaces.signup.ISignUp;
import com.free.now.cash.cashnow.model.SignupRequestDto;
import com.free.now.cash.cashnow.model.signup.SignupResponseDto;
import com.free.now.cash.cashnow.presenter.Interactor.SynchronousSignUpInteractor;

public class PresenterSignUp extends SuperPresenter implements ISignUp.ISignUpPresenter {

    private ISignUp.ISignUpView iSignUpView;
    private SynchronousSignUpInteractor interactor;

    public PresenterSignUp(ISignUp.ISignUpView iSignUpView) {
        this.iSignUpView = iSignUpView;
        this.interactor = new SynchronousSignUpInteractor();
    }

    public void doSignUp(SignupRequestDto signupRequestDto) {
        if(!isNetworkConnected()){
            showInternetError();
            return;
        }
        interactor.doSignUp(this, signupRequestDto);
    }

    @Override
    public void onError(String message) {
        iSignUpView.onError(message);
    }

    @Override
    public void onSuccess(SignupResponseDto responseDto) {
        iSignUpView.onSuccess(responseDto);
    }
}
