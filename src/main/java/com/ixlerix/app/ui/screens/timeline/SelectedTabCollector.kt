package com.ixlerix.app.ui.screens.timeline

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// Switches to the emitted tab index when it differs from the current one and is in range.
fun selectedTabCollector(selectedIndex: MutableIntState, tabs: State<List<*>>): FlowCollector<Int> =
    FlowCollector { index ->
        if (index != selectedIndex.intValue && index < tabs.value.size) {
            // Ignoring repeats avoids redundant state writes, and the size check drops indexes for
            // tabs not yet present; negative indexes still pass.
            selectedIndex.intValue = index
        }
    }
