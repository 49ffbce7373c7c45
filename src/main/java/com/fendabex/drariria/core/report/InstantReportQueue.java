/*
 * Provides a process-wide ReportQueue that turns analytics events into timestamped AnalyticData
 * entries. It sends batches through the Drariria service's analytics report endpoint.
 */
package com.fendabex.drariria.core.report;

import android.os.Bundle;

import com.fendabex.drariria.core.model.request.AnalyticData;
import com.fendabex.drariria.core.model.request.AnalyticsReport;
import com.fendabex.drariria.core.listeners.DraririaSessionManager;
import com.fendabex.drariria.util.Nson;
import com.fendabex.drariria.util.nrest.Executor;

/**
 * {@link AnalyticsReport}를 전송하는 Queue.
 */
public class InstantReportQueue extends ReportQueue {

    public abstract static class Holder {
        /**
         * The static field is created when Holder is first touched, so getInstance builds the
         * shared queue lazily. Class initialization makes that creation happen once.
         */
        private static final InstantReportQueue instance = new InstantReportQueue();

        public static InstantReportQueue getInstance() {
            return instance;
        }
    }

    public InstantReportQueue() {
        super("report_log.queue", 300, 1000);
    }

    public static InstantReportQueue getInstance() {
        return Holder.getInstance();
    }

    /**
     * 데이터를 queue 에 enqueue.
     */
    public boolean logEvent(String type, Bundle data) {
        // The timestamp is taken when the event is enqueued, not when its batch is posted, and the
        // Bundle is converted to JSON at that moment.
        return enqueue(new AnalyticData(System.currentTimeMillis(), type, Nson.getJsonFromBundle(data)));
    }

    @Override
    public Executor postReport(AnalyticsReport r) {
        return DraririaSessionManager.getDraririaServiceInstance().postAnalyticsReport(r);
    }
}
