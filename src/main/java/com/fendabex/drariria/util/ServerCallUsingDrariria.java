/*
 * Gives static, stateless entry points for four fetches and one tracking post. Each method asks
 * DraririaNetwork for the API and the client on every call, so nothing is held between calls and
 * the methods may be called in any order. None of them returns a value.
 */
package com.fendabex.drariria.util;

import com.fendabex.drariria.core.network.DraririaNetwork;
import com.fendabex.drariria.model.cross.CrossInit;
import com.fendabex.drariria.model.cross.EndingBanner;
import com.fendabex.drariria.model.cross.FullScreenBanner;
import com.fendabex.drariria.model.cross.MoreGamesBanner;
import com.fendabex.drariria.util.nrest.Callback;
import com.fendabex.drariria.util.nrest.Executor;

/**
 * Every method builds an Executor from DraririaNetwork.getApi() and runs it on the shared client.
 * The typed result (CrossInit, EndingBanner, FullScreenBanner, MoreGamesBanner) reaches the caller
 * only through the given callback.
 */
public class ServerCallUsingDrariria {

    public static void crossInit(Callback callback) {
        Executor<CrossInit> executor = DraririaNetwork.getApi().getCrossInit();
        DraririaNetwork.getClient().execute(executor, callback);
    }

    public static void getEndingPopup(Callback callback) {
        Executor<EndingBanner> executor = DraririaNetwork.getApi().getEndingPopup();
        DraririaNetwork.getClient().execute(executor, callback);
    }

    public static void getFullScreenPopup(Callback callback) {
        Executor<FullScreenBanner> executor = DraririaNetwork.getApi().getFullScreenPopup();
        DraririaNetwork.getClient().execute(executor, callback);
    }

    public static void getMoreGames(Callback callback) {
        Executor<MoreGamesBanner> executor = DraririaNetwork.getApi().getMoreGames();
        DraririaNetwork.getClient().execute(executor, callback);
    }

    /**
     * The five arguments go to createTracking unchanged and in the same order; because the
     * executor is typed Void, there is no typed result body for the callback to receive.
     */
    public static void postTracking(String returnUrl, String courseType, String action, boolean success, int contentId, Callback callback) {
        Executor<Void> executor = DraririaNetwork.getApi().createTracking(returnUrl, courseType,
                action, success, contentId);
        DraririaNetwork.getClient().execute(executor, callback);
    }

}
