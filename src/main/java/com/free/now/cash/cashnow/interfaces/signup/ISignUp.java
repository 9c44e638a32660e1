/*
 * Groups the signup contracts: the view and the presenter expose the same success and error
 * callbacks, carrying either the response DTO or a message.
 */
package com.free.now.cash.cashnow.interfaces.signup;

import com.free.now.cash.cashnow.model.signup.SignupResponseDto;

/**
 * Interface renders the Signup view, presenter and interactor contracts
 */

public interface ISignUp {


    interface ISignUpView {
        void onSuccess(SignupResponseDto responseDto);

        void onError(String msg);
    }

    interface ISignupInteractor {

    }

    interface ISignUpPresenter {
        void onSuccess(SignupResponseDto responseDto);

        void onError(String msg);
    }


}
