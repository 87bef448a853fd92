/*
 * Zero-argument counterpart of the other drag handle adapters. Invoking it forwards the captured
 * drag state and both holders to resetDragState for kind 0, or to resetDrag for any other kind,
 * and returns that call's result.
 */
package com.ixlerix.app.ui.screens.feeds;

import unnamed.ActionLambda;
import unnamed.DragState;
import unnamed.MutableStateHolder;

public final class FeedDragHandleThunk implements ActionLambda {
    // 0 selects the feed management list, any other value the feeds tab list
    public final int kind;
    public final DragState state;
    public final MutableStateHolder onStart;
    public final MutableStateHolder onEnd;

    public FeedDragHandleThunk(DragState state, MutableStateHolder onStart, MutableStateHolder onEnd, int kind) {
        this.kind = kind;
        this.state = state;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, including negative values, falls through to the feeds tab list
        // branch.
        switch (this.kind) {
            case 0:
                return FeedManagementScreenKt$DraggableFeedList$1$1$3$dragHandleModifier$1$1.resetDragState(this.state, this.onStart, this.onEnd);
            default:
                return FeedsScreenKt$DraggableTabList$1$1$3$dragHandleModifier$1$1.resetDrag(this.state, this.onStart, this.onEnd);
        }
    }
}
