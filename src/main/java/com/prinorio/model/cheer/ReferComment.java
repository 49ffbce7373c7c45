/*
 * Plain mutable holder for three string sequence values; each is reachable both as a public field
 * and through its getter and setter, so either path reads and writes the same state.
 */
package com.prinorio.model.cheer;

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

    public void setReadSeq(String readSeq) {
        this.readSeq = readSeq;
    }

    public void setScheduleSeq(String scheduleSeq) {
        this.scheduleSeq = scheduleSeq;
    }

    public void setWriteSeq(String writeSeq) {
        this.writeSeq = writeSeq;
    }
}
