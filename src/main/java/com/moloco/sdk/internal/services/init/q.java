/*
 * A Function1 whose four captured objects are read differently by branch: for N equal to 0 they
 * feed e.a together with a HeadersBuilder argument, and for any other N they feed
 * AndroidClientEngine.c together with an HttpURLConnection argument.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.internal.services.j;
import com.moloco.sdk.internal.services.x_2;
import com.moloco.sdk.publisher.MediationInfo;

import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.date.GMTDate;

import java.net.HttpURLConnection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class q implements Function1 {
    public final int N;
    public final Object O;
    public final Object P;
    public final Object Q;
    public final Object R;

    public q(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.N = i;
        this.O = obj;
        this.P = obj2;
        this.Q = obj3;
        this.R = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.N) {
            case 0:
                // The casts assume the constructor received objects in the order e, x_2,
                // MediationInfo, j; a mismatch throws ClassCastException only once invoke runs.
                j serviceLocator = (j) this.R;
                HeadersBuilder headersBuilder = (HeadersBuilder) obj;
                return e.a((e) this.O, (x_2) this.P, (MediationInfo) this.Q, serviceLocator, headersBuilder);
            default:
                // In this branch the captured slots must hold context, request data, body and
                // date, and the argument must be an HttpURLConnection.
                HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
                return AndroidClientEngine.c((CoroutineContext) this.O, (HttpRequestData) this.P, (OutgoingContent) this.Q, (GMTDate) this.R, httpURLConnection);
        }
    }
}
