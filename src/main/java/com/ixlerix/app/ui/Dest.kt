/*
 * Lists navigation destinations as objects holding route patterns, some with {name} placeholders.
 * Their helper functions build concrete routes by passing each argument through Uri.encode, so
 * values such as URIs or links that contain slashes, colons or ampersands stay inside one path
 * segment or query value. Composer's pattern names seven query arguments, but its go adds only the
 * non-null ones.
 */
package com.ixlerix.app.ui

import com.ixlerix.app.util.YouTubeUrl

sealed class Dest(val route: String) {
    object SignIn : Dest("sign_in")
    object Main : Dest("main")
    object Search : Dest("search")
    /**
     * Encoding matters most for path-segment routes like this one, since a raw slash in the value
     * would split the segment and miss the pattern.
     */
    object Thread : Dest("thread/{uri}") {
        fun go(uri: String): String = "thread/${Uri.encode(uri)}"
    }
    object Profile : Dest("profile/{actor}") {
        fun go(actor: String): String = "profile/${Uri.encode(actor)}"
    }
    object Composer : Dest(
        "composer?replyUri={replyUri}&replyCid={replyCid}&rootUri={rootUri}&rootCid={rootCid}&replyHandle={replyHandle}&quoteUri={quoteUri}&externalUrl={externalUrl}",
    ) {
        fun go(
            replyUri: String? = null,
            replyCid: String? = null,
            rootUri: String? = null,
            rootCid: String? = null,
            replyHandle: String? = null,
            quoteUri: String? = null,
            externalUrl: String? = null,
        ): String {
            // Non-null values are encoded and appended in the pattern's order, so go(replyUri = a,
            // replyCid = b) gives composer?replyUri=a&replyCid=b, and a call with no arguments
            // gives plain composer.
            val params = buildList {
                replyUri?.let { add("replyUri=${Uri.encode(it)}") }
                replyCid?.let { add("replyCid=${Uri.encode(it)}") }
                rootUri?.let { add("rootUri=${Uri.encode(it)}") }
                rootCid?.let { add("rootCid=${Uri.encode(it)}") }
                replyHandle?.let { add("replyHandle=${Uri.encode(it)}") }
                quoteUri?.let { add("quoteUri=${Uri.encode(it)}") }
                externalUrl?.let { add("externalUrl=${Uri.encode(it)}") }
            }
            return if (params.isEmpty()) "composer" else "composer?${params.joinToString("&")}"
        }
    }
    object Browser : Dest("browser/{url}") {
        fun go(url: String): String = "browser/${Uri.encode(url)}"
    }
    object VideoPlayer : Dest("video?url={url}") {
        fun go(url: String): String = "video?url=${Uri.encode(url)}"
    }
    /**
     * When YouTubeUrl.videoId returns null, the whole encoded link fills the videoId segment
     * instead.
     */
    object YouTube : Dest("youtube/{videoId}") {
        /** Callers hand on a post's YouTube link; the route carries the video id taken from it. */
        fun go(url: String): String = "youtube/${YouTubeUrl.videoId(url) ?: Uri.encode(url)}"
    }
    object Settings : Dest("settings")
    object FeedManagement : Dest("feed_management")
    object Scheduled : Dest("scheduled_posts")
    /**
     * showList travels as a query argument, and list() is the only helper here, always passing
     * true.
     */
    object Squads : Dest("squads?showList={showList}") {
        fun list(): String = "squads?showList=true"
    }
    object SquadTimeline : Dest("squad_timeline/{squadId}") {
        fun go(squadId: String): String = "squad_timeline/${Uri.encode(squadId)}"
    }
    object SquadDetail : Dest("squad/{squadId}") {
        fun go(squadId: String): String = "squad/${Uri.encode(squadId)}"
    }
}
