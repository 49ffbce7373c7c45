package runnable.dispatch;

/**
 * Runs one of two static tasks on a pair of captured strings, chosen by index.
 */
public final class StringPairTaskRunnable implements Runnable {

    public final int index;
    public final java.lang.String key;
    public final java.lang.String value;

    /**
     * index is the last parameter here.
     */
    public StringPairTaskRunnable(final java.lang.String key, final java.lang.String value, final int index) {
        this.index = index;
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        // Index 0 selects the first task; every other value, including negatives, runs the second.
        // Both strings are passed as given, null included.
        switch (index) {
            case 0: com.facebook.appevents.suggestedevents.ViewOnClickListener.Companion.a(key, value); return;
            default: com.facebook.appevents.UserDataStore.a(key, value); return;
        }
    }
}
