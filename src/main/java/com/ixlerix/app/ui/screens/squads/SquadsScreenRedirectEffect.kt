/*
 * Suspending effect body that navigates to the detail route of the first squad when its conditions
 * hold, and pops the squads route, inclusive, so back does not return to the list.
 */
package com.ixlerix.app.ui.screens.squads

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.ixlerix.app.model.Squad
import com.ixlerix.app.ui.Dest

import kotlinx.coroutines.CoroutineScope

internal class SquadsScreenRedirectEffect(
    private val forceShowList: Boolean,
    private val navController: NavController,
    private val hasRedirectedDelegate: MutableState<Boolean>,
    private val squadsDelegate: State<List<Squad>>,
) : suspend (CoroutineScope) -> Unit {
    // Opens the first squad directly once, unless the list is forced to show.
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list leaves the flag unset, so a later run can still redirect once squads
        // arrive.
        if (!forceShowList && !hasRedirectedDelegate.value && !squadsDelegate.value.isEmpty()) {
            // The flag is set before navigating, so a later run of the effect finds it true and
            // does not redirect again.
            hasRedirectedDelegate.value = true
            val route = Dest.SquadDetail.go(squadsDelegate.value.first().id)
            navController.navigate(route) {
                popUpTo(Dest.Squads.route) {
                    inclusive = true
                }
            }
        }
    }
}
