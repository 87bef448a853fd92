/*
 * Wraps the view model's loadMore call as a suspending block for a coroutine scope to run.
 */
package com.ixlerix.app.ui.screens.timeline

import kotlinx.coroutines.CoroutineScope

fun loadMoreAction(vm: FeedViewModel): suspend CoroutineScope.() -> Unit = {
    vm.loadMore()
}
