package com.zenvitec.buzzad.benefit.presentation.reward;

/** How a reward request for a native ad ended. */
public enum RewardResult {
    SUCCESS,
    ALREADY_PARTICIPATED,
    NETWORK_ERROR,
    SERVER_ERROR,
    UNKNOWN_ERROR
}
