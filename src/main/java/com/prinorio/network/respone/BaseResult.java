/*
 * Common response shape with a code and a message, where isSuccess reports true only for the code
 * "00".
 */
package com.prinorio.network.respone;

import com.google.gson.annotations.SerializedName;

/**
 * API 기본 반환 객체
 */
public class BaseResult {

    @SerializedName("code")
    protected String code; // "00" 일 경우에만 정상
    @SerializedName("msg")
    protected String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        // equalsIgnoreCase on digits acts like equals, so only the exact string "00" passes; null,
        // "0" and "000" all give false.
        if (code != null && "00".equalsIgnoreCase(code)) {
            return true;
        }
        return false;
    }

    public void setCode(String code) {
        this.code = code;

    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
