/*
 * Adapts a one-argument drag-start callback to either the feed management list or the feeds tab
 * list. It forwards the captured item, the drag state, both state holders and the scope it
 * receives.
 */
package com.ixlerix.app.ui.screens.feeds;

import unnamed.DragScope;
import unnamed.DragState;
import unnamed.MutableStateHolder;
import unnamed.UnaryFunction;

public final class FeedDragHandleLambda implements UnaryFunction {
    // 0 selects the feed management list, any other value the feeds tab list
    public final int kind;
    /**
     * Its runtime type must match kind: a ManagedFeed for kind 0 and a String for any other value,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object item;
    public final DragState state;
    public final MutableStateHolder onStart;
    /**
     * Captured only so it can be forwarded; nothing in this class reads it.
     */
    public final MutableStateHolder onEnd;

    public FeedDragHandleLambda(Object item, DragState state, MutableStateHolder onStart, MutableStateHolder onEnd, int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return FeedManagementScreenKt$DraggableFeedList$1$1$3$dragHandleModifier$1$1.startDrag((ManagedFeed) this.item, this.state, this.onStart, this.onEnd, (DragScope) scope);
            default:
                return FeedsScreenKt$DraggableTabList$1$1$3$dragHandleModifier$1$1.beginDrag((String) this.item, this.state, this.onStart, this.onEnd, (DragScope) scope);
        }
    }
}
