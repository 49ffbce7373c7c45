/*
 * Holds one expiry time in epoch milliseconds and reports whether the current clock has passed it.
 */
package com.prinorio.ui.adfree;

public class AdFreeSubscriptionItem {
    private static final String TAG = AdFreeSubscriptionItem.class.getSimpleName();
    private long mExpireDate = System.currentTimeMillis();

    // constructor
    public AdFreeSubscriptionItem(long mExpireDate) {
        this.mExpireDate = mExpireDate;
    }

    public long getmExpireDate() {
        return mExpireDate;
    }

    public void setmExpireDate(long mExpireDate) {
        this.mExpireDate = mExpireDate;
    }

    /**
     * The clock must be strictly later than the expiry: with an expiry of 5000 and a clock of 5000
     * this returns false, and at 5001 it returns true.
     */
    public boolean isExpired() {
        if (System.currentTimeMillis() > mExpireDate) {
            return true;
        }

        return false;
    }
}
