// Shim: the renamed JsonNames annotation of kotlinx.serialization.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Ed

typealias t_2 = kotlinx.serialization.json.JsonNames
