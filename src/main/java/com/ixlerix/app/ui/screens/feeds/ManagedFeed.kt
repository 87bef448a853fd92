package com.ixlerix.app.ui.screens.feeds

import com.ixlerix.app.model.BskySavedFeed

/** A saved feed together with its resolved display name. */
data class ManagedFeed(val saved: BskySavedFeed, val name: String)
