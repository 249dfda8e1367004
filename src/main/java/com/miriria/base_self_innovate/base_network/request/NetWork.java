/*
 * Lazily creates the single ApiService, whose RxJava 1 call adapter returns Observables and whose
 * Gson converter parses the responses.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.UrlValueUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API service, built once on the base URL of UrlValueUtils.
 */
public class NetWork {
    private static ApiService api;

    public static ApiService getApi() {
        // The first call needs BaseApplication.onCreate to have run, because the base URL is read
        // through its instance; Retrofit throws if that URL does not end with a slash.
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(UrlValueUtils.getApiUrl())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
