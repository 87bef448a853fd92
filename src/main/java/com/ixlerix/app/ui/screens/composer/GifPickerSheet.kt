package com.ixlerix.app.ui.screens.composer

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.ixlerix.app.api.GifHit
import com.ixlerix.app.api.KlipyClient
import kotlinx.coroutines.delay

// The sheet's fixed placeholder and icon are the lambdas compiled into
// ComposableSingletons$GifPickerSheetKt; every lambda written here captures something, so the Compose
// plugin makes no class of that name.
private val singletons = `ComposableSingletons$GifPickerSheetKt`.INSTANCE

@Suppress("UNCHECKED_CAST")
private val searchPlaceholder = singletons.`getLambda$_2085565381$app_sideloadRelease`() as @Composable () -> Unit

@Suppress("UNCHECKED_CAST")
private val searchIcon = singletons.`getLambda$1241440986$app_sideloadRelease`() as @Composable () -> Unit

/**
 * GIF search from the GIF service: trending while the query is blank, search results after a pause in
 * typing. Tapping a GIF hands it to [onPick]; the service's ads are shown among the results as ads.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GifPickerSheet(onPick: (GifHit.Gif) -> Unit, onDismiss: () -> Unit) {
    var query by remember { mutableStateOf("") }
    // Null until the first load finishes, which shows the progress bar; an empty list shows "No
    // GIFs found". It is not reset when the query changes, so earlier results stay on screen until
    // new ones arrive.
    var hits by remember { mutableStateOf<List<GifHit>?>(null) }

    LaunchedEffect(query) {
        // Restarted by every change of the query, so a search runs only after 400 ms without typing.
        if (query.isNotBlank()) delay(400)
        // A query of only spaces counts as blank and loads trending at once. A search sends the
        // query without its outer spaces.
        hits = if (query.isBlank()) KlipyClient.trending() else KlipyClient.search(query.trim())
    }

    // Opens fully expanded, with no half-height stop.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = searchPlaceholder,
            leadingIcon = searchIcon,
            singleLine = true,
        )
        // Read into a local so the null check smart-casts, since a delegated property can't be
        // smart-cast.
        val shown = hits
        if (shown == null) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(16.dp))
        } else if (shown.isEmpty()) {
            Text("No GIFs found", modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth().height(480.dp)) {
                // GIFs and ads are both keyed by id, and the list throws if two hits share one.
                items(shown, key = { it.id }) { hit ->
                    when (hit) {
                        is GifHit.Gif -> AsyncImage(
                            model = hit.previewUrl,
                            contentDescription = hit.title,
                            modifier = Modifier.fillMaxWidth().padding(8.dp).clickable { onPick(hit) },
                            contentScale = ContentScale.Fit,
                        )
                        is GifHit.Ad -> GifAd(hit)
                    }
                }
            }
        }
    }
}

/** An ad of the GIF service, marked as one, its markup shown in a web view of the ad's size. */
@Composable
private fun GifAd(ad: GifHit.Ad) {
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Text("Ad", style = MaterialTheme.typography.labelSmall)
        // The markup loads only when the view is created; because items are keyed by id, another
        // ad gets a new view. The ad's width and height are taken as dp.
        AndroidView(
            factory = { context -> WebView(context).apply { loadDataWithBaseURL(null, ad.html, "text/html", "UTF-8", null) } },
            modifier = Modifier.width(ad.width.dp).height(ad.height.dp),
        )
    }
}
