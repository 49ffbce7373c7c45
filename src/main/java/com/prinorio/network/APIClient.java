/*
 * Holds the server base addresses as static strings and hands out two lazily built Retrofit
 * instances shared across the process. The address strings start from NetworkModule's server URL
 * with a trailing slash removed. initUrl replaces the rest and storage addresses with values saved
 * in preferences when those values are not empty. Both Retrofit instances use
 * NetworkModule.serverUrl() directly, so initUrl changes only the strings, not the clients.
 */
package com.prinorio.network;

import android.content.Context;

import com.prinorio.base.ScoreApp;
import com.prinorio.di.NetworkModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit clients of the 6.x screens. Every client talks to the server NetworkModule names;
 * initUrl takes the rest and storage addresses the intro answer stored.
 */
public class APIClient {

    /**
     * Static and mutable: code that reads it before initUrl runs gets the NetworkModule default.
     */
    public static String GET_SERVER_REST_URL = trim(NetworkModule.serverUrl());
    public static String GET_SERVER_SCCOMMENT_URL = GET_SERVER_REST_URL;
    public static String GET_SERVER_STORAGE_URL = GET_SERVER_REST_URL;

    private static Retrofit client;
    private static Retrofit stringClient;

    public static void initUrl(Context context) {
        String rest = ScoreApp.getPreference().getRestUrl();
        String storage = ScoreApp.getPreference().getStorageUrl();
        // An empty saved value keeps the current address; the comment address always follows the
        // rest address.
        if (!rest.isEmpty()) {
            GET_SERVER_REST_URL = trim(rest);
            GET_SERVER_SCCOMMENT_URL = GET_SERVER_REST_URL;
        }
        if (!storage.isEmpty()) {
            GET_SERVER_STORAGE_URL = trim(storage);
        }
    }

    /**
     * Removes a single trailing slash, so "a/" becomes "a" and "a//" becomes "a/".
     */
    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Synchronized lazy creation, so threads that call this at the same moment still share one
     * instance.
     */
    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(NetworkModule.serverUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return client;
    }

    public static synchronized Retrofit getCommentClientSTR() {
        if (stringClient == null) {
            // Scalars is registered before Gson, so String and primitive bodies are handled as
            // plain text and other types go to Gson.
            stringClient = new Retrofit.Builder()
                    .baseUrl(NetworkModule.serverUrl())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return stringClient;
    }

    /**
     * The comment, push and Kakao clients are all this same Retrofit instance.
     */
    public static Retrofit getCommentClient() {
        return getClient();
    }

    public static Retrofit getPushClient() {
        return getClient();
    }

    public static Retrofit getKakaoClient() {
        return getClient();
    }

    public static Retrofit getRestHttpsClientScalars() {
        return getCommentClientSTR();
    }
}
