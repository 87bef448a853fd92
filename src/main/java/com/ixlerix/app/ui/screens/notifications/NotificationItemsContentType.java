/*
 * Turns a content-type function that works on elements into the index-based form the lazy list
 * calls. The index picks an element of the captured list, and the wrapped function gets that
 * element; an index outside the list throws IndexOutOfBoundsException.
 */
package com.ixlerix.app.ui.screens.notifications;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import unnamed.SingleArgLambda;

public final class NotificationItemsContentType extends Lambda<Object> implements SingleArgLambda {
    final SingleArgLambda contentType;
    final List<Object> items;

    public NotificationItemsContentType(SingleArgLambda contentType, List list) {
        super(1);
        this.contentType = contentType;
        this.items = list;
    }

    public final Object invoke(int index) {
        return this.contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
