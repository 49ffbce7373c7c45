package provider;

import android.graphics.Typeface;

public abstract class TypefaceFactory {
    public static Typeface createMediumTypeface() {
        // A null family means the default family. Weight 500 is medium, and the face is not
        // italic.
        return Typeface.create(null, 500, false);
    }
}
