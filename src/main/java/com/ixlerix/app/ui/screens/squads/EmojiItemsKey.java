/*
 * Maps a lazy-list index to a key by looking up the item in $items and applying $key to it. The
 * index arrives boxed and is unboxed to int before the lookup.
 */
package com.ixlerix.app.ui.screens.squads;

import java.util.List;

import unnamed.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmojiItemsKey extends Lambda<Object> implements Function1 {
    final Function1 $key;
    final List $items;

    public EmojiItemsKey(Function1 key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }
}
