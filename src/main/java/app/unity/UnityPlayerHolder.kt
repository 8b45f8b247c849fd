package app.unity

import com.unity3d.player.UnityPlayer

/**
 * Holds the one Unity player the screens share; null until one is made.
 */
object UnityPlayerHolder {
    @JvmStatic
    var player: UnityPlayer? = null
}
