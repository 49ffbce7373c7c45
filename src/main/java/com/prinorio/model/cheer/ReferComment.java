package com.prinorio.model.cheer;

/**
 * Holds three sequence values as strings. The fields are public, so the accessors add no checks.
 */
public class ReferComment {
    public String readSeq;
    public String scheduleSeq;
    public String writeSeq;

    public String getReadSeq() {
        return this.readSeq;
    }

    public String getScheduleSeq() {
        return this.scheduleSeq;
    }

    public String getWriteSeq() {
        return this.writeSeq;
    }

    public void setReadSeq(String str) {
        this.readSeq = str;
    }

    public void setScheduleSeq(String str) {
        this.scheduleSeq = str;
    }

    public void setWriteSeq(String str) {
        this.writeSeq = str;
    }
}
