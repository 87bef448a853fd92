/*
 * Defines the RSS item filters and the display labels shown for them. matches checks an item's
 * image URL and link and treats a blank string the same as a missing one. The companion's fromKey
 * maps a stored constant name back to a filter and falls back to ALL for any name it does not
 * know.
 */
package com.ixlerix.app.model;

import java.util.Iterator;

import unnamed.ComparisonUtils;
import unnamed.ComposerError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EntryList;
import unnamed.NavigationComponents;
import unnamed.StringChecks;

public enum RSSFilter {
    ALL,
    IMAGES,
    NO_IMAGES,
    LINKS;

    private static final EntryList $ENTRIES = NavigationComponents.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        switch (this) {
            case ALL:
                return "All";
            case IMAGES:
                return "Images";
            case NO_IMAGES:
                return "No Images";
            case LINKS:
                return "Links";
            default:
                ComposerError.noBranchMatched();
                return null;
        }
    }

    public final boolean matches(RSSItem item) {
        // Fails at once on a null item, before any branch runs.
        item.getClass();
        switch (this) {
            case ALL:
                return true;
            case IMAGES:
                String imageUrl = item.getImageUrl();
                // IMAGES and NO_IMAGES are exact opposites. For example, an image URL of "  " is
                // blank, so IMAGES gives false and NO_IMAGES gives true.
                return imageUrl != null && !StringChecks.isBlank(imageUrl);
            case NO_IMAGES:
                String imageUrl2 = item.getImageUrl();
                return imageUrl2 == null || StringChecks.isBlank(imageUrl2);
            case LINKS:
                String link = item.getLink();
                // A link made only of whitespace fails this filter in the same way as a null link.
                return link != null && !StringChecks.isBlank(link);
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
         * Linear search by constant name. Any key that matches no name, including null, falls back
         * to ALL.
         */
        public final RSSFilter fromKey(String key) {
            Iterator it = RSSFilter.getEntries().iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!ComparisonUtils.areEqual(((RSSFilter) next).name(), key));
            RSSFilter rssFilter = (RSSFilter) next;
            return rssFilter == null ? RSSFilter.ALL : rssFilter;
        }
    }
}
