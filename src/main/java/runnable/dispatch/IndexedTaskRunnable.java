package runnable.dispatch;

/**
 * Runs one of several argument-free static tasks, chosen by index.
 */
public final class IndexedTaskRunnable implements Runnable {

    /**
     * Set once at construction and the only input to run(). The case numbers below are therefore
     * the contract with every caller that builds this runnable.
     */
    public final int index;

    public IndexedTaskRunnable(final int index) {
        this.index = index;
    }

    @Override
    public void run() {
        // Each case makes one static call and returns. An exception from that call propagates out
        // of run() to whatever executes the runnable. Any index outside 0 to 19, including
        // negatives, runs the default task.
        switch (index) {
            case 0: com.facebook.appevents.suggestedevents.SuggestedEventsManager.a(); return;
            case 1: com.applovin.impl.o7.c(); return;
            case 2: com.appsflyer.internal.AFj1zSDK.e(); return;
            case 3: com.facebook.appevents.AnalyticsUserIDStore.a(); return;
            // Cases 4 and 5, 8 and 9, 10 and 11, and 13 to 15 call different methods of the same
            // class. Renumbering them swaps which method runs.
            case 4: {
                com.facebook.appevents.AppEventQueue.f();
                return;
            }
            case 5: {
                com.facebook.appevents.AppEventQueue.e();
                return;
            }
            case 6: com.facebook.appevents.AppEventsLoggerImpl.Companion.b(); return;
            case 7: com.facebook.appevents.UserDataStore.c(); return;
            case 8: com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b(); return;
            case 9: com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a(); return;
            case 10: com.facebook.appevents.iap.InAppPurchaseAutoLogger.b(); return;
            case 11: com.facebook.appevents.iap.InAppPurchaseAutoLogger.a(); return;
            case 12: com.facebook.appevents.internal.ActivityLifecycleTracker.c(); return;
            case 13: com.facebook.appevents.ml.ModelManager.c(); return;
            case 14: {
                com.facebook.appevents.ml.ModelManager.b();
                return;
            }
            case 15: {
                com.facebook.appevents.ml.ModelManager.a();
                return;
            }
            case 16: com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver.a(); return;
            case 17: com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker.c(); return;
            case 18: com.vungle.ads.AnalyticsClient.b(); return;
            case 19: com.facebook.internal.instrument.anrreport.ANRDetector.a(); return;
            default: com.facebook.appevents.aam.MetadataIndexer.a(); return;
        }
    }
}
