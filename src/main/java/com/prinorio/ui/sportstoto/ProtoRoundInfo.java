/*
 * Parcelable value holding a payload id with a game year and round, all as strings, that pages
 * report and the pager adapter stores per position. The field order written to the parcel must
 * match the order read back in the parcel constructor.
 */
package com.prinorio.ui.sportstoto;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtoRoundInfo implements Parcelable {
    private static final String TAG = ProtoRoundInfo.class.getSimpleName();

    private String gameYear;
    private String gameRound;
    private String payloadId;

    /**
     * Arguments go payload, year, round, and are stored through the setters without checks, so
     * null values are kept as given.
     */
    public ProtoRoundInfo(String payloadId, String gameYear, String gameRound) {
        setPayloadId(payloadId);
        setGameYear(gameYear);
        setGameRound(gameRound);
    }

    protected ProtoRoundInfo(Parcel in) {
        // Read order payload, year, round must stay identical to writeToParcel, since parcel
        // fields are read back by position, not by name.
        payloadId = in.readString();
        gameYear = in.readString();
        gameRound = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payloadId);
        dest.writeString(gameYear);
        dest.writeString(gameRound);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Android to rebuild instances from a parcel; createFromParcel delegates to the
     * parcel constructor.
     */
    public static final Creator<ProtoRoundInfo> CREATOR = new Creator<ProtoRoundInfo>() {
        @Override
        public ProtoRoundInfo createFromParcel(Parcel source) {
            return new ProtoRoundInfo(source);
        }

        @Override
        public ProtoRoundInfo[] newArray(int size) {
            return new ProtoRoundInfo[size];
        }
    };

    public String getGameYear() {
        return gameYear;
    }

    public void setGameYear(String gameYear) {
        this.gameYear = gameYear;
    }

    public String getGameRound() {
        return gameRound;
    }

    public void setGameRound(String gameRound) {
        this.gameRound = gameRound;
    }

    public String getPayloadId() {
        return payloadId;
    }

    public void setPayloadId(String payloadId) {
        this.payloadId = payloadId;
    }
}
