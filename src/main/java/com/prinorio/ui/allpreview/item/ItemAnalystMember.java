/*
 * Holds one analyst entry for display, copied field by field from an AnalystMemberModel.List when
 * constructed. Every field except mPush comes from the model and keeps the same text, with no
 * parsing or formatting. mPush is not set by the constructor, so it starts false and reflects only
 * what callers later set. Each getter returns the stored value unchanged, including null where the
 * model field was null.
 */
package com.prinorio.ui.allpreview.item;

import com.prinorio.model.repreview.AnalystMemberModel;

public class ItemAnalystMember {

    private String mId;
    private String mName;
    private String mTitle;
    private String mProfileImg;
    /**
     * Local flag only; the constructor leaves it at false.
     */
    private boolean mPush = false;
    private String mPopular;
    private String mHit;
    private String mRate;

    public ItemAnalystMember(AnalystMemberModel.List analystMember) {
        mId = analystMember.id;
        mName = analystMember.name;
        mTitle = analystMember.title;
        mProfileImg = analystMember.profileImg;
        mPopular = analystMember.popular;
        mHit = analystMember.hit;
        mRate = analystMember.rate;
    }

    public String getmId() {
        return mId;
    }
    public void setmId(String mId) {
        this.mId = mId;
    }
    public String getmName() {
        return mName;
    }
    public void setmName(String mName) {
        this.mName = mName;
    }
    public String getmTitle() {
        return mTitle;
    }
    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
    public String getmProfileImg() {
        return mProfileImg;
    }
    public void setmProfileImg(String mProfileImg) {
        this.mProfileImg = mProfileImg;
    }
    public boolean ismPush() {
        return mPush;
    }
    public void setmPush(boolean mPush) {
        this.mPush = mPush;
    }
    public String getmPopular() {
        return mPopular;
    }
    public void setmPopular(String mPopular) {
        this.mPopular = mPopular;
    }
    public String getmHit() {
        return mHit;
    }
    public void setmHit(String mHit) {
        this.mHit = mHit;
    }
    public String getmRate() {
        return mRate;
    }
    public void setmRate(String mRate) {
        this.mRate = mRate;
    }
}
