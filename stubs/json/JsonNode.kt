// Shim: the renamed name of kotlinx.serialization's JsonElement.
package json

typealias JsonNode = kotlinx.serialization.json.JsonElement
