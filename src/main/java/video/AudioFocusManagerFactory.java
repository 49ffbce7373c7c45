package video;

import android.content.Context;
import android.os.Handler;

import com.naver.ads.video.AudioFocusManager;

public abstract class AudioFocusManagerFactory {

    static {
        // Reads the companion once when this class loads; the value is unused.
        AudioFocusManager.Companion companion = AudioFocusManager.Companion_2;
    }

    /**
     * Passes both arguments unchanged to the companion's create and returns whatever that call
     * returns.
     */
    public static AudioFocusManager createAudioFocusManager(Context context, Handler handler) {
        return AudioFocusManager.Companion_2.create(context, handler);
    }
}
