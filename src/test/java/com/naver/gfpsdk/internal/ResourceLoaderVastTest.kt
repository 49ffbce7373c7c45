/*
 * Checks that ResourceLoader turns a VAST XML document, passed inline in a video ads request, into
 * resolved ads, and that it reports failures through its callback. Each test calls load, which
 * starts the loader with a callback that stores either the response or the exception in the two
 * fields. It then polls the main looper until one of them is set or five seconds pass, and the
 * assertions read those fields afterwards. The three cases are a full inline ad, a document with
 * no ads, and a wrapper whose redirect limit is zero.
 */
package com.naver.gfpsdk.internal

import android.app.Application
import android.os.Looper
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.VastEvent
import com.naver.gfpsdk.internal.provider.VideoAdsRequestOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceLoaderVastTest {

    /**
     * load's callback fills either this or failure. Both stay null if no callback arrives before
     * load's deadline, and the asserts then fail.
     */
    private var loaded: ResourceResponse? = null
    private var failure: Exception? = null

    /**
     * maxRedirects goes into VideoAdsRequestOptions. The wrapper test passes 0, so the loader may
     * not follow any VASTAdTagURI.
     */
    private fun load(xml: String, maxRedirects: Int = 1) {
        val request = VideoAdsRequestOptions("video", maxRedirects = maxRedirects)
            .toVideoAdsRequest(VastRequestSource.XmlSource(xml))
        ResourceLoader.load(ResourceRequest(videoAdsRequestList = listOf(request)), object : ResourceLoadCallback {
            override fun onLoaded(request: ResourceRequest, response: ResourceResponse) {
                loaded = response
            }

            override fun onError(request: ResourceRequest, exception: Exception) {
                failure = exception
            }
        })
        // The loader answers asynchronously. The test thread therefore sleeps and idles the paused
        // main looper so posted callbacks can run. The five-second cap stops a silent loader from
        // hanging the test, which then fails on its asserts.
        val deadline = System.currentTimeMillis() + 5000
        while (loaded == null && failure == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun vastDocumentIsParsedIntoResolvedAds() {
        load(
            """
            <VAST version="4.1">
              <Ad id="ad-1" sequence="1">
                <InLine>
                  <AdSystem version="1.0">stand-in</AdSystem>
                  <AdTitle>Title</AdTitle>
                  <Impression><![CDATA[ http://127.0.0.1/imp ]]></Impression>
                  <Error>http://127.0.0.1/error</Error>
                  <Creatives>
                    <Creative id="c-1">
                      <Linear skipoffset="00:00:05">
                        <Duration>00:00:15</Duration>
                        <TrackingEvents>
                          <Tracking event="start">http://127.0.0.1/start</Tracking>
                          <Tracking event="progress" offset="00:00:10">http://127.0.0.1/ten</Tracking>
                        </TrackingEvents>
                        <VideoClicks><ClickThrough>http://127.0.0.1/click</ClickThrough></VideoClicks>
                        <MediaFiles>
                          <MediaFile delivery="progressive" type="video/mp4" width="640" height="360" bitrate="500">http://127.0.0.1/v.mp4</MediaFile>
                        </MediaFiles>
                      </Linear>
                    </Creative>
                  </Creatives>
                  <Extensions><Extension type="x"><Value>1</Value></Extension></Extensions>
                </InLine>
              </Ad>
            </VAST>
            """.trimIndent()
        )
        // findVast looks up the result under the request's key "video". single() also checks that
        // exactly one ad was resolved.
        val ad = requireNotNull(loaded?.findVast("video")).resolvedAds.single()
        assertEquals("Title", ad.adTitle)
        assertEquals("stand-in", ad.adSystem?.adServerName)
        // The CDATA impression comes back with its surrounding spaces trimmed.
        assertEquals(listOf("http://127.0.0.1/imp"), ad.impressions)
        val linear = ad.creatives.single() as ResolvedLinear
        // VAST times are hh:mm:ss and resolve to milliseconds. Duration 00:00:15 gives 15_000, and
        // skipoffset 00:00:05 gives 5_000.
        assertEquals(15_000L, linear.duration)
        assertEquals(5_000L, linear.skipOffset)
        assertEquals("http://127.0.0.1/v.mp4", linear.mediaFiles.single().uri)
        assertEquals("http://127.0.0.1/click", linear.clickThroughUrlTemplate)
        val start = linear.trackingEvents.first { it.event == VastEvent.START }
        // The start tracking element has no offset attribute in the XML, yet it resolves to "0%".
        assertEquals("0%", start.offset)
        // The extension keeps its child elements by name; here that is the single Value element.
        assertEquals("Value", ad.extensions.single().child.single().name)
    }

    @Test
    fun vastWithoutAdsReportsAnError() {
        load("<VAST version=\"4.1\"></VAST>")
        assertEquals(null, loaded)
        // A VAST document with no Ad elements produces no response and delivers an
        // IllegalStateException through onError.
        assertTrue(failure is IllegalStateException)
    }

    @Test
    fun wrapperBeyondTheRedirectLimitIsNotFollowed() {
        load(
            """
            <VAST version="4.1">
              <Ad id="w-1">
                <Wrapper>
                  <AdSystem>stand-in</AdSystem>
                  <VASTAdTagURI>http://127.0.0.1:1/vast</VASTAdTagURI>
                  <Impression>http://127.0.0.1/wrapper-imp</Impression>
                </Wrapper>
              </Ad>
            </VAST>
            """.trimIndent(),
            maxRedirects = 0
        )
        // With maxRedirects = 0 the wrapper's tag URI is not followed, and the load fails with
        // this message instead of returning the wrapper.
        assertEquals(null, loaded)
        assertEquals("Wrapper limit reached.", failure?.message)
    }
}
