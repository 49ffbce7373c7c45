/*
 * Gson model of a point-balance response that holds a result code and message, point totals and
 * account fields behind plain getters and setters.
 */
package com.prinorio.model.repreview;

import com.google.gson.annotations.SerializedName;

public class PointModel {

    @SerializedName("code")
    private String code;
    @SerializedName("msg")
    private String msg;
    /**
     * The int fields default to 0 when their key is absent. A numeric string such as "150" still
     * parses, but non-numeric text makes Gson throw JsonSyntaxException.
     */
    @SerializedName("point")
    private int point;
    @SerializedName("paid_point")
    private int paidPoint;
    /**
     * A String, unlike point and paid_point, so numeric use needs parsing by the caller.
     */
    @SerializedName("free_point")
    private String freePoint;
    @SerializedName("account_secret")
    private String accountSecret;
    @SerializedName("access")
    private String access;
    @SerializedName("free_ball")
    private int freeBall;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getPaidPoint() {
        return paidPoint;
    }

    public void setPaidPoint(int paidPoint) {
        this.paidPoint = paidPoint;
    }

    public String getFreePoint() {
        return freePoint;
    }

    public void setFreePoint(String freePoint) {
        this.freePoint = freePoint;
    }

    public String getAccountSecret() {
        return accountSecret;
    }

    public void setAccountSecret(String accountSecret) {
        this.accountSecret = accountSecret;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public int getFreeBall() {
        return freeBall;
    }

    public void setFreeBall(int freeBall) {
        this.freeBall = freeBall;
    }
}
