// Shim: the renamed name of kotlinx.serialization's Json.
package Ed

typealias c_2 = kotlinx.serialization.json.Json
