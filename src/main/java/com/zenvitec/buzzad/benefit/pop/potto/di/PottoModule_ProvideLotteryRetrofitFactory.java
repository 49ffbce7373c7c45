/*
 * Supplies a Retrofit instance for injection by handing a Context from the injected provider to
 * the PottoModule singleton, and rejects a null result.
 */
package com.zenvitec.buzzad.benefit.pop.potto.di;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PottoModule_ProvideLotteryRetrofitFactory implements Factory<Retrofit> {
    public final Provider<Context> contextProvider;

    public PottoModule_ProvideLotteryRetrofitFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static path usable without a factory instance; a null from the module throws
     * NullPointerException carrying the message below.
     */
    public static Retrofit provideLotteryRetrofit(Context context) {
        Retrofit retrofit = PottoModule.INSTANCE.provideLotteryRetrofit(context);
        Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }

    public static PottoModule_ProvideLotteryRetrofitFactory create(Provider<Context> contextProvider) {
        return new PottoModule_ProvideLotteryRetrofitFactory(contextProvider);
    }

    @Override
    public Retrofit get() {
        // The Context is resolved again and the module is asked again on every get() call.
        return provideLotteryRetrofit(this.contextProvider.get());
    }
}
