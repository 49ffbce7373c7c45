package com.fendabex.drariria.mediation;

/**
 * Mediation Adapter Base Interface
 */
public interface IMediationAdapter {

    /**
     * @return
     * the SDK version of Network SDK
     */
    String getVersionName();

    /**
     * @return
     * the name of mediated network
     */
    String getName();

    /**
     * release resources and free memory if SDK provides
     */
    void onDestroy();


    /**
     * callback method which is called on activity onPause
     */
    void onPause();


    /**
     * callback method which is called on activity onResume
     */
    void onResume();

    /**
     * Sets the trace id. The rewarded-video base class stores the value as given, including null.
     */
    void setDraririaTraceId(String draririaTraceId);

}
