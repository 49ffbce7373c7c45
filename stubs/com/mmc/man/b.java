// Stand-in for the Mezzo Media MAN SDK: the ad listener its banner view reports to.
package com.mmc.man;

public interface b {
    void onAdSuccessCode(Object source, String id, String type, String status, String detail);

    void onAdFailCode(Object source, String id, String type, String code, String detail);

    void onAdErrorCode(Object source, String id, String type, String code, String detail);

    void onAdEvent(Object source, String id, String type, String code, String detail);
}
