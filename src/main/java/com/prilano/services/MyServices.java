/*
 * Declares the library server's JSON feeds for Retrofit. create builds a client whose Gson
 * converter maps each body onto a Result subclass, and enqueue runs a call in the background,
 * passing the item list on only after a good answer.
 */
package com.prilano.services;

import android.util.Log;

import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Contents;
import com.prilano.services.model.Result;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MyServices {

    String BASE_URL = "http://library.example/silovelibrarydotnet/";

    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);

    /**
     * Builds a new Retrofit client on every call; nothing is cached between requests.
     */
    static MyServices create() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
    }

    interface OnOutput<T> {
        void onOutput(ArrayList<T> output);
    }

    /**
     * Hands the feed's items on when the call succeeds and its result is true.
     */
    static <T, R extends Result<T>> void enqueue(Call<R> call, OnOutput<T> onOutput) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                // A non-2xx status, a false result or a failure below never reaches onOutput, so
                // callers get no signal in those cases.
                if (response.isSuccessful() && response.body().isResult()) {
                    onOutput.onOutput(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                Log.d(MyServices.class.getName(), "Request " + call.request().url() + " fail : " + t);
            }
        });
    }
}
