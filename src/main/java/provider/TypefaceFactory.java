package provider;

import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;

public abstract class TypefaceFactory {
    public static Typeface createMediumTypeface() {
        // A null family means the default family, and the face is not italic.
        return Typeface.create(null, FontStyle.FONT_WEIGHT_MEDIUM, false);
    }
}
