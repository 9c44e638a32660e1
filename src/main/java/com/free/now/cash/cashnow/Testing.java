/*
 * Runs one signup request from a plain main method through the shared RetrofitHandler and prints
 * to standard output whether it succeeded or how it failed.
 */
package com.free.now.cash.cashnow;

import com.free.now.cash.cashnow.NetworkUtility.RetrofitHandler;
import com.free.now.cash.cashnow.model.signup.SignupResponseDto;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Testing {

    public static void main(String[] args) {
     Testing t=new Testing();
     t.retrofitCall();
    }

    private void retrofitCall(){
        // enqueue returns at once; the result arrives later on the callback.
        RetrofitHandler.getInstance().getApi().signUp("test.user@mail.example","jnj5n345jn34j534n5j34n5j34n53j534j5n53454n35j","asa").enqueue(new Callback<SignupResponseDto>() {
                    @Override
                    public void onFailure(Call<SignupResponseDto> call, Throwable t) {
                        // SocketTimeoutException is a subclass of IOException, so it is tested
                        // first; in the other order the timeout branch could never run.
                        if (t instanceof SocketTimeoutException) {
                            System.out.println("socket time out");
                        } else if (t instanceof IOException) {
                            System.out.println("time out");
                        } else {
                            System.out.println("exception");
                        }
                        System.out.println(t.getMessage());

                    }

                    @Override
                    public void onResponse(Call<SignupResponseDto> call, Response<SignupResponseDto> response) {
                        // Retrofit calls this for any HTTP reply, error statuses included, so
                        // "success" here only means the server answered.
                        System.out.println("success");
                    }
                }
        );
    }
}
