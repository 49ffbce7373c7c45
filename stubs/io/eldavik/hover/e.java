// Stand-in for the hover overlay library's content: the icon view and the preview message view it shows.
package io.eldavik.hover;

import android.view.View;

public class e {
    private final b iconView;
    private final b messageView;

    public e(b iconView, b messageView) {
        this.iconView = iconView;
        this.messageView = messageView;
    }

    public b getIconView() {
        return iconView;
    }

    public b getMessageView() {
        return messageView;
    }

    public static class b {
        public final View a;

        public b(View view) {
            this.a = view;
        }
    }
}
