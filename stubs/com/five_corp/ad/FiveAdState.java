// Stand-in for the FIVE ad SDK: ad states.
package com.five_corp.ad;

public enum FiveAdState { NOT_LOADED, LOADING, LOADED, SHOWING, CLOSED, ERROR }
