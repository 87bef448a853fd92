package com.ixlerix.app.ui.screens.squads;

import unnamed.Function1;
import unnamed.LambdaBase;

/**
 * Returns null for every item, so all color items share a single null content type.
 */
public final class ColorItemsDefaultKey extends LambdaBase implements Function1 {
    public static final ColorItemsDefaultKey INSTANCE = new ColorItemsDefaultKey();

    public ColorItemsDefaultKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
