/*
 * Defers one of several s_2 calls, each taking a payload object, an AdData and three strings. The
 * mode picks both the method and whether the payload or the AdData goes first. The two
 * constructors differ only in parameter order, and both store the Object argument in payload.
 */
package ads.task;

import com.fenravan.sdk.mraid.s_2;
import com.mmc.man.data.AdData;

public final class AdDataTask implements Runnable {
    public final String secondText;
    public final s_2 manager;
    public final AdData adData;
    public final Object payload;
    public final int mode;
    public final String firstText;
    public final String thirdText;
    public AdDataTask(s_2 manager, AdData adData, Object responseBody, String impId, String mediaName, String serviceName, int i) {
        this.mode = i;
        this.manager = manager;
        this.adData = adData;
        this.payload = responseBody;
        this.firstText = impId;
        this.secondText = mediaName;
        this.thirdText = serviceName;
    }

    @Override
    public final void run() {
        // Modes 1 and 3 pass adData before payload, and the other modes pass payload first. Modes
        // 1 and 4 both call b, but with the first two arguments swapped. Because the static types
        // are AdData and Object, they bind to different b overloads.
        switch (this.mode) {
            case 0:
                this.manager.g(this.payload, this.adData, this.firstText, this.secondText, this.thirdText);
                return;
            case 1:
                this.manager.b(this.adData, this.payload, this.firstText, this.secondText, this.thirdText);
                return;
            case 2:
                this.manager.c(this.payload, this.adData, this.firstText, this.secondText, this.thirdText);
                return;
            case 3:
                this.manager.a(this.adData, this.payload, this.firstText, this.secondText, this.thirdText);
                return;
            case 4:
                this.manager.b(this.payload, this.adData, this.firstText, this.secondText, this.thirdText);
                return;
            case 5:
                this.manager.d(this.payload, this.adData, this.firstText, this.secondText, this.thirdText);
                return;
            // Mode 6, and any value not listed above, calls f.
            default:
                this.manager.f(this.payload, this.adData, this.firstText, this.secondText, this.thirdText);
                return;
        }
    }

    /**
     * Stores exactly the same fields as the first constructor; only the parameter order differs.
     */
    public AdDataTask(s_2 manager, Object context, AdData adData, String impId, String mediaName, String serviceName, int i) {
        this.mode = i;
        this.manager = manager;
        this.adData = adData;
        this.payload = context;
        this.firstText = impId;
        this.secondText = mediaName;
        this.thirdText = serviceName;
    }
}
