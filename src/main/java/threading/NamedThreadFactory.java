/*
 * Creates threads through one of two Util.b helpers, each given the stored name, daemon flag and
 * runnable. Kind 0 uses okhttp3.internal.Util, and any other kind uses the class of that name
 * under com.applovin.shadow.
 */
package threading;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String prefix;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon, int kind) {
        this.kind = kind;
        this.prefix = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return Util.b(this.prefix, this.daemon, runnable);
            default:
                return com.applovin.shadow.okhttp3.internal.Util.b(this.prefix, this.daemon, runnable);
        }
    }
}
