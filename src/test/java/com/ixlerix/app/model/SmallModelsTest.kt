/*
 * Covers small model rules: the RSS filters judged on an item's image and link, WebLink's JSON
 * round trip, presets and defaults, a squad member's activity window, and how a tag group joins
 * its tags.
 */
package com.ixlerix.app.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SmallModelsTest {
    /**
     * Only the image URL (sixth argument) and link (fourth argument) vary between items.
     */
    private fun item(image: String?, link: String?) = RSSItem("i", "f", "t", link, null, image, null)

    @Test
    fun rssFiltersMatchImagesAndLinks() {
        val withImage = item("https://img", null)
        // An image that is only spaces counts as no image.
        val blankImage = item("  ", "https://link")
        assertTrue(RSSFilter.IMAGES.matches(withImage))
        assertFalse(RSSFilter.IMAGES.matches(blankImage))
        assertTrue(RSSFilter.NO_IMAGES.matches(blankImage))
        assertTrue(RSSFilter.LINKS.matches(blankImage))
        assertFalse(RSSFilter.LINKS.matches(withImage))
        assertTrue(RSSFilter.ALL.matches(withImage))
        assertEquals("No Images", RSSFilter.NO_IMAGES.title)
    }

    @Test
    fun webLinkSurvivesAJsonRoundTrip() {
        val link = WebLink("id1", "Docs", "https://docs.test", "📚", isPreset = false, isEnabled = false, sortOrder = 4)
        assertEquals(link, WebLink.fromJson(link.toJson()))
        assertEquals(10, WebLink.PRESETS.size)
        // Absent fields take defaults: enabled is true and the emoji is empty.
        val sparse = WebLink.fromJson(org.json.JSONObject("""{"id":"x","title":"X","urlString":"https://x"}"""))
        assertTrue(sparse.isEnabled)
        assertEquals("", sparse.emoji)
    }

    @Test
    fun squadMemberIsActiveWithinItsWindow() {
        val now = System.currentTimeMillis()
        // 29 minutes ago lies inside a 30-minute window and 31 minutes ago lies outside it. A
        // member with no lastActiveAt is never active, even for the largest window.
        assertTrue(SquadMember("d", "h", lastActiveAt = now - 29 * 60_000L).isActive(30))
        assertFalse(SquadMember("d", "h", lastActiveAt = now - 31 * 60_000L).isActive(30))
        assertFalse(SquadMember("d", "h").isActive(Int.MAX_VALUE))
    }

    @Test
    fun tagGroupInsertionTextAddsEachPrefixOnce() {
        // The prefix, # by default and @ for MENTIONS, is added only to tags that lack it. The
        // tags are then joined with single spaces.
        assertEquals("#nature #sky", TagGroup("1", "n", tags = listOf("#nature", "sky")).insertionText)
        assertEquals("@bob.test @amy", TagGroup("2", "m", TagGroup.Type.MENTIONS, listOf("bob.test", "@amy")).insertionText)
    }
}
