/*
 * Turns a key function that works on elements into an index-based one for the lazy list. The index
 * selects an element of the captured list, and the wrapped function computes that element's key.
 */
package com.ixlerix.app.ui.screens.notifications;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import unnamed.SingleArgLambda;

public final class NotificationItemsKey extends Lambda<Object> implements SingleArgLambda {
    final SingleArgLambda key;
    final List<Object> items;

    public NotificationItemsKey(SingleArgLambda key, List list) {
        super(1);
        this.key = key;
        this.items = list;
    }

    public final Object invoke(int index) {
        return this.key.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
