// Shim: kotlinx.serialization's Json configuration under its renamed names: a is a Json's
// configuration, m whether it decodes enums case-insensitively.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Ed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

val Json.a: JsonConfiguration get() = configuration

val JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive
