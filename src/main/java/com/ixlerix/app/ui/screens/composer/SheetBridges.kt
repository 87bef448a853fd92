package com.ixlerix.app.ui.screens.composer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixlerix.app.model.LinkCardDraft
import unnamed.ActionLambda
import unnamed.Composer
import unnamed.ValueAction
import unnamed.Callback

// Kotlin forms of the sheets that exist only as decompiled Java; each calls the Java with the current
// composer.

/** The tag groups sheet: [onSelectGroup] gets the chosen group's text to insert. */
@Composable
fun TagGroupsSheet(onSelectGroup: (String) -> Unit, onDismiss: () -> Unit) =
    TagGroupsSheetKt.TagGroupsSheet(
        object : ValueAction {
            // The sheet must pass a String here, or the cast throws ClassCastException.
            override fun invoke(p1: Any?): Any = onSelectGroup(p1 as String)
        },
        object : ActionLambda {
            override fun invoke() = onDismiss()
        },
        currentComposer as Composer,
        0,
    )

/**
 * Adapts a Kotlin lambda to Callback; the Unit it returns becomes the Any result.
 */
private fun action(block: () -> Unit) = object : Callback {
    override fun invoke(): Any = block()
}

/** The link card editor: [onSave] gets the edited card (saving is a Pro feature), [onRemove] drops it. */
@Composable
fun LinkCardEditorSheet(draft: LinkCardDraft, onSave: (LinkCardDraft) -> Unit, onRemove: () -> Unit, onDismiss: () -> Unit) =
    LinkCardEditorSheetKt.LinkCardEditorSheet(
        draft,
        object : ValueAction {
            // The value passed must be a LinkCardDraft, or the cast throws.
            override fun invoke(p1: Any?): Any = onSave(p1 as LinkCardDraft)
        },
        action(onRemove),
        action(onDismiss),
        currentComposer as Composer,
        0,
    )
