/*
 * Works like the instant queue, but under its own queue name, and it sends each batch as a
 * separate report named "offerwall2AdImps" instead of through the general analytics endpoint.
 */
package com.fendabex.drariria.core.report;

import android.os.Bundle;

import com.fendabex.drariria.core.model.request.AnalyticData;
import com.fendabex.drariria.core.model.request.AnalyticsReport;
import com.fendabex.drariria.core.listeners.DraririaSessionManager;
import com.fendabex.drariria.util.Nson;
import com.fendabex.drariria.util.nrest.Executor;

import java.util.Map;

/**
 * 별도 보고를 사용하는 {@link AnalyticsReport}를 전송하는 Queue.
 */
public class SeparateReportQueue extends ReportQueue {

    public abstract static class Holder {
        private static final SeparateReportQueue instance = new SeparateReportQueue();

        public static SeparateReportQueue getInstance() {
            return instance;
        }
    }

    public SeparateReportQueue() {
        super("report_log.separate_queue", 60, 100);
    }

    public static SeparateReportQueue getInstance() {
        return Holder.getInstance();
    }

    @Override
    public Executor postReport(AnalyticsReport r) {
        return DraririaSessionManager.getDraririaServiceInstance().postSeparateReport("offerwall2AdImps", r);
    }

    /**
     * 데이터를 queue 에 enqueue.
     */
    public boolean logEvent(String type, Bundle data, Map map) {
        // Unlike the instant queue's logEvent, the JSON payload is built from both the bundle and
        // the extra map. The timestamp is taken at enqueue time.
        return enqueue(new AnalyticData(System.currentTimeMillis(),
                type,
                Nson.getJsonFromBundle(data, map)));
    }
}
