/*
 * Adapts a per-item content-type function to the lazy list's index-based callback. It looks up the
 * item at the index in $items and passes it to $contentType; emojiRowItems builds it around
 * EmojiItemsDefaultContentType.
 */
package com.ixlerix.app.ui.screens.squads;

import java.util.List;

import unnamed.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmojiItemsContentType extends Lambda<Object> implements Function1 {
    final Function1 $contentType;
    final List $items;

    public EmojiItemsContentType(Function1 contentType, List items) {
        super(1);
        this.$contentType = contentType;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
