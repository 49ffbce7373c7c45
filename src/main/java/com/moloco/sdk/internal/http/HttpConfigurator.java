/*
 * Packs three HTTP client configuration blocks into one Function1: variant 0 configures the
 * default request, 1 the client config, and any other value the headers. Each passes the shared
 * service locator and settings to the matching HttpClientSetup method and casts the argument to
 * that block's receiver type, so a mismatched argument fails with ClassCastException.
 */
package com.moloco.sdk.internal.http;

import com.moloco.sdk.internal.services.ServiceContext;
import com.moloco.sdk.internal.services.ServiceLocator;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

public final class HttpConfigurator implements Function1 {

    // selects which configuration block this instance runs
    public final int variant;
    public final ServiceLocator serviceLocator;
    public final ServiceContext defaultSettings;

    public HttpConfigurator(ServiceLocator serviceLocator, ServiceContext defaultSettings, int variant) {
        this.variant = variant;
        this.serviceLocator = serviceLocator;
        this.defaultSettings = defaultSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return HttpClientSetup.configureDefaultRequest(this.serviceLocator, this.defaultSettings, (DefaultRequest.DefaultRequestBuilder) obj);
            case 1:
                return HttpClientSetup.configureClient(this.serviceLocator, this.defaultSettings, (HttpClientConfig) obj);
            default:
                return HttpClientSetup.configureHeaders(this.serviceLocator, this.defaultSettings, (HeadersBuilder) obj);
        }
    }
}
