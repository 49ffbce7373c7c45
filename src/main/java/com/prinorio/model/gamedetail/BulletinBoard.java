/*
 * Gson data holder whose only field maps the JSON object under the key bs. That object's balls,
 * outs, strikes, three base keys and win, lose and save pitcher keys are each read as a string.
 */
package com.prinorio.model.gamedetail;

import com.google.gson.annotations.SerializedName;

public class BulletinBoard {
    /**
     * Left null when the response has no bs object, so callers must check it before reading any
     * nested field.
     */
    @SerializedName("bs")
    public BS bs;

    public class BS {
        @SerializedName("balls")
        public String balls;

        @SerializedName("outs")
        public String outs;

        @SerializedName("strikes")
        public String strikes;

        @SerializedName("first_base")
        public String firstBase;

        @SerializedName("second_base")
        public String secondBase;

        @SerializedName("third_base")
        public String thirdBase;

        @SerializedName("win_pitcher")
        public String winPitcher;

        @SerializedName("lose_pitcher")
        public String losePitcher;

        @SerializedName("save_pitcher")
        public String savePitcher;
    }
}
