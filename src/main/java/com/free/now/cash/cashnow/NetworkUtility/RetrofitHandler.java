/*
 * Provides one process-wide Retrofit proxy for ApiInterface: getInstance hands out the shared
 * handler, and getApi builds the OkHttp client and Retrofit proxy on its first call, then returns
 * the cached proxy. JSON replies are converted with Gson.
 */
package com.free.now.cash.cashnow.NetworkUtility;

import com.free.now.cash.cashnow.commonUtility.Constants;
import com.free.now.cash.cashnow.presenter.Interactor.ApiInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHandler implements Constants {

    private static RetrofitHandler uniqInstance;
    /**
     * Read from the cashnow.base_url system property when the handler is constructed, falling back
     * to the default host when the property is unset.
     */
    private final String BASE_URL = System.getProperty("cashnow.base_url", "https://app-server.example");
    private ApiInterface apiInterface;

    public RetrofitHandler() {
    }

    /**
     * Builds the shared API proxy. It logs each request's line and reply status, never the bodies,
     * and waits 20 s to connect and 50 s to read.
     */
    private void ApiClient() {
        try {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient okHttpClient;


            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(50, TimeUnit.SECONDS)
                    .build();


            apiInterface = new Retrofit.Builder().baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient).build().create(ApiInterface.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static RetrofitHandler getInstance() {
        // Created on first request; the synchronized method keeps concurrent first calls from
        // making two handlers.
        if (uniqInstance == null) {
            uniqInstance = new RetrofitHandler();
        }
        return uniqInstance;
    }

    public ApiInterface getApi() {
        // If building throws, the exception is only printed, null is returned, and the next call
        // tries again.
        if (apiInterface == null) {
            uniqInstance.ApiClient();
        }
        return apiInterface;

    }
}
