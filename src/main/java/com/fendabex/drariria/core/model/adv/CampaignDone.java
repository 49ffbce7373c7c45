/*
 * Holds the record of one completed offerwall campaign on top of the inherited item fields: the
 * URI and time of attending, the completion time and a validity status, with a getter for each and
 * a setter only for the status.
 */
package com.fendabex.drariria.core.model.adv;

public class CampaignDone extends OfferwallItem {

    private static final long serialVersionUID = 176822443684346660L;

    public String attendUri;
    public long attendTime;
    public long doneTime;
    /**
     * Starts at 3 for each new instance; setValidStatus is the only setter that changes it.
     */
    public int validStatus = 3;

    @Override
    public String toString() {
        return "CampaignDone{" +
                "attendUri='" + attendUri + '\'' +
                ", attendTime=" + attendTime +
                ", doneTime=" + doneTime +
                ", valid=" + validStatus +
                "} " + super.toString();
    }

    public long getAttendTime() {
        return attendTime;
    }

    public String getAttendUri() {
        return attendUri;
    }

    public long getDoneTime() {
        return doneTime;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(int valid) {
        this.validStatus = valid;
    }
}
