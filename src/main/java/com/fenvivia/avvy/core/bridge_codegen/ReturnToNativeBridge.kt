/*
 * Takes JSON strings that Unity sends to four private static entry points, decodes each into its
 * payload type, and hands the result to the matching suspend callback. Each call launches a
 * coroutine in a new scope built on S_2.a and returns at once; decoding and the callback run
 * inside that coroutine. Native code assigns the callbacks; while one is null, its messages are
 * decoded and then dropped. Unity can also register a proxy object, which is kept in a private
 * field.
 */
package com.fenvivia.avvy.core.bridge_codegen

import androidx.annotation.Keep
import hd.S_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@Keep
internal object ReturnToNativeBridge: IReturnToNativeBridge {

    /**
     * Stays null until registerFromNativeToUnityProxy runs.
     */
    private var returnToNativeBridgeFromNativeToUnityProxy: IReturnToNativeBridgeFromNativeToUnityProxy? = null

    /**
     * A null argument means the JSON could not be decoded.
     */
    override var onFromAvatarOnboardingPhotoShoot: (suspend (FromAvatarOnboardingPhotoShoot?) -> Unit)? = null

    override var onFromAvatarProfilePhotoShoot: (suspend (FromAvatarProfilePhotoShoot?) -> Unit)? = null

    override var onFromAvatarEdit: (suspend (FromAvatarEditData?) -> Unit)? = null

    override var onToPostCreate: (suspend (ToPostCreate?) -> Unit)? = null

    // Called from Unity with a JSON payload; a payload that fails to decode is passed on as null.
    @Keep
    @JvmStatic
    private fun fromAvatarOnboardingPhotoShootRequestFromUnityToNative(jsonString: String) {
        // The scope is not stored anywhere, so this object cannot cancel these jobs.
        CoroutineScope(S_2.a).launch {
            // runCatching turns any decode exception into null; for example, an empty string
            // throws here and becomes null.
            val value = jsonString.runCatching { Json.decodeFromString(FromAvatarOnboardingPhotoShoot.serializer(), this) }.getOrNull()
            // The callback is read when the coroutine runs, so a handler assigned after the call
            // but before this line still receives the value.
            onFromAvatarOnboardingPhotoShoot?.invoke(value)
        }
    }

    /**
     * Same decode-then-invoke path, for profile photo shoot requests.
     */
    @Keep
    @JvmStatic
    private fun fromAvatarProfilePhotoShootRequestFromUnityToNative(jsonString: String) {
        CoroutineScope(S_2.a).launch {
            val value = jsonString.runCatching { Json.decodeFromString(FromAvatarProfilePhotoShoot.serializer(), this) }.getOrNull()
            onFromAvatarProfilePhotoShoot?.invoke(value)
        }
    }

    @Keep
    @JvmStatic
    private fun fromAvatarEditRequestFromUnityToNative(jsonString: String) {
        CoroutineScope(S_2.a).launch {
            val value = jsonString.runCatching { Json.decodeFromString(FromAvatarEditData.serializer(), this) }.getOrNull()
            onFromAvatarEdit?.invoke(value)
        }
    }

    @Keep
    @JvmStatic
    private fun toPostCreateRequestFromUnityToNative(jsonString: String) {
        CoroutineScope(S_2.a).launch {
            val value = jsonString.runCatching { Json.decodeFromString(ToPostCreate.serializer(), this) }.getOrNull()
            onToPostCreate?.invoke(value)
        }
    }

    @Keep
    @JvmStatic
    private fun registerFromNativeToUnityProxy(proxy: IReturnToNativeBridgeFromNativeToUnityProxy) {
        // A later registration replaces the earlier proxy.
        this.returnToNativeBridgeFromNativeToUnityProxy = proxy
    }
}
