/*
 * Renders the detail view for one squad. It looks the squad up by id in the squad store's
 * collected list, reads the Pro flag from the billing manager, and fetches the signed-in user's
 * avatar once through the client. The squad's members feed three views, and all three use the same
 * active-window test: a ring of avatars around the signed-in user, a card with the active count
 * and a slider that writes the window back to the store, and a collapsible member list whose rows
 * can remove members after a confirmation dialog. Flags held in this screen open the add and edit
 * sheets, and every store write runs in the screen's coroutine scope.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.ixlerix.app.api.BskyClient
import com.ixlerix.app.model.SquadMember
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.SquadActivityStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Every value here comes from collected flows or remembered local state. So any change to the
 * store's squad list recomposes the screen, and squad is looked up again from squads on each pass
 * instead of being cached.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SquadDetailScreen(squadId: String, navController: NavController) {
    val squadStore = remember { SquadStore.get() }
    val billingManager = remember { BillingManager.get() }
    val client = remember { BskyClient.get() }
    val squads by squadStore.squads.collectAsState()
    val hasPro by billingManager.hasPro.collectAsState()
    val scope = rememberCoroutineScope()
    // Null when no squad in the list has this id, which sends the screen to the not-found message
    // below.
    val squad = squads.firstOrNull { it.id == squadId }
    var showAddSheet by remember { mutableStateOf(false) }
    var showEditSheet by remember { mutableStateOf(false) }
    var isRefreshing by remember { mutableStateOf(false) }
    // Held as a plain State object and read through .value rather than a delegate. The member list
    // starts collapsed, and this state lasts only while the screen stays in composition.
    val expanded = remember { mutableStateOf(false) }

    var selfAvatarUrl by remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the profile request runs once when the screen enters composition. On
    // failure selfAvatarUrl stays null, and AvatarRing shows the handle's initial instead.
    LaunchedEffect(Unit) {
        client.getProfile(client.handle).fold(
            onSuccess = { selfAvatarUrl = it.avatarUrl },
            onFailure = { /* ignore */ },
        )
    }

    // This return comes after the LaunchedEffect, so the profile request still starts. No Scaffold
    // or sheet is composed for a missing squad.
    if (squad == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Squad not found")
        }
        return
    }

    val members = squad.members
    // Counted on each recomposition with the squad's own window, so the card's count and the green
    // markers in the ring and list follow the same rule.
    val activeCount = members.count { it.isActive(squad.activeWindowMinutes) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("${squad.emoji} ${squad.name}") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack(Dest.Main.route, inclusive = false) }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        navController.navigate(Dest.Squads.list()) {
                            // Both navigation actions keep Main on the stack. Back pops everything
                            // above Main, and the squads button does the same before it pushes the
                            // list, so repeated trips do not stack copies of this screen.
                            popUpTo(Dest.Main.route) { inclusive = false }
                        }
                    }) {
                        Icon(Icons.Default.Groups, contentDescription = "All squads")
                    }
                    IconButton(onClick = { showEditSheet = true }) {
                        Icon(Icons.Default.Edit, contentDescription = "Edit squad")
                    }
                    IconButton(onClick = {
                        // Without Pro, members can only be added while the squad has fewer than 5
                        if (hasPro || squad.members.size < 5) {
                            // Without Pro, a squad with 5 or more members makes this tap do
                            // nothing. The upgrade note in the member list uses the same
                            // threshold.
                            showAddSheet = true
                        }
                    }) {
                        Icon(Icons.Default.PersonAdd, contentDescription = "Add member")
                    }
                }
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                // Screen width minus the LazyColumn's 16dp padding on each side, capped at 400dp.
                // A 360dp-wide screen gives 328dp, while a 480dp one gives 448 and is capped to
                // 400. The empty placeholder uses the same height, so the layout keeps its size
                // when the first member is added.
                val ringSize = (LocalConfiguration.current.screenWidthDp - 32f).coerceAtMost(400f).dp
                if (squad.members.isEmpty()) {
                    Box(Modifier.fillMaxWidth().height(ringSize), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(
                                Icons.Default.Group,
                                contentDescription = null,
                                modifier = Modifier.size(56.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.3f),
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                "Add members to see them here",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                } else {
                    // Tapping a ring avatar opens the same profile route as tapping that member's
                    // row in the list below.
                    AvatarRing(
                        members = squad.members,
                        activeWindowMinutes = squad.activeWindowMinutes,
                        size = ringSize,
                        selfHandle = client.handle,
                        selfAvatarUrl = selfAvatarUrl,
                        onMemberClick = { member -> navController.navigate(Dest.Profile.go(member.handle)) },
                    )
                }
            }

            item {
                // Pluralises by count, so 0 gives "0 members", 1 gives "1 member" and 2 gives "2
                // members".
                Text(
                    "${squad.members.size} member${if (squad.members.size != 1) "s" else ""}",
                    modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Activity indicator
            item {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
                ) {
                    Row(Modifier.padding(16.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(
                                "Active in last ${formatWindow(squad.activeWindowMinutes)}",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelMedium,
                            )
                            Spacer(Modifier.height(4.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The dot is drawn only when at least one member is active. With
                                // none, the line reads only the count, for example "0 of 3".
                                if (activeCount > 0) {
                                    Icon(
                                        Icons.Default.Circle,
                                        contentDescription = null,
                                        modifier = Modifier.size(10.dp),
                                        tint = Color(0xFF4CAF50),
                                    )
                                    Spacer(Modifier.width(6.dp))
                                }
                                Text(
                                    "$activeCount of ${squad.members.size}",
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                        }
                        // isRefreshing swaps the icon for a spinner until sweepAllSquads returns,
                        // then the icon comes back.
                        IconButton(onClick = {
                            isRefreshing = true
                            scope.launch { SquadActivityStore.sweepAllSquads(); isRefreshing = false }
                        }) {
                            if (isRefreshing) {
                                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                            } else {
                                Icon(Icons.Default.Refresh, contentDescription = "Refresh activity")
                            }
                        }
                    }
                    // A range of 10 to 1440 with 142 steps gives 143 intervals of 10 minutes, so
                    // the slider has 144 positions: 10, 20, ... 1440. It keeps no local value.
                    // Each change launches a store write, and the thumb is drawn from
                    // squad.activeWindowMinutes as read from the collected squads.
                    Column(Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
                        // 10 minutes to 24 hours in 10-minute steps
                        Slider(
                            value = squad.activeWindowMinutes.toFloat(),
                            onValueChange = { minutes ->
                                scope.launch { squadStore.setActiveWindow(squadId, minutes.roundToInt()) }
                            },
                            valueRange = 10f..1440f,
                            steps = 142,
                        )
                    }
                }
            }

            item {
                Button(
                    onClick = { navController.navigate(Dest.SquadTimeline.go(squadId)) },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("View squad timeline")
                }
            }

            // Members
            item {
                Spacer(Modifier.height(8.dp))
                // The whole header row toggles expanded, not only the chevron.
                Row(
                    Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "Members (${squad.members.size})",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Icon(
                        if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                        contentDescription = if (expanded.value) "Collapse" else "Expand",
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }

            // When collapsed, no member items are emitted at all. MemberRow and its dialog state
            // therefore exist only while the list is expanded, and collapsing drops any open
            // remove dialog.
            if (expanded.value) {
                if (squad.members.isEmpty()) {
                    item {
                        Text("No members yet")
                    }
                }
                // Keyed by did, so each row keeps its own dialog state when other members are
                // added or removed. LazyColumn requires these keys to be unique, so a squad must
                // not hold the same did twice.
                items(squad.members, key = { it.did }) { member ->
                    MemberRow(
                        member,
                        squad.activeWindowMinutes,
                        onClick = { navController.navigate(Dest.Profile.go(member.handle)) },
                        onRemove = { scope.launch { squadStore.removeMember(squadId, member.did) } },
                    )
                }
                // Shown only while expanded, and under the same no-Pro, 5-or-more condition that
                // makes the add button do nothing.
                if (!hasPro && squad.members.size >= 5) {
                    item {
                        Text("Upgrade to Pro to add more members")
                    }
                }
            }
        }
    }

    // The sheets are composed after the Scaffold, outside the list. Each one closes through a
    // callback that clears its own flag.
    if (showAddSheet) {
        AddMemberSheet(squadId, { showAddSheet = false })
    }
    if (showEditSheet) {
        // showEditSheet is cleared only after renameSquad returns, so the sheet stays open while
        // the write runs. Cancelling closes it at once.
        EditSquadSheet(
            squad,
            { name, emoji, color ->
                scope.launch {
                    squadStore.renameSquad(squadId, name, emoji, color)
                    showEditSheet = false
                }
            },
            { showEditSheet = false },
        )
    }
}

/**
 * Lays the members out on a circle inside a box of the given size, with the signed-in user's
 * avatar in the middle. RingGeometry.compute gets the member count, the box size and 72dp, which
 * is the same size as the central avatar, and returns the radius and the member avatar size used
 * for every member. Each member box starts at the centre of the outer box and is moved by an
 * offset. The central column is drawn last, so it sits on top of anything that overlaps it.
 */
@Composable
private fun AvatarRing(
    members: List<SquadMember>,
    activeWindowMinutes: Int,
    size: Dp,
    selfHandle: String,
    selfAvatarUrl: String?,
    onMemberClick: (SquadMember) -> Unit,
) {
    val density = LocalDensity.current
    val metrics = RingGeometry.compute(members.size, size, 72.dp)
    val primary = MaterialTheme.colorScheme.primary
    Box(Modifier.fillMaxWidth().height(size), contentAlignment = Alignment.Center) {
        members.forEachIndexed { index, member ->
            // Members are spread evenly on a circle, starting at the top
            val angle = 2 * PI / max(members.size, 1) * index - PI / 2
            // Converted to pixels because offset {} takes an IntOffset in pixels. With a 100dp
            // radius at density 2, index 1 of 4 sits at (200, 0).
            val radiusPx = with(density) { metrics.radiusDp.toPx() }
            val offsetX = (cos(angle) * radiusPx).roundToInt()
            val offsetY = (sin(angle) * radiusPx).roundToInt()
            // Active members get the active colour as their border plus a status dot. Inactive
            // members get the primary colour at 40% alpha as their border.
            val active = member.isActive(activeWindowMinutes)
            val avatarSize = metrics.avatarDp
            Box(
                Modifier.offset { IntOffset(offsetX, offsetY) }.size(avatarSize),
                contentAlignment = Alignment.Center,
            ) {
                // The shadow, clip and border all use CircleShape, so the photo, its outline and
                // its shadow share one circle.
                Box(
                    Modifier.fillMaxSize()
                        .shadow(2.dp, CircleShape)
                        .clip(CircleShape)
                        .border(1.5.dp, if (active) Color(0xFF4CAF50) else primary.copy(alpha = 0.4f), CircleShape)
                        .clickable { onMemberClick(member) }
                ) {
                    AsyncImage(
                        model = member.avatarUrl,
                        contentDescription = member.displayName ?: member.handle,
                        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The dot is 22% of the avatar size and pinned to the bottom-end corner. Its
                // border in the surface colour sets it apart from the photo beneath.
                if (active) {
                    Box(
                        Modifier.size(avatarSize * 0.22f)
                            .clip(CircleShape)
                            .background(Color(0xFF4CAF50))
                            .border(1.5.dp, MaterialTheme.colorScheme.surface, CircleShape)
                            .align(Alignment.BottomEnd)
                    )
                }
            }
        }

        // The signed-in user sits in the middle of the ring
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier.size(72.dp)
                    .shadow(4.dp, CircleShape)
                    .clip(CircleShape)
                    .border(3.dp, primary, CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {
                // While the profile request is pending, or after it fails, the first character of
                // the handle is shown in upper case, or "?" if the handle is empty.
                if (selfAvatarUrl != null) {
                    AsyncImage(
                        model = selfAvatarUrl,
                        contentDescription = selfHandle,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            selfHandle.firstOrNull()?.toString()?.uppercase() ?: "?",
                            color = primary,
                            style = MaterialTheme.typography.headlineMedium,
                        )
                    }
                }
            }
            // An empty handle hides the @handle caption entirely.
            if (selfHandle.isNotEmpty()) {
                Spacer(Modifier.height(4.dp))
                Text(
                    "@$selfHandle",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/**
 * Shows one member row. The headline is the display name, or the handle when there is none, and
 * the handle appears below only when a display name exists. The remove button only opens a
 * confirmation dialog held in this row's own state. onRemove runs only after Remove is tapped, and
 * the dialog closes whichever button is chosen or if it is dismissed.
 */
@Composable
internal fun MemberRow(member: SquadMember, activeWindowMinutes: Int, onClick: () -> Unit, onRemove: () -> Unit) {
    var showRemove by remember { mutableStateOf(false) }
    ListItem(
        headlineContent = { Text(member.displayName ?: member.handle) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = {
            if (member.displayName != null) {
                Text("@${member.handle}")
            }
        },
        leadingContent = {
            Box {
                AsyncImage(
                    model = member.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surfaceVariant),
                    contentScale = ContentScale.Crop,
                )
                // Uses the same activity test as the ring, drawn as a 12dp dot over the bottom-end
                // corner of the 40dp avatar.
                if (member.isActive(activeWindowMinutes)) {
                    Box(
                        Modifier.size(12.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF4CAF50))
                            .align(Alignment.BottomEnd)
                    )
                }
            }
        },
        trailingContent = {
            IconButton(onClick = { showRemove = true }) {
                Icon(Icons.Default.PersonRemove, contentDescription = "Remove from squad")
            }
        },
    )
    if (showRemove) {
        AlertDialog(
            onDismissRequest = { showRemove = false },
            confirmButton = {
                TextButton(onClick = {
                    onRemove()
                    showRemove = false
                }) { Text("Remove") }
            },
            dismissButton = {
                TextButton(onClick = { showRemove = false }) { Text("Cancel") }
            },
            title = { Text("Remove member?") },
            text = { Text("Remove @${member.handle} from this squad?") },
        )
    }
}

/**
 * Under an hour prints minutes only. Otherwise it prints hours, and adds the leftover minutes only
 * when they are non-zero. So 45 gives "45m", 120 gives "2h", 90 gives "1h 30m" and 1440 gives
 * "24h".
 */
private fun formatWindow(minutes: Int): String {
    if (minutes < 60) return "${minutes}m"
    val h = minutes / 60
    val m = minutes % 60
    if (m == 0) return "${h}h"
    return "${h}h ${m}m"
}
