/*
 * A sign-up screen that fills the email field from the device's Google account and posts it with
 * the stored Firebase device token and the typed referral id. On success it saves a login flag and
 * moves to HomeCashNow. onCreate calls permissions() at once, so the request runs without a tap
 * when GET_ACCOUNTS is already granted. Otherwise it asks for the permission, and the grant
 * callback refills the email but resends only after the button has been tapped. Both network
 * callbacks share the progress dialog from SuperActivity.
 */
package com.free.now.cash.cashnow.view;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.free.now.cash.cashnow.NetworkUtility.RetrofitHandler;
import com.free.now.cash.cashnow.R;
import com.free.now.cash.cashnow.commonUtility.CommonUtils;
import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.model.is_user.IsUserResponse;
import com.free.now.cash.cashnow.model.signup.SignupResponseDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpCashNow extends SuperActivity implements View.OnClickListener, Constants {
    TextView emailText;
    EditText refIdField;
    private Button btnSignUp;
    /**
     * Set by the button and never cleared. It lets onPermissionsGranted tell a grant that follows
     * a tap from one that follows the automatic request in onCreate.
     */
    private boolean isClicked = false;
    private int count = 0;

    /**
     * Sends whatever getAccount left in emailText, which stays at its layout text when no Google
     * account was found. Every branch below hides the progress that is shown first.
     */
    private void RetrofitCall() {
        showProgress("Wait");
        RetrofitHandler.getInstance().getApi().signUp(emailText.getText().toString(), CommonUtils.getPreferenceString(context, FIREBASE_DEVICE_TOKEN), refIdField.getText().toString()).enqueue(new Callback<SignupResponseDto>() {
            @Override
            public void onFailure(Call<SignupResponseDto> call, Throwable t) {
                // Network failures and responses that cannot be converted arrive here rather than
                // in onResponse.
                showToast("server error");
                hideProgress();
            }

            @Override
            public void onResponse(Call<SignupResponseDto> call, Response<SignupResponseDto> response) {
                // The body is read before the HTTP check, but the non-2xx branch shows "Level
                // error" without using it.
                SignupResponseDto signupResponseDto = response.body();
                if (response.isSuccessful()) {
                    // A body status of 200 without the error flag stores "login_status" and opens
                    // HomeCashNow. The next onCreate then skips this screen.
                    if (signupResponseDto.getStatus() == STATUS_SUCCESS) {
                        // Status 200 with the error flag set ends the flow here, leaves the user
                        // on this screen and does not write the login flag.
                        if (signupResponseDto.getError()) {
                            showToast("Please Sign Up First");
                            hideProgress();
                            return;
                        } else {
                            isUserVerified();
                        }
                        // This runs right after isUserVerified is enqueued, without waiting for
                        // its answer; onCreate reads this flag on later launches.
                        CommonUtils.writeBoolToPref(context, "login_status", true);
                        Intent intent = new Intent(activity, HomeCashNow.class);
                        startActivity(intent);
                        finish();
                        hideProgress();
                    } else {
                        // Any other body status shows the server's own message.
                        showToast(signupResponseDto.getMsg());
                        hideProgress();
                    }
                } else {
                    showToast("Level error");
                    hideProgress();
                }
            }
        });
    }

    /**
     * Every account is scanned and each "com.google" name is written in turn, so with two such
     * accounts the later one in the array ends up in the field.
     */
    private void getAccount() {
        AccountManager accountManager = (AccountManager) getSystemService(Context.ACCOUNT_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
            Account account[] = accountManager.getAccounts();
            for (Account ac : account) {
                String possibleMail = ac.name;
                String type = ac.type;
                if (type.equals("com.google")) {
                    emailText.setText(possibleMail);
                }
            }
        }
    }

    /**
     * Opens HomeCashNow only when getIsVerified() is the string "true" and the sign-up has not
     * already opened it and finished this screen. It hides the progress on any response.
     */
    private void isUserVerified() {
        RetrofitHandler.getInstance().getApi().isUserResponseData(emailText.getText().toString()).enqueue(new Callback<IsUserResponse>() {
            @Override
            public void onFailure(Call<IsUserResponse> call, Throwable t) {
                hideProgress();
                showToast("Is_User Error");
            }

            @Override
            public void onResponse(Call<IsUserResponse> call, Response<IsUserResponse> response) {
                IsUserResponse user = response.body();
                if (response.isSuccessful()) {
                    if (user.getIsVerified().equals("true") && !isFinishing()) {
                        Intent intent = new Intent(context, HomeCashNow.class);
                        startActivity(intent);
                    }
                }
                hideProgress();
            }
        });
    }

    /**
     * The list holds at most one entry. When the permission is held, the email is read and the
     * sign-up is sent at once. Otherwise the result comes back later through onPermissionsGranted.
     */
    private void permissions() {
        List<String> perms = new ArrayList<>();
        if (hasPermission(Manifest.permission.GET_ACCOUNTS)) {
            getAccount();
            RetrofitCall();
        } else {
            perms.add(Manifest.permission.GET_ACCOUNTS);
        }
        if (perms.size() > 0) {
            requestMissingPermissions(perms.toArray(new String[perms.size()]));
        }
    }

    private void setListener() {
        btnSignUp.setOnClickListener(this);
    }

    @Override
    protected void onPermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.GET_ACCOUNTS:
                    getAccount();
                    // A grant that was not preceded by a tap only fills the email, and the sign-up
                    // waits for the button.
                    if (isClicked) {
                        RetrofitCall();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignUp:
                // This is set before permissions(), so a grant answering this request also sends
                // the sign-up.
                isClicked = true;
                permissions();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_cash_now);
        // finish() does not return from onCreate, so a logged-in user returns here before the
        // view setup and the sign-up below.
        boolean islogged = CommonUtils.readBoolFromPref(context, "login_status");
        if (islogged) {
            Intent intent = new Intent(activity, HomeCashNow.class);
            startActivity(intent);
            finish();
            return;
        }
        emailText = findViewById(R.id.textEmailId);
        refIdField = findViewById(R.id.editRefId);
        btnSignUp = findViewById(R.id.btnSignUp);
        setListener();
        permissions();
    }

}
