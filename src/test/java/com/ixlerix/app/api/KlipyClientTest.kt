/*
 * Tests KlipyClient's search and trending against a KlipyServer fixture reached through the
 * ixlerix.klipy.url property, and tests its parseResponse on hand-written JSON. Results are lists
 * of GifHit, each either a Gif or an Ad, kept in the order of the response. Entries missing
 * required parts are dropped, and malformed or unreachable responses give an empty list rather
 * than an error.
 */
package com.ixlerix.app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.klipy.KlipyServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KlipyClientTest {
    @Test
    fun searchAndTrendingGoThroughTheGifService() = runBlocking {
        val server = KlipyServer().start()
        System.setProperty("ixlerix.klipy.url", server.url)
        try {
            // The search results include an ad at index 2, between gifs.
            val cats = KlipyClient.search("cat")
            val gifs = cats.filterIsInstance<GifHit.Gif>()
            assertEquals(listOf("Cat typing on a keyboard", "Sleepy cat", "Cat jumping fail"), gifs.map { it.title })
            assertTrue(cats[2] is GifHit.Ad)
            // The media URL is the md gif with its height and width appended as hh and ww.
            assertTrue(gifs[0].mediaUrl.startsWith(server.url + "/media/g102/md.gif?hh=360&ww=480"))
            assertEquals(server.url + "/media/g102/xs.jpg", gifs[0].previewUrl)

            // The results are page 2 of trending with five hits per page.
            val trending = KlipyClient.trending(page = 2, perPage = 5).filterIsInstance<GifHit.Gif>()
            assertEquals(listOf("Dog waving hello", "Facepalm", "Party time", "Slow clap", "Cat jumping fail"), trending.map { it.title })
            assertEquals(emptyList<GifHit>(), KlipyClient.search("no such gif"))
            // An unreachable service gives no hits.
            server.stop()
            assertEquals(emptyList<GifHit>(), KlipyClient.search("cat"))
        } finally {
            System.clearProperty("ixlerix.klipy.url")
            server.stop()
        }
    }

    @Test
    fun parsesGifsAndAdsInOrderWithEveryFallback() {
        // Seven entries, of which only three survive. The ad without content, the hit with only an
        // hd gif, the entry with no id and the entry with no file are all dropped.
        val hits = KlipyClient.parseResponse("""{"data":{"data":[
            {"id":"1","title":"Cat","file":{
                "xs":{"jpg":{"url":"https://g/xs.jpg"},"gif":{"url":"https://g/xs.gif","width":100,"height":50}},
                "md":{"gif":{"url":"https://g/md.gif","width":480,"height":270},"webm":{"url":"https://g/v/abc.v2.webm"}},
                "sm":{"mp4":{"url":"https://g/v/def.mp4"}}}},
            {"type":"ad","content":"<div>ad</div>","width":320},
            {"type":"ad"},
            {"id":"2","file":{"hd":{"gif":{"url":"https://g/hd.gif"}},"sm":{"gif":{"url":"https://g/sm.gif"}}}},
            {"id":"3","file":{"hd":{"gif":{"url":"https://g/only-hd.gif"}}}},
            {"title":"no id","file":{}},
            {"id":"4"}
        ]}}""")

        assertEquals(3, hits.size)
        val cat = hits[0] as GifHit.Gif
        assertEquals("https://g/xs.jpg", cat.previewUrl)
        // The hh and ww values come from the md gif's height and width. The webm value is the name
        // of the md webm file before its first dot ("abc"), and the mp4 value is the name of the
        // sm mp4 file ("def").
        assertEquals("https://g/md.gif?hh=270&ww=480&webm=abc&mp4=def", cat.mediaUrl)
        assertEquals("Cat", cat.title)
        assertEquals("klipy", cat.provider)

        val ad = hits[1] as GifHit.Ad
        assertEquals("<div>ad</div>", ad.html)
        assertEquals(320, ad.width)
        // The ad gives no height, so it gets 250. Its id is derived from the hash of its HTML.
        assertEquals(250, ad.height)
        assertEquals("<div>ad</div>".hashCode().toString(), ad.id)

        val noPreviewJpg = hits[2] as GifHit.Gif
        // With no xs jpg, both the preview and the media fall back to the sm gif. That gif gives
        // no size, so hh=270 and ww=480 apply, the webm and mp4 values stay empty, and the missing
        // title becomes "".
        assertEquals("https://g/sm.gif", noPreviewJpg.previewUrl)
        assertEquals("https://g/sm.gif?hh=270&ww=480&webm=&mp4=", noPreviewJpg.mediaUrl)
        assertEquals("", noPreviewJpg.title)
    }

    @Test
    fun malformedResponsesGiveNoHits() {
        for (body in listOf("not json", "{}", """{"data":{}}""")) {
            // The body is the assertion message, so a failure names the input that produced hits.
            assertEquals(body, emptyList<GifHit>(), KlipyClient.parseResponse(body))
        }
    }
}
