/*
 * Gson response holding result and msg strings; isSuccess is true only when result equals TRUE in
 * any letter case, so null, empty or other text give false.
 */
package com.prinorio.model.pushconfig;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class PushConfigRegistModel {
    @SerializedName("result")
    public String result;
    @SerializedName("msg")
    public String msg;

    public boolean isSuccess() {
        return !TextUtils.isEmpty(result) && "TRUE".equalsIgnoreCase(result);
    }
}
