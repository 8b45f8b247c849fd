// Shim: the renamed name of kotlinx.serialization's Json (its configuration is read).
package json

typealias JsonSerializerHolder = kotlinx.serialization.json.Json
