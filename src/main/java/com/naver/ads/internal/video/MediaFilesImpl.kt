/*
 * Parses a MediaFiles XML element into a MediaFilesImpl by giving parseElements a map from child
 * tag names to handlers. MediaFile and ClosedCaptionFile children are appended to lists in
 * document order. Mezzanine and InteractiveCreativeFile are held in Once delegates.
 * ClosedCaptionFile elements sit inside a ClosedCaptionFiles wrapper, so that handler starts a
 * second, nested parseElements pass. The immutable result is built only after the outer pass
 * returns.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Once
import com.naver.ads.util.xml.XmlUnmarshallable
import com.naver.ads.video.vast.raw.MediaFiles
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * The media files of a linear creative: the media files themselves, an optional mezzanine,
 * an optional interactive creative file and the closed caption files.
 */
internal data class MediaFilesImpl(
    override val mediaFile: List<VastMediaFile>,
    override val mezzanine: MezzanineImpl?,
    override val interactiveCreativeFile: InteractiveCreativeFileImpl?,
    override val closedCaptionFiles: List<ClosedCaptionFileImpl>,
) : MediaFiles {

    /**
     * The named companion is the XmlUnmarshallable for this type, so callers parse through
     * MediaFilesImpl.createFromXmlPullParser.
     */
    companion object MediaFilesParser : XmlUnmarshallable<MediaFilesImpl> {

        @JvmStatic
        @Throws(XmlPullParserException::class, IOException::class)
        override fun createFromXmlPullParser(xpp: XmlPullParser): MediaFilesImpl {
            return xpp.run {
                // Both lists stay empty rather than null when no matching child elements occur.
                val mediaFiles = mutableListOf<VastMediaFile>()
                // Mezzanine and InteractiveCreativeFile may each be set only once
                var mezzanine by Once<MezzanineImpl>()
                var interactiveCreativeFile by Once<InteractiveCreativeFileImpl>()
                val closedCaptionFiles = mutableListOf<ClosedCaptionFileImpl>()

                // Each handler runs with xpp positioned on the matching child and hands it to that
                // child type's own parser.
                parseElements(xpp,
                    mediaFileTag to { mediaFiles.add(VastMediaFile.createFromXmlPullParser(xpp)) },
                    mezzanineTag to { mezzanine = MezzanineImpl.createFromXmlPullParser(xpp) },
                    interactiveCreativeFileTag to {
                        interactiveCreativeFile = InteractiveCreativeFileImpl.createFromXmlPullParser(xpp)
                    },
                    closedCaptionFilesTag to {
                        // Only ClosedCaptionFile tags are handled inside the wrapper, so each
                        // caption file is one level deeper than the other children.
                        parseElements(xpp,
                            closedCaptionFileTag to {
                                closedCaptionFiles.add(ClosedCaptionFileImpl.createFromXmlPullParser(xpp))
                            }
                        )
                    }
                )

                // The delegated values are read here, after all handlers have run.
                MediaFilesImpl(mediaFiles, mezzanine, interactiveCreativeFile, closedCaptionFiles)
            }
        }

        const val mediaFileTag = "MediaFile"
        const val mezzanineTag = "Mezzanine"
        const val interactiveCreativeFileTag = "InteractiveCreativeFile"
        const val closedCaptionFilesTag = "ClosedCaptionFiles"
        const val closedCaptionFileTag = "ClosedCaptionFile"
    }
}
