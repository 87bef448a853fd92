/*
 * Renders the settings screen as one scrolling list and keeps every control in sync with stored
 * preferences. Each setting is read by collecting a SettingsStore flow as Compose state, and each
 * change is written back by a store setter launched on the composition's coroutine scope, so the
 * UI updates only when the flow emits the new value. Pro status comes from BillingManager, and the
 * checkout, refresh and debug rows call into it. Build info and the What's New entries load once,
 * off the main thread, and the About row opens a dialog built from them.
 */
package com.ixlerix.app.ui.screens.settings

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.BuildConfig
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.SettingsStore
import com.ixlerix.app.ui.Dest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(navController: NavController) {
    // remember keeps the same client, store and manager across recompositions, so the get() calls
    // run only when the screen first enters the composition.
    val client = remember { BskyClient.get() }
    val store = remember { SettingsStore.get() }
    val manager = remember { BillingManager.get() }
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current

    // Each initial value is shown until its flow first emits, so theme reads "system" and blur
    // reads on for that first frame even if the user stored something else.
    val themeMode by store.themeFlow.collectAsState("system")
    val blurCW by store.blurCWFlow.collectAsState(true)
    val compact by store.compactFlow.collectAsState(false)
    val gifProvider by store.gifProviderFlow.collectAsState("klipy")
    val aiEnabled by store.aiEnabledFlow.collectAsState(true)
    // hasPro is collected without an initial value, which Compose only allows for a StateFlow, so
    // its current value is available right away.
    val isPro by manager.hasPro.collectAsState()

    // Build info loaded off main thread
    var buildInfo by remember { mutableStateOf<Pair<String, Int>?>(null) }
    // Stays empty until the IO load finishes, and the About row uses that emptiness to keep the
    // dialog from opening with no entries.
    var whatsNewItems by remember { mutableStateOf<List<String>>(emptyList()) }
    var showWhatsNew by remember { mutableStateOf(false) }

    // The Unit key makes this run once while the screen stays in the composition, and leaving the
    // screen cancels it. buildInfo is assigned before WhatsNew.load(), so by the time
    // whatsNewItems is non-empty the version pair is already set.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            buildInfo = BuildConfig.VERSION_NAME to BuildConfig.VERSION_CODE
            whatsNewItems = WhatsNew.load()
        }
    }

    // ── What's New Sheet ──────────────────────────────────────────────
    if (showWhatsNew) {
        // Shown only after the About row sets showWhatsNew. Because that needs loaded items,
        // buildInfo is normally non-null here and the fallback title values are not reached on
        // that path.
        AlertDialog(
            onDismissRequest = { showWhatsNew = false },
            confirmButton = {
                TextButton(onClick = { showWhatsNew = false }) { Text("Close") }
            },
            title = {
                Text("What's New in v${buildInfo?.first ?: "1.4"} (${buildInfo?.second ?: 51})")
            },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    whatsNewItems.forEach { item ->
                        Text("• $item", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Settings") },
                navigationIcon = { IconButton(onClick = { navController.navigateUp() }) { Icon(Icons.Default.ArrowBack, "Back") } }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // ── Account ────────────────────────────────────────────────────────
            item {
                // Prefixes the client's handle with "@" for display.
                ListItem(
                    headlineContent = { Text("Account") },
                    supportingContent = { Text("@${client.handle}") }
                )
                HorizontalDivider()
            }

            // ── IxleRix Pro ────────────────────────────────────────────────────
            item {
                Text(
                    "IxleRix Pro",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            item {
                // Shows the thank-you row when Pro is active, and the Yearly and Monthly purchase
                // rows otherwise. The refresh row below is shown in both cases.
                if (isPro) {
                    ListItem(
                        headlineContent = { Text("Pro active") },
                        supportingContent = { Text("Thank you for supporting IxleRix!") },
                        leadingContent = { Icon(Icons.Default.Star, contentDescription = null) }
                    )
                } else {
                    // Shared click handler for both plans, taking the plan key "yearly" or
                    // "monthly". Without a current DID it only shows a toast, because the purchase
                    // has to be tied to an account.
                    val startCheckout: (String) -> Unit = { plan ->
                        val did = client.currentDid
                        if (did == null) {
                            Toast.makeText(ctx, "Sign in first — Pro is tied to your Bluesky account.", Toast.LENGTH_SHORT).show()
                        } else {
                            // Inside this lambda the name resolves to a four-argument
                            // startCheckout function, not to the local val. A val is not in scope
                            // in its own initializer, and its type takes one String. Launching on
                            // the composition scope cancels the call if the screen leaves.
                            scope.launch { startCheckout(manager, did, plan, ctx) }
                        }
                    }
                    ListItem(
                        headlineContent = { Text("Yearly") },
                        modifier = Modifier.clickable { startCheckout("yearly") },
                        supportingContent = { Text("Billed once a year") },
                        leadingContent = { Icon(Icons.Default.Star, contentDescription = null) }
                    )
                    ListItem(
                        headlineContent = { Text("Monthly") },
                        modifier = Modifier.clickable { startCheckout("monthly") },
                        leadingContent = { Icon(Icons.Default.Star, contentDescription = null) }
                    )
                }
                // Refresh for returning users post-checkout
                ListItem(
                    headlineContent = { Text("Refresh Pro Status") },
                    modifier = Modifier.clickable {
                        // Does nothing when no DID is set. Unlike the checkout rows, it shows no
                        // toast in that case.
                        client.currentDid?.let { manager.refreshWebEntitlement(it) }
                    },
                    supportingContent = { Text("Already purchased? Check again.") }
                )
                // ── Developer (debug only) ──────────────────────────────────────
                if (BuildConfig.DEBUG) {
                    // Compiled in only for debug builds. The label flips with isPro, so tapping it
                    // while Pro is active offers to deactivate, and vice versa.
                    ListItem(
                        headlineContent = {
                            Text(
                                if (isPro) "⚙ Debug: Deactivate Pro" else "⚙ Debug: Activate Pro",
                                color = MaterialTheme.colorScheme.tertiary
                            )
                        },
                        modifier = Modifier.clickable { manager.debugTogglePro() },
                        supportingContent = {
                            if (manager.isDebugProOverridden) {
                                Text(
                                    "Override active",
                                    color = MaterialTheme.colorScheme.tertiary,
                                    style = MaterialTheme.typography.bodySmall
                                )
                            }
                        }
                    )
                }
                HorizontalDivider()
            }

            // ── Theme ──────────────────────────────────────────────────────────
            item {
                Text(
                    "Appearance",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            item {
                // ThemePicker gets the collected mode and hands the chosen one to setTheme. The
                // selected chip moves only when themeFlow re-emits.
                ThemePicker(themeMode) { mode -> scope.launch { store.setTheme(mode) } }
                HorizontalDivider()
            }

            // ── Compact ────────────────────────────────────────────────────────
            item {
                // The Switch is driven by the collected compact value rather than local state, so
                // a toggle shows only after setCompact stores it and compactFlow emits.
                ListItem(
                    headlineContent = { Text("Compact mode") },
                    supportingContent = { Text("Show more posts on screen") },
                    trailingContent = {
                        Switch(compact, { scope.launch { store.setCompact(it) } })
                    }
                )
                HorizontalDivider()
            }

            // ── Content Warnings ───────────────────────────────────────────────
            item {
                // Uses the same flow-driven Switch pattern as compact mode, backed by blurCWFlow
                // and setBlurCW.
                ListItem(
                    headlineContent = { Text("Blur content warnings") },
                    trailingContent = {
                        Switch(blurCW, { scope.launch { store.setBlurCW(it) } })
                    }
                )
                HorizontalDivider()
            }

            // ── AI ────────────────────────────────────────────────────────────
            item {
                Text(
                    "AI",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            item {
                // Uses the same flow-driven Switch pattern, backed by aiEnabledFlow and
                // setAiEnabled.
                ListItem(
                    headlineContent = { Text("Enable AI features") },
                    supportingContent = { Text("Show AI helpers while composing") },
                    trailingContent = {
                        Switch(aiEnabled, { scope.launch { store.setAiEnabled(it) } })
                    }
                )
                HorizontalDivider()
            }

            // ── GIF Provider ───────────────────────────────────────────────────
            item {
                Text(
                    "GIF Provider",
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
            item {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    // The stored keys are lowercase and only the label is capitalized, so "giphy"
                    // shows as "Giphy". If the stored value matches neither key, no chip is
                    // selected.
                    listOf("klipy", "giphy").forEach { provider ->
                        FilterChip(
                            selected = gifProvider == provider,
                            onClick = { scope.launch { store.setGifProvider(provider) } },
                            label = { Text(provider.replaceFirstChar { it.uppercase() }) },
                            modifier = Modifier.padding(end = 8.dp)
                        )
                    }
                }
                HorizontalDivider()
            }

            // ── Squads ─────────────────────────────────────────────────────────
            item {
                // Adds extra space to set the navigation rows apart from the preference toggles
                // above.
                Spacer(Modifier.height(24.dp))
                ListItem(
                    headlineContent = { Text("Squads") },
                    modifier = Modifier.clickable {
                        // Pushes the Squads destination onto the back stack, so Back returns to
                        // settings.
                        navController.navigate(Dest.Squads.route)
                    },
                    supportingContent = { Text("Manage your squads") }
                )
                HorizontalDivider()
            }

            // ── Scheduled Posts ───────────────────────────────────────────────
            item {
                ListItem(
                    headlineContent = { Text("Scheduled posts") },
                    modifier = Modifier.clickable {
                        // Pushes the Scheduled destination, so Back returns to settings.
                        navController.navigate(Dest.Scheduled.route)
                    },
                    supportingContent = { Text("View and edit queued posts") }
                )
                HorizontalDivider()
            }

            // ── About ──────────────────────────────────────────────────────────
            item {
                ListItem(
                    headlineContent = { Text("About") },
                    modifier = Modifier.clickable {
                        // Taps are ignored until the What's New items have loaded.
                        if (whatsNewItems.isNotEmpty()) showWhatsNew = true
                    },
                    supportingContent = {
                        Text(buildInfo?.let { "v${it.first} (build ${it.second})" } ?: "Loading…")
                    },
                    leadingContent = { Icon(Icons.Default.Star, contentDescription = null) }
                )
                HorizontalDivider()
            }

            // ── Sign Out ───────────────────────────────────────────────────────
            item {
                ListItem(
                    headlineContent = { Text("Sign out") },
                    modifier = Modifier.clickable {
                        // signOut runs before the navigation call, so the sign-in route is opened
                        // only after the client has been signed out.
                        client.signOut()
                        // Clear the whole back stack so the user can't navigate back into the app
                        navController.navigate("sign_in") {
                            popUpTo(0) { inclusive = true }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows one FilterChip per theme key: "light", "system" and "dark". A chip is selected only when
 * its key equals current, so for current "dark" only the Dark chip is selected, and an unknown
 * value selects none. A tap passes the key to onSelect without changing any local state, so the
 * selection follows whatever the caller feeds back in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ThemePicker(current: String, onSelect: (String) -> Unit) {
    Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        listOf("light", "system", "dark").forEach { mode ->
            FilterChip(
                selected = current == mode,
                onClick = { onSelect(mode) },
                label = { Text(mode.replaceFirstChar { it.uppercase() }) },
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}
