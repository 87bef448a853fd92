/*
 * Defines the timeline filters and how each one tests a post. matches checks the media and link
 * fields of a BskyPost, or its repost and RSS flags. The SQUADS filter checks the post author
 * against SquadStore's member DIDs. getTitle gives a display label, and fromKey turns a stored
 * constant name back into a filter.
 */
package com.ixlerix.app.model;

import com.ixlerix.app.store.SquadStore;

import java.util.Iterator;

import unnamed.ComparisonUtils;
import unnamed.ComposerError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EntryList;
import unnamed.NavigationComponents;

public enum FeedFilter {
    ALL,
    NO_REPOSTS,
    IMAGES,
    VIDEOS,
    LINKS,
    TEXT,
    RSS_ONLY,
    SQUADS;

    /**
     * Holds the constants in declaration order. fromKey scans this list.
     */
    private static final EntryList $ENTRIES = NavigationComponents.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    /** Companion.fromKey, callable from Kotlin as FeedFilter.fromKey. */
    public static FeedFilter fromKey(String key) {
        // Static bridge to the companion's fromKey, so it has the same fallback to ALL.
        return Companion.fromKey(key);
    }

    public final String getTitle() {
        switch (this) {
            case ALL:
                return "All";
            case NO_REPOSTS:
                return "No Reposts";
            case IMAGES:
                return "Images";
            case VIDEOS:
                return "Videos";
            case LINKS:
                return "Links";
            case TEXT:
                return "Text";
            case RSS_ONLY:
                return "RSS";
            case SQUADS:
                return "Squads";
            default:
                ComposerError.noBranchMatched();
                return null;
        }
    }

    public final boolean matches(BskyPost post) {
        // Calling getClass on a null post throws, so null is rejected before any branch runs.
        post.getClass();
        switch (this) {
            case ALL:
                return true;
            case NO_REPOSTS:
                return post.getReasonRepostByHandle() == null;
            case IMAGES:
                return !post.getImageThumbs().isEmpty();
            case VIDEOS:
                return post.getVideoPlaylistUrl() != null;
            case LINKS:
                return post.getExternalUri() != null;
            case TEXT:
                // This is true only when IMAGES, VIDEOS and LINKS would all be false, so a post
                // with just an external link counts as LINKS and not as TEXT.
                return post.getImageThumbs().isEmpty() && post.getVideoPlaylistUrl() == null && post.getExternalUri() == null;
            case RSS_ONLY:
                return post.isRss();
            case SQUADS:
                // The member DIDs are fetched again for every post that is checked, so a change in
                // SquadStore applies to the next match.
                return SquadStore.Companion.get().allMemberDids().contains(post.getAuthorDid());
            default:
                ComposerError.noBranchMatched();
                return false;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Walks the entries and compares each name() with the key. For example, "SQUADS" returns
         * SQUADS. A key that matches no name, such as "PHOTOS", ends the loop with next set to
         * null, and the method returns ALL.
         */
        public final FeedFilter fromKey(String key) {
            Iterator it = FeedFilter.getEntries().iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!ComparisonUtils.areEqual(((FeedFilter) next).name(), key));
            FeedFilter feedFilter = (FeedFilter) next;
            return feedFilter == null ? FeedFilter.ALL : feedFilter;
        }
    }
}
