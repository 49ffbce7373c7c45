/*
 * Common response envelope parsed by Gson, holding a status code, a message and a result string,
 * with helpers that classify the code by case-insensitive match.
 */
package com.prinorio.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BaseModel {
    private static final String CODE_SUCCESS = "00";
    private static final String CODE_FAIL = "01";
    private static final String CODE_BLOCK_USER = "04";
    private static final String CODE_NOT_EMAIL_AUTH = "05";

    @SerializedName("code")
    public String code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;

    /**
     * Each check yields false for a null or empty code; for example, code "04" makes only isBlock
     * true.
     */
    public boolean isBlock() {
        return !TextUtils.isEmpty(code) && CODE_BLOCK_USER.equalsIgnoreCase(code);
    }

    public boolean isNotEmailAuth() {
        return !TextUtils.isEmpty(code) && CODE_NOT_EMAIL_AUTH.equalsIgnoreCase(code);
    }

    public boolean isSuccess() {
        return !TextUtils.isEmpty(code) && CODE_SUCCESS.equalsIgnoreCase(code);
    }
}
