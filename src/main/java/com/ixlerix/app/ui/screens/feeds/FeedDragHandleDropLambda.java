/*
 * Routes a two-argument drag callback to the drag-handle code of one of two screens, chosen by
 * kind. One class serves both lists, so only the captured state and holder differ between
 * instances.
 */
package com.ixlerix.app.ui.screens.feeds;

import unnamed.ComposableFunction2;
import unnamed.DragOffset;
import unnamed.DragScope;
import unnamed.DragState;
import unnamed.MutableStateHolder;

public final class FeedDragHandleDropLambda implements ComposableFunction2 {
    // 0 selects the feed management list, any other value the feeds tab list
    public final int kind;
    public final DragState state;
    public final MutableStateHolder onStart;

    public FeedDragHandleDropLambda(DragState state, MutableStateHolder onStart, int kind) {
        this.kind = kind;
        this.state = state;
        this.onStart = onStart;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both casts throw ClassCastException on other types, so the caller must pass a DragOffset
        // first and a DragScope second; the result is whatever the chosen screen's function
        // returns.
        DragOffset offset = (DragOffset) first;
        DragScope scope = (DragScope) second;
        switch (this.kind) {
            case 0:
                return FeedManagementScreenKt$DraggableFeedList$1$1$3$dragHandleModifier$1$1.updateDrag(this.state, this.onStart, offset, scope);
            default:
                return FeedsScreenKt$DraggableTabList$1$1$3$dragHandleModifier$1$1.applyDragDelta(this.state, this.onStart, offset, scope);
        }
    }
}
