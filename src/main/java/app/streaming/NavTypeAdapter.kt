/*
 * Adapts one Parcelable argument class, chosen by an integer kind, to a Navigation NavType. In a
 * Bundle the value is stored as a Parcelable and read back typed to that class. In string form it
 * goes through JSON with a serializer looked up from the class each time it is needed.
 */
@file:OptIn(InternalSerializationApi::class)

package app.streaming

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import app.app.chat.ChatArgs
import app.json.JsonSerializerHolder
import app.dranetra.ImageViewerNavArgs
import app.dranetra.ReactionsScreenArgs
import app.profile2.FollowerListNavArgs
import app.profile3.MyProfileEditNavArgs
import app.profile3.MyProfileInviteLinkNavArgs
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

class NavTypeAdapter(
    private val kind: Int,
    isNullableAllowed: Boolean,
) : NavType<Parcelable>(isNullableAllowed) {

    // The argument class handled by this instance.
    private val argsClass: Class<out Parcelable>
        get() = when (kind) {
            // Kind 0 is this package's NavArgs, and any kind outside 0 to 5 falls through to the
            // invite link class.
            0 -> NavArgs::class.java
            1 -> ChatArgs::class.java
            2 -> FollowerListNavArgs::class.java
            3 -> ImageViewerNavArgs::class.java
            4 -> ReactionsScreenArgs::class.java
            5 -> MyProfileEditNavArgs::class.java
            else -> MyProfileInviteLinkNavArgs::class.java
        }

    /**
     * Looked up by reflection on every access, and throws if the class has no generated
     * serializer.
     */
    @Suppress("UNCHECKED_CAST")
    private val argsSerializer: KSerializer<Parcelable>
        get() = (argsClass.kotlin as KClass<Any>).serializer() as KSerializer<Parcelable>

    override fun put(bundle: Bundle, key: String, value: Parcelable) {
        bundle.putParcelable(key, value)
    }

    /**
     * Passing argsClass gives a value typed to that class.
     */
    override fun get(bundle: Bundle, key: String): Parcelable? = BundleCompat.getParcelable(bundle, key, argsClass)

    /**
     * This is the inverse of serializeAsValue, since both use the same JSON instance and
     * serializer, so a value survives a round trip.
     */
    override fun parseValue(value: String): Parcelable =
        JsonSerializerHolder.json.decode(value, argsSerializer) as Parcelable

    override fun serializeAsValue(value: Parcelable): String = JsonSerializerHolder.json.encode(argsSerializer, value)
}
