/*
 * Drives PresenterSignUp with a view that only records the error message, then waits for that
 * message. This covers a rejected request and a refused connection.
 */
package com.free.now.cash.cashnow;

import static org.junit.Assert.assertEquals;

import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.interfaces.signup.ISignUp;
import com.free.now.cash.cashnow.model.SignupRequestDto;
import com.free.now.cash.cashnow.model.signup.SignupResponseDto;
import com.free.now.cash.cashnow.presenter.PresenterSignUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SynchronousSignUpInteractor's error branches, reached through PresenterSignUp. */
@RunWith(RobolectricTestRunner.class)
public class SignUpPresenterTest {

    /**
     * Set by onError and polled by idleUntil. JUnit creates a new instance for each test, so it
     * starts null every time.
     */
    private String error;

    private void signUp(String email) throws Exception {
        SignupRequestDto request = new SignupRequestDto();
        request.setEmail(email);
        request.setFirebaseKey("key");
        request.setReferralId("");
        new PresenterSignUp(new ISignUp.ISignUpView() {
            @Override
            public void onSuccess(SignupResponseDto responseDto) {
            }

            @Override
            public void onError(String msg) {
                error = msg;
            }
        }).doSignUp(request);
        AppTestSupport.idleUntil(() -> error != null);
    }

    @Test
    public void aBodyStatusOtherThan200GivesTheServersMessage() throws Exception {
        AppTestSupport.startBackend();
        // An empty email is expected to bring back a non-200 status in the reply body, together
        // with this message.
        signUp("");
        assertEquals("An email is needed to sign up.", error);
    }

    @Test
    public void aRefusedConnectionGivesTheConnectivityMessage() throws Exception {
        // With nothing listening on the port the connection is refused, and the interactor reports
        // that as the timeout message constant.
        AppTestSupport.stopBackend();
        try {
            signUp("refused@mail.example");
            assertEquals(Constants.EXCEPTION_MSG_TIMEOUT, error);
        } finally {
            AppTestSupport.startBackend();
        }
    }
}
