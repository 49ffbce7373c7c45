/*
 * Serializable holder that gathers, for one preview item, fields that the preview models spread
 * across their types: writer info, sports, section and pay point, plus rate1/rate2 as in
 * BettinglineData, pick and pickResult as in GlobalData and MatchData, and combination and result
 * as in TotoData. It has no Gson annotations and is filled through its setters. RateResult and
 * PickResult are inner classes of AllPreviewModel, so Java-serializing this object also writes the
 * AllPreviewModel instances that enclose them.
 */
package com.prinorio.model.repreview;

import java.io.Serializable;

public class BuyItemModel implements Serializable {
    private String seq;
    private String name;
    private String title;
    private String sports;
    private String payPoint;
    private String section;
    private String profileImg;
    private String gameRound;
    private String gameYear;
    private String writerId;
    /**
     * A boolean here, while every preview model keeps charge as a String, so whoever fills this
     * has to convert that string.
     */
    private boolean charge;
    /**
     * Both are declared together and stay null unless setRate1 or setRate2 is called, as for entry
     * types that have no rate values.
     */
    private AllPreviewModel.RateResult rate1, rate2;
    private String pick;
    /**
     * Holds the same object as the source entry's pickResults field when the caller passes it
     * through.
     */
    private AllPreviewModel.PickResult pickResult;
    private String combination;
    private String result;


    public String getSports() {
        return sports;
    }
    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getPayPoint() {
        return payPoint;
    }

    public void setPayPoint(String payPoint) {
        this.payPoint = payPoint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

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

    public String getWriterId() {
        return writerId;
    }

    public void setWriterId(String writerId) {
        this.writerId = writerId;
    }

    public boolean isCharge() {
        return charge;
    }

    public void setCharge(boolean charge) {
        this.charge = charge;
    }

    public void setRate1(AllPreviewModel.RateResult rate1) {
        this.rate1 = rate1;
    }

    public void setRate2(AllPreviewModel.RateResult rate2) {
        this.rate2 = rate2;
    }

    public void setPick(String pick) {
        this.pick = pick;
    }

    public void setPickResult(AllPreviewModel.PickResult pickResult) {
        this.pickResult = pickResult;
    }

    public void setCombination(String combination) {
        this.combination = combination;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public AllPreviewModel.RateResult getRate1() {
        return rate1;
    }

    public AllPreviewModel.RateResult getRate2() {
        return rate2;
    }

    public String getPick() {
        return pick;
    }

    public AllPreviewModel.PickResult getPickResult() {
        return pickResult;
    }

    public String getCombination() {
        return combination;
    }

    public String getResult() {
        return result;
    }
}
