package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ixlerix.app.model.Squad
import unnamed.ActionLambda
import unnamed.ComposableFunction3

/** The add/edit squad sheet for Kotlin callers: the decompiled sheet, which hands [onSave] the name, emoji and colour. */
@Composable
fun EditSquadSheet(squad: Squad?, onSave: (String, String, String?) -> Unit, onDismiss: () -> Unit) =
    EditSquadSheetKt.EditSquadSheet(
        squad,
        ComposableFunction3 { name, emoji, colorHex -> onSave(name as String, emoji as String, colorHex as String?) },
        ActionLambda { onDismiss() },
        currentComposer as unnamed.Composer,
        0,
    )
