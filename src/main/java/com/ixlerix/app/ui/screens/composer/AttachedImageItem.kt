/*
 * Shows one picked image as a 100dp cropped thumbnail, with a remove button in the top-end corner
 * and an ALT badge in the bottom-start corner. The image list and the alt-text list are parallel
 * and matched by index. Removing an image rewrites both shared states. Tapping the badge only
 * stores this index in editingAltAt, so alt editing is left to whatever reads that state.
 */
package com.ixlerix.app.ui.screens.composer

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
private fun AttachedImageItem(
    index: Int,
    uri: Uri,
    pickedImageAlts: MutableState<List<String>>,
    pickedImages: MutableState<List<Uri>>,
    editingAltAt: MutableState<Int?>,
) {
    // getOrNull covers an alt list shorter than the image list, so a missing alt reads as the
    // empty string.
    val altText = pickedImageAlts.value.getOrNull(index).orEmpty()
    // Keyed on index so the lambda is rebuilt when this item's position changes. It reads both
    // lists' current values when clicked, not when composed.
    val removeAttachedImage = remember(index) {
        {
            val images = pickedImages.value.toMutableList()
            images.removeAt(index)
            pickedImages.value = images
            val alts = pickedImageAlts.value.toMutableList()
            // The alt list may be shorter than the image list. For example, with 3 images and 1
            // alt, removing index 2 leaves the alts unchanged.
            if (index >= 0 && index < alts.size) alts.removeAt(index)
            pickedImageAlts.value = alts
        }
    }
    val openAltDescription = remember(index) {
        {
            editingAltAt.value = index
        }
    }

    Box {
        // A blank alt falls back to a fixed description, so screen readers always get text.
        val imageDescription = if (altText.isNotBlank()) {
            altText
        } else {
            "Attached image, no alt text"
        }

        AsyncImage(
            model = uri,
            contentDescription = imageDescription,
            modifier = Modifier
                .size(100.dp)
                .clip(MaterialTheme.shapes.small),
            contentScale = ContentScale.Crop,
        )

        IconButton(
            onClick = removeAttachedImage,
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            Icon(Icons.Filled.Close, contentDescription = "Remove image")
        }

        Surface(
            onClick = openAltDescription,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(4.dp),
            shape = MaterialTheme.shapes.small,
            color = if (altText.isBlank()) {
                Color.Black.copy(alpha = 0.55f)
            } else {
                MaterialTheme.colorScheme.primary
            },
        ) {
            Text(
                text = if (altText.isBlank()) "+ ALT" else "ALT",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
