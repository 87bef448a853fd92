/*
 * Content-type function that returns null for every item, so all emoji entries report the same
 * null content type; callers share the single INSTANCE.
 */
package com.ixlerix.app.ui.screens.squads;

import unnamed.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmojiItemsDefaultContentType extends Lambda<Object> implements Function1 {
    public static final EmojiItemsDefaultContentType INSTANCE = new EmojiItemsDefaultContentType();

    public EmojiItemsDefaultContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
