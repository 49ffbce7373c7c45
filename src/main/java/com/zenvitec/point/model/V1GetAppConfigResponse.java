/*
 * Gson mapping of the app config response, with three nullable fields: auto_redeem as a Boolean,
 * and the minimum redeem amount and point rate kept as strings. Fluent setters return this for
 * chaining beside plain setters and getters on the same fields. equals, hashCode and toString all
 * use exactly these three fields, so equal objects hash alike and print alike.
 */
package com.zenvitec.point.model;

import android.support.v4.media.f;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class V1GetAppConfigResponse {

    @SerializedName("auto_redeem")
    private Boolean autoRedeem = null;

    @SerializedName("min_redeem_amount")
    private String minRedeemAmount = null;

    @SerializedName("point_rate")
    private String pointRate = null;

    /**
     * Fluent form: sets the field and returns this, so calls can be chained, for example new
     * V1GetAppConfigResponse().autoRedeem(true).pointRate(r).
     */
    public V1GetAppConfigResponse autoRedeem(Boolean bool) {
        this.autoRedeem = bool;
        return this;
    }

    public V1GetAppConfigResponse minRedeemAmount(String str) {
        this.minRedeemAmount = str;
        return this;
    }

    public V1GetAppConfigResponse pointRate(String str) {
        this.pointRate = str;
        return this;
    }

    /**
     * Returns "null" for a null value and indents each embedded newline by four spaces so a
     * multi-line value stays nested inside toString's block; "a\nb" becomes "a\n    b".
     */
    public final String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals a base instance,
        // which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        V1GetAppConfigResponse v1GetAppConfigResponse = (V1GetAppConfigResponse) obj;
        return Objects.equals(this.autoRedeem, v1GetAppConfigResponse.autoRedeem) && Objects.equals(this.minRedeemAmount, v1GetAppConfigResponse.minRedeemAmount) && Objects.equals(this.pointRate, v1GetAppConfigResponse.pointRate);
    }

    public String getMinRedeemAmount() {
        return this.minRedeemAmount;
    }

    public String getPointRate() {
        return this.pointRate;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares; null fields are allowed and hash
        // consistently.
        return Objects.hash(this.autoRedeem, this.minRedeemAmount, this.pointRate);
    }

    /**
     * Returns the boxed Boolean, which is null when auto_redeem was absent; unboxing it straight
     * into a boolean throws NullPointerException.
     */
    public Boolean isAutoRedeem() {
        return this.autoRedeem;
    }

    public void setAutoRedeem(Boolean bool) {
        this.autoRedeem = bool;
    }

    public void setMinRedeemAmount(String str) {
        this.minRedeemAmount = str;
    }

    public void setPointRate(String str) {
        this.pointRate = str;
    }

    @Override
    public String toString() {
        StringBuilder g = f.g("class V1GetAppConfigResponse {\n", "    autoRedeem: ");
        g.append(toIndentedString(this.autoRedeem));
        g.append("\n");
        // Each remaining field follows the same pattern: a four-space label, its value through
        // toIndentedString, then a newline, so a null field prints as the word null.
        g.append("    minRedeemAmount: ");
        g.append(toIndentedString(this.minRedeemAmount));
        g.append("\n");
        g.append("    pointRate: ");
        g.append(toIndentedString(this.pointRate));
        g.append("\n");
        g.append("}");
        return g.toString();
    }
}
