package com.ixlerix.app.ui.screens.browser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/** The in-app browser for Kotlin callers: the decompiled screen, given the route's still encoded URL. */
@Composable
fun WebViewScreen(encodedUrl: String, navController: NavController) =
    WebViewScreenKt.WebViewScreen(encodedUrl, navController, currentComposer as unnamed.Composer, 0)
