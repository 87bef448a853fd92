/*
 * Shows the user's squads as a reorderable list of cards and, unless showList is set, opens the
 * first squad's detail once the list arrives. SquadsScreen reads the squad list from SquadStore
 * and the Pro flag from BillingManager as Compose state, so each emission recomposes the list, the
 * Add button gate and the upgrade hint. Card actions (move, edit, delete) are passed down to
 * SquadCard as callbacks and run as store calls launched in the screen's coroutine scope. Two
 * pieces of state pick which EditSquadSheet is open: showEdit for a blank creation sheet, and
 * editing for a sheet filled with an existing squad.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixlerix.app.model.Squad
import com.ixlerix.app.store.BillingManager
import com.ixlerix.app.store.SquadActivityStore
import com.ixlerix.app.store.SquadStore
import com.ixlerix.app.ui.Dest
import kotlinx.coroutines.launch

/**
 * Squads list screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SquadsScreen(navController: NavController, showList: Boolean = false) {
    // Both singletons are fetched once when the screen enters composition and kept across
    // recompositions by remember.
    val store = remember { SquadStore.get() }
    val billing = remember { BillingManager.get() }
    // Read through collectAsState, so the composable re-runs whenever the squads flow or the
    // hasPro flow emits.
    val squads by store.squads.collectAsState()
    val hasPro by billing.hasPro.collectAsState()
    val scope = rememberCoroutineScope()
    // showEdit opens the create sheet; editing holds the squad whose edit sheet is open, or null
    // when none is.
    var showEdit by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Squad?>(null) }
    // Guards the auto-open below so it navigates at most once while this composable stays in
    // composition.
    var hasRedirected by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition, calling load and then the
    // sweep in that order within one coroutine.
    LaunchedEffect(Unit) {
        store.load()
        SquadActivityStore.sweepAllSquads()
    }

    // Opens the first squad once, after the squads have loaded, unless the list was asked for.
    LaunchedEffect(squads, hasRedirected) {
        // Only opens an existing squad's detail; with no squads nothing happens, and no create
        // sheet is opened. hasRedirected stays false until then, so the effect re-fires on each
        // squads emission until a non-empty list arrives.
        if (!showList && !hasRedirected && squads.isNotEmpty()) {
            hasRedirected = true
            navController.navigate(Dest.SquadDetail.go(squads.first().id), SquadsScreenNavOptions)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Squads") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    // Without Pro only the first squad can be created.
                    IconButton(onClick = { if (hasPro || squads.size < 1) showEdit = true }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        if (squads.isEmpty()) {
            // With no squads the centered hint replaces the list; its button opens the create
            // sheet without the Pro check, which the Add action would pass anyway because the list
            // is empty.
            EmptySquadsHintContent(padding = padding, onAdd = { showEdit = true })
        } else {
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item {
                    Text(
                        "See when the people in your squads were last active.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // Items are keyed by squad id, so after a move each card keeps its own remembered
                // state, such as an open menu, instead of taking the state of whatever card was at
                // its old position. idx is the current position: moving the card at 2 up calls
                // moveSquad(2, 1).
                itemsIndexed(squads, { _, sq -> sq.id }) { idx, sq ->
                    SquadCard(
                        squad = sq,
                        index = idx,
                        squadCount = squads.size,
                        onClick = { navController.navigate(Dest.SquadDetail.go(sq.id)) },
                        onMoveUp = { scope.launch { store.moveSquad(idx, idx - 1) } },
                        onMoveDown = { scope.launch { store.moveSquad(idx, idx + 1) } },
                        onEdit = { editing = sq },
                        onDelete = { scope.launch { store.deleteSquad(sq.id) } },
                    )
                }
                // Shown only to users without Pro; inside this branch the list is never empty, so
                // the hint appears whenever Pro is missing.
                if (!hasPro && squads.size >= 1) {
                    item {
                        Text(
                            "Upgrade to Pro to create more squads.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }

    // Passing squad = null makes this the creation sheet.
    if (showEdit) {
        EditSquadSheet(
            squad = null,
            onSave = { name, emoji, color ->
                scope.launch {
                    // The sheet stays open until createSquad returns; only then is it closed and
                    // the detail opened, using the id of the squad that call returned.
                    val created = store.createSquad(name, emoji, color)
                    showEdit = false
                    navController.navigate(Dest.SquadDetail.go(created.id))
                }
            },
            onDismiss = { showEdit = false },
        )
    }

    // The edit sheet shows for whichever squad editing holds, and clearing editing, on save or
    // dismiss, removes it.
    editing?.let { sq ->
        EditSquadSheet(
            squad = sq,
            onSave = { name, emoji, color ->
                scope.launch {
                    // editing is cleared only after renameSquad returns, so the sheet stays up
                    // while the rename runs.
                    store.renameSquad(sq.id, name, emoji, color)
                    editing = null
                }
            },
            onDismiss = { editing = null },
        )
    }
}

/**
 * Draws one squad as a clickable card with reorder arrows, emoji, name and member count, an active
 * badge, an overflow menu and a row of avatars. index and squadCount only decide which arrows are
 * enabled; the card moves nothing itself and calls the given callbacks instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SquadCard(
    squad: Squad,
    index: Int,
    squadCount: Int,
    onClick: () -> Unit,
    onMoveUp: () -> Unit,
    onMoveDown: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    // Counts members active within the squad's own window; for example 5 members with 2 active
    // shows a "2 active" badge, and with none active the badge is left out.
    val activeCount = squad.members.count { it.isActive(squad.activeWindowMinutes) }
    // Local to each card; the list's item key keeps it attached to this squad.
    var menuOpen by remember { mutableStateOf(false) }

    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(
                    modifier = Modifier.padding(end = 8.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Disabled on the first card, so onMoveUp never runs at index 0 and never asks
                    // for position -1.
                    IconButton(
                        onClick = onMoveUp,
                        modifier = Modifier.size(28.dp),
                        enabled = index > 0,
                    ) {
                        MoveUpIcon(index)
                    }
                    // Disabled on the last card; with a single squad (index 0, count 1) both
                    // arrows are off.
                    IconButton(
                        onClick = onMoveDown,
                        modifier = Modifier.size(28.dp),
                        enabled = index < squadCount - 1,
                    ) {
                        MoveDownIcon(index, squadCount)
                    }
                }
                Text(squad.emoji, style = MaterialTheme.typography.headlineMedium)
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the name column the leftover width, which pushes the badge and
                // the menu to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(squad.name, style = MaterialTheme.typography.titleMedium)
                    // Pluralizes on any count but one: 0 members, 1 member, 3 members.
                    Text(
                        "${squad.members.size} member${if (squad.members.size != 1) "s" else ""}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                if (activeCount > 0) {
                    Surface(
                        shape = MaterialTheme.shapes.small,
                        color = Color(0xFF4CAF50).copy(alpha = 0.15f),
                    ) {
                        ActiveCountLabel(activeCount)
                    }
                }

                // The Box anchors the dropdown to the overflow button.
                Box {
                    IconButton(onClick = { menuOpen = true }, modifier = Modifier.size(32.dp)) {
                        Icon(Icons.Filled.MoreVert, contentDescription = null)
                    }
                    SquadMenuContent(
                        expanded = menuOpen,
                        onDismiss = { menuOpen = false },
                        onEdit = onEdit,
                        onDelete = onDelete,
                    )
                }
            }

            if (squad.members.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                // Overlapping avatars of the first ten members.
                LazyRow(horizontalArrangement = Arrangement.spacedBy((-8).dp)) {
                    // A squad of 14 shows 10 avatars, while the count above still reads 14
                    // members.
                    items(squad.members.take(10)) { member ->
                        SquadMemberAvatar(member = member, squad = squad)
                    }
                }
            }
        }
    }
}

/**
 * Dims the icon to 20% alpha on the first card, mirroring the enabled check on its button.
 */
@Composable
private fun MoveUpIcon(index: Int) {
    Icon(
        Icons.Filled.KeyboardArrowUp,
        contentDescription = "Move up",
        modifier = Modifier.size(20.dp),
        tint = if (index > 0) MaterialTheme.colorScheme.onSurfaceVariant
            else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f),
    )
}

/**
 * Same check as the down button: only the last index (squadCount - 1) gets the dimmed tint.
 */
@Composable
private fun MoveDownIcon(index: Int, squadCount: Int) {
    Icon(
        Icons.Filled.KeyboardArrowDown,
        contentDescription = "Move down",
        modifier = Modifier.size(20.dp),
        tint = if (index < squadCount - 1) MaterialTheme.colorScheme.onSurfaceVariant
            else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.2f),
    )
}

/**
 * Badge content: a dot and the count, both in the same fixed color that the card also uses, at 15%
 * alpha, for the badge background.
 */
@Composable
private fun ActiveCountLabel(count: Int) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Filled.Circle,
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            tint = Color(0xFF4CAF50),
        )
        Text(
            "$count active",
            color = Color(0xFF4CAF50),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Both items close the menu before calling the card's callback, so the menu is already collapsing
 * when the edit sheet opens or the delete is launched.
 */
@Composable
private fun SquadMenuContent(
    expanded: Boolean,
    onDismiss: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
    ) {
        DropdownMenuItem(
            text = { Text("Edit") },
            leadingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
            onClick = {
                onDismiss()
                onEdit()
            },
        )
        DropdownMenuItem(
            text = { Text("Delete") },
            leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
            onClick = {
                onDismiss()
                onDelete()
            },
        )
    }
}

/**
 * Fills the scaffold's content area inside its padding and centers a title, a short explanation
 * and a create button.
 */
@Composable
private fun EmptySquadsHintContent(
    padding: PaddingValues,
    onAdd: () -> Unit,
) {
    Box(
        modifier = Modifier.padding(padding).fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("No squads yet", style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            Text(
                "Create a squad to track your favorite people's activity.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))
            Button(onClick = onAdd) {
                Text("Create Squad")
            }
        }
    }
}
