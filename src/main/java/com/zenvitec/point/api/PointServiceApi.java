/*
 * Client for two GET endpoints, /v1/app-config and /v1/balance, running on an ApiClient that
 * defaults to Configuration's default client and can be swapped. Each endpoint has one builder
 * method that assembles the call with JSON Accept and Content-Type headers. Three entry points sit
 * on top of it: a plain getter returning only the parsed body, a WithHttpInfo variant that
 * executes synchronously without progress listeners, and an Async variant that derives progress
 * listeners from its callback. When a download listener is supplied, the builder puts a progress
 * interceptor on the shared HTTP client's h_3 list just before buildCall and takes it off right
 * after.
 */
package com.zenvitec.point.api;

import com.zenvitec.point.ApiCallback;
import com.zenvitec.point.ApiClient;
import com.zenvitec.point.ApiException;
import com.zenvitec.point.ApiResponse;
import com.zenvitec.point.Configuration;
import com.zenvitec.point.Pair;
import com.zenvitec.point.ProgressRequestBody;
import com.zenvitec.point.ProgressResponseBody;
import com.zenvitec.point.model.V1GetAppConfigResponse;
import com.zenvitec.point.model.V1GetBalanceResponse;
import com.squareup.okhttp.d;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PointServiceApi {
    public ApiClient apiClient;

    /**
     * Instances made this way share the default client, and with it the same h_3 list that the
     * builders add to and remove from.
     */
    public PointServiceApi() {
        this(Configuration.getDefaultApiClient());
    }

    public PointServiceApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return this.apiClient;
    }

    /**
     * Every method reads this.apiClient each time it runs, so a replacement applies from the next
     * build or execution onward.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Synchronous; takes the body out of getAppConfigWithHttpInfo's ApiResponse and casts it,
     * letting any ApiException from building or executing propagate.
     */
    public V1GetAppConfigResponse getAppConfig() throws ApiException {
        return (V1GetAppConfigResponse) getAppConfigWithHttpInfo().getData();
    }

    /**
     * Returns the same call object that was handed to executeAsync, so the caller keeps a handle
     * to the request already started.
     */
    public d getAppConfigAsync(final ApiCallback<V1GetAppConfigResponse> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        // A null callback leaves both listeners null, so getAppConfigCall adds no interceptor and
        // buildCall receives a null request listener.
        if (callback != null) {
            progressListener = new AppConfigDownloadProgressListener(callback);
            progressRequestListener = new AppConfigUploadProgressListener(callback);
        }
        d appConfigCall = getAppConfigCall(progressListener, progressRequestListener);
        Type type = new AppConfigAsyncTypeToken().getType();
        this.apiClient.executeAsync(appConfigCall, type, callback);
        return appConfigCall;
    }

    /**
     * Builds a GET to /v1/app-config with two empty Pair lists, a null body, the header map, an
     * empty Object map and an empty String array.
     */
    public d getAppConfigCall(ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        ArrayList<Pair> arrayList = new ArrayList<>();
        ArrayList<Pair> arrayList2 = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> hashMap2 = new HashMap<>();
        String selectHeaderAccept = this.apiClient.selectHeaderAccept(new String[]{"application/json"});
        // Accept is added only when selectHeaderAccept returns non-null, while Content-Type is put
        // unconditionally, even when selectHeaderContentType returns null.
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.apiClient.selectHeaderContentType(new String[]{"application/json"}));
        AppConfigDownloadInterceptor interceptor = null;
        // Only a non-null listener gets an interceptor, so the synchronous path, which passes
        // null, adds nothing to h_3.
        if (progressListener != null) {
            interceptor = new AppConfigDownloadInterceptor(progressListener);
            this.apiClient.getHttpClient().h_3.add(interceptor);
        }
        d appConfigCall = this.apiClient.buildCall("/v1/app-config", "GET", arrayList, arrayList2, null, hashMap, hashMap2, new String[0], progressRequestListener);
        // The call takes its own copy of the client's interceptors, so the shared client drops this
        // one again and later calls are not wrapped by it.
        this.apiClient.getHttpClient().h_3.remove(interceptor);
        return appConfigCall;
    }

    /**
     * Builds the call without listeners and passes it to execute with the Type from
     * AppConfigTypeToken, returning the whole ApiResponse rather than just the body.
     */
    public ApiResponse<V1GetAppConfigResponse> getAppConfigWithHttpInfo() throws ApiException {
        d appConfigCall = getAppConfigCall(null, null);
        Type type = new AppConfigTypeToken().getType();
        return this.apiClient.execute(appConfigCall, type);
    }

    /**
     * Balance counterpart of getAppConfig: unwraps and casts the body from getBalanceWithHttpInfo.
     */
    public V1GetBalanceResponse getBalance() throws ApiException {
        return (V1GetBalanceResponse) getBalanceWithHttpInfo().getData();
    }

    /**
     * Same flow as getAppConfigAsync, using the balance listeners and BalanceAsyncTypeToken for
     * the response Type.
     */
    public d getBalanceAsync(final ApiCallback<V1GetBalanceResponse> callback) throws ApiException {
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;
        if (callback != null) {
            progressListener = new BalanceDownloadProgressListener(callback);
            progressRequestListener = new BalanceUploadProgressListener(callback);
        }
        d balanceCall = getBalanceCall(progressListener, progressRequestListener);
        Type type = new BalanceAsyncTypeToken().getType();
        this.apiClient.executeAsync(balanceCall, type, callback);
        return balanceCall;
    }

    /**
     * Same structure as getAppConfigCall apart from the /v1/balance path and the interceptor
     * class; the two builders are kept parallel by hand, so a header or parameter change has to be
     * made in both.
     */
    public d getBalanceCall(ProgressResponseBody.ProgressListener progressListener, ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        ArrayList<Pair> arrayList = new ArrayList<>();
        ArrayList<Pair> arrayList2 = new ArrayList<>();
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, Object> hashMap2 = new HashMap<>();
        String selectHeaderAccept = this.apiClient.selectHeaderAccept(new String[]{"application/json"});
        if (selectHeaderAccept != null) {
            hashMap.put("Accept", selectHeaderAccept);
        }
        hashMap.put("Content-Type", this.apiClient.selectHeaderContentType(new String[]{"application/json"}));
        BalanceDownloadInterceptor interceptor = null;
        if (progressListener != null) {
            interceptor = new BalanceDownloadInterceptor(progressListener);
            this.apiClient.getHttpClient().h_3.add(interceptor);
        }
        d balanceCall = this.apiClient.buildCall("/v1/balance", "GET", arrayList, arrayList2, null, hashMap, hashMap2, new String[0], progressRequestListener);
        // The call takes its own copy of the client's interceptors, so the shared client drops this
        // one again and later calls are not wrapped by it.
        this.apiClient.getHttpClient().h_3.remove(interceptor);
        return balanceCall;
    }

    /**
     * Mirrors getAppConfigWithHttpInfo with BalanceTypeToken, returning the ApiResponse from
     * execute.
     */
    public ApiResponse<V1GetBalanceResponse> getBalanceWithHttpInfo() throws ApiException {
        d balanceCall = getBalanceCall(null, null);
        Type type = new BalanceTypeToken().getType();
        return this.apiClient.execute(balanceCall, type);
    }
}
