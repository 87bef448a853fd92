/*
 * Opens the captured squad's detail route and uses SquadsScreenNavOptions to pop the squads route
 * from the back stack.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.navigation.NavController

import com.ixlerix.app.model.Squad
import com.ixlerix.app.ui.Dest

internal class SquadsScreenDetailNavigation(
    private val navController: NavController,
    private val squad: Squad,
) : () -> Unit {
    override fun invoke() {
        val route = Dest.SquadDetail.go(squad.id)
        navController.navigate(route, SquadsScreenNavOptions)
    }
}
