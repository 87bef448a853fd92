/*
 * Builds the dispose result that unregisters the given destination listener from the NavController
 * when the effect is disposed.
 */
package com.ixlerix.app.ui.screens.timeline

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavController

fun DisposableEffectScope.navListenerDisposable(
    navController: NavController,
    listener: NavController.OnDestinationChangedListener
): DisposableEffectResult = onDispose {
    navController.removeOnDestinationChangedListener(listener)
}
