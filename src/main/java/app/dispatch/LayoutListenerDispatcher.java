/*
 * Lets one ViewTreeObserver.OnGlobalLayoutListener class serve several screens: each instance
 * holds a receiver and an index fixed at construction, and every global-layout callback runs the
 * static handler that the index selects, passing it that receiver.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.prinorio.custom.keyboard.KeyboardObserver;
import com.prinorio.ui.detail.GameMainFragment;
import com.prinorio.ui.main.lounge.CheerFragment;
import com.prinorio.ui.player.MediaPlayerActivity;
import com.prinorio.ui.popup.bottomsheet.SearchChatUserBottomSheet;

// Global layout listener that forwards to one static handler, chosen by index, passing the stored receiver.
public final class LayoutListenerDispatcher
        implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int index;
    public final Object receiver;

    public LayoutListenerDispatcher(Object receiver, int index) {
        this.index = index;
        this.receiver = receiver;
    }

    @Override
    public final void onGlobalLayout() {
        // Indexes 0 to 3 each pick their own handler; every other value, such as 4, 7 or -1, falls
        // to the default, and a receiver whose runtime type does not match the chosen cast throws
        // ClassCastException.
        switch (index) {
            case  0: KeyboardObserver.onGlobalLayoutChanged((KeyboardObserver) receiver); break;
            case  1: GameMainFragment.setupKeyboardListenerDeferred((GameMainFragment) receiver); break;
            case  2: CheerFragment.onGlobalLayout((CheerFragment) receiver); break;
            case  3: MediaPlayerActivity.checkKeyboardVisibility((MediaPlayerActivity) receiver); break;
            default: SearchChatUserBottomSheet.checkKeyboardState((SearchChatUserBottomSheet) receiver); break;
        }
    }
}
