/*
 * Declares the bid token provider type and a factory that assembles a composite of eleven concrete
 * providers, each wired to dependencies read from the service locator at the moment a() is called.
 * The composite m receives them as a list in the order written, so each a() call yields new
 * provider objects over whatever the locator hands back then.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Bid token provider interface.
 */
public interface l extends j<k> {
    @NotNull
    a_2 a = a_2.a;

    /**
     * Factory that combines all individual bid token providers into a single [l].
     */
    final class a_2 {
        public static final a_2 a = new a_2();

        /**
         * Looks up the e through the service locator on every call; nothing is cached in this
         * class.
         */
        public static final com.moloco.sdk.internal.ilrd.e b() {
            return com.moloco.sdk.service_locator.a_2.b_2.a.g().a();
        }

        /**
         * Creates an [l] that aggregates all individual bid token providers.
         */
        @NotNull
        public final l a() {
            return new m(CollectionsKt.listOf(new w(), new v(new com.moloco.sdk.internal.services.bidtoken.t(new InternalMolocoPrivacySettingsImpl(com.moloco.sdk.service_locator.a_2.a.a()))), new s_2(com.moloco.sdk.service_locator.a_2.h.a.c()), new e(com.moloco.sdk.service_locator.a_2.a.a()), new u(com.moloco.sdk.service_locator.a_2.i_2.a.b()), new i_2(com.moloco.sdk.service_locator.a_2.e.a.j()), new c(com.moloco.sdk.service_locator.a_2.h.a.d()), new o_2(com.moloco.sdk.service_locator.a_2.e.a.l(), com.moloco.sdk.service_locator.a_2.e.a.m()), new g(com.moloco.sdk.service_locator.a_2.e.a.i()), new b_2(com.moloco.sdk.service_locator.a_2.e.a.g()), new q(new androidx.compose.runtime.tooling.b_2(28))));
        }
    }
}
