/*
 * Emits NavigateToPostCreate, substituting "" when the event or its photoImagePath is null.
 */
package app.coin

import com.fenvivia.avvy.core.bridge_codegen.ToPostCreate

suspend fun PostCreateNavigator(event: ToPostCreate?, viewModel: CoinListViewModel) {
    val attachment = event?.photoImagePath ?: ""
    viewModel.actions.emit(NavigateToPostCreate(attachment))
}
