package app.ui2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object ComposeHelpers {

    /** The nullable form of [serializer]: null is written and read as null. */
    fun <T : Any> nullableSerializer(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
