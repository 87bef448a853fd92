/*
 * Navigation options that pop the back stack to the squads route and remove that route as well.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.navigation.NavOptionsBuilder

import com.ixlerix.app.ui.Dest

internal object SquadsScreenNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Dest.Squads.route) {
            inclusive = true
        }
    }
}
