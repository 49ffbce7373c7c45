/*
 * Provides static one-line wrappers around framework calls on ContentInfo builders, RenderNode,
 * Font and text shaping, plus a cast to OutcomeReceiver. These platform types were added in API
 * 31, so callers must already run on such a device. No wrapper keeps state.
 */
package androidx.compose.ui.graphics;

import android.content.ClipData;
import android.graphics.RenderNode;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class Api31Impl {
    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setRenderEffect(RenderNode renderNode, android.graphics.RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getFirstGlyphFont(PositionedGlyphs positionedGlyphs) {
        // Reads the font of the glyph at index 0, so an empty glyph run has no valid index here.
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(android.graphics.Paint paint) {
        // Shapes the one-character string " " as a single left-to-right run, with text and context
        // both spanning 0..1, at offset 0,0 using the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static OutcomeReceiver toOutcomeReceiver(Object value) {
        // This is an unchecked cast only, so a value of another type throws ClassCastException
        // here rather than at a later use.
        return (OutcomeReceiver) value;
    }
}
