/*
 * Immutable invite-link screen snapshot; every field defaults to null or false, so an empty
 * instance is valid.
 */
package app.profile3

import androidx.compose.ui.graphics.ImageBitmap

internal data class MyProfileInviteLinkState(
    val qrCodeImage: ImageBitmap? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val args: MyProfileInviteLinkNavArgs? = null,
)
