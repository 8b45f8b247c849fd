package app.argreader

import kotlinx.serialization.modules.SerializersModule

/**
 * What a navigation argument is read with: the serializers module its values are decoded by.
 */
class ArgumentReader(val module: SerializersModule)
