/*
 * A content-type function that returns null for every element, so all list items share a single
 * content type. It holds no state, so the one shared INSTANCE is enough.
 */
package com.ixlerix.app.ui.screens.notifications;

import kotlin.jvm.internal.Lambda;
import unnamed.SingleArgLambda;

public final class NotificationItemsNullContentType extends Lambda<Object> implements SingleArgLambda {
    public static final NotificationItemsNullContentType INSTANCE = new NotificationItemsNullContentType();

    public NotificationItemsNullContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
