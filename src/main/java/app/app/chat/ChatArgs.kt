package app.app.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The chat destination's navigation argument (NavTypeAdapter kind 1). No caller shows its fields.
 */
@Parcelize
@Serializable
class ChatArgs : Parcelable
