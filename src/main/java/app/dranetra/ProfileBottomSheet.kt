package app.dranetra

import androidx.compose.runtime.Composable

/**
 * The minigame ad sheet's body, drawn from host. Ads can't be had here and what the sheet draws is
 * in no file of the first commit, so it draws nothing.
 */
@Composable
fun ProfileBottomSheet(host: PagerItemHost) {
}
