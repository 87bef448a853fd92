package com.ixlerix.app.ui.screens.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/** The notifications tab for Kotlin callers: the decompiled screen, with its view model taken from the current owner. */
@Composable
fun NotificationsScreen(navController: NavController) =
    NotificationsScreenKt.NotificationsScreen(navController, null, currentComposer as unnamed.Composer, 0, 2)
