/*
 * Draws one squad member as a round, cropped 32dp avatar that loads asynchronously. When the
 * member is active within the squad's window, a small dot is drawn at the bottom-end corner. The
 * member is looked up by index in the shared items list, so the index must be in range.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.ixlerix.app.model.Squad
import com.ixlerix.app.model.SquadMember

class SquadCardItemContent(
    private val items: List<Any?>,
    private val squad: Squad,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the element at this index is not a SquadMember.
        val member = items[index] as SquadMember
        Box {
            val avatarUrl = member.avatarUrl
            val displayName = member.displayName
            // The accessibility text falls back to the member's handle when displayName is null.
            AsyncImage(
                model = avatarUrl,
                contentDescription = displayName ?: member.handle,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentScale = ContentScale.Crop,
            )
            // Green dot in the corner for members active within the squad's window
            if (member.isActive(squad.activeWindowMinutes)) {
                // This Box is declared after the avatar inside the same Box, so it draws on top of
                // the image.
                Box(
                    Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF4CAF50))
                        .align(Alignment.BottomEnd)
                )
            }
        }
    }
}
