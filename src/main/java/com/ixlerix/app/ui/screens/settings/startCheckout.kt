/*
 * Asks BillingManager for a web checkout URL for the did and plan. It opens that URL with an
 * ACTION_VIEW intent, or shows a short toast when null comes back.
 */
package com.ixlerix.app.ui.screens.settings

import com.ixlerix.app.store.BillingManager

internal suspend fun startCheckout(
    billing: BillingManager,
    did: String,
    plan: String,
    context: android.content.Context
) {
    val url = billing.createWebCheckoutUrl(did, plan)
    if (url != null) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
        context.startActivity(intent)
    } else {
        android.widget.Toast.makeText(
            context,
            "Couldn't start checkout. Please try again.",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }
}
