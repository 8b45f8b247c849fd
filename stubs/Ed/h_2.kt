// Shim: the renamed kotlinx.serialization JsonBuilder; its settings under the callers' names.
package Ed

import kotlinx.serialization.json.JsonBuilder

typealias h_2 = JsonBuilder

var h_2.a: Boolean get() = encodeDefaults; set(v) { encodeDefaults = v }
var h_2.c: Boolean get() = ignoreUnknownKeys; set(v) { ignoreUnknownKeys = v }
var h_2.d: Boolean get() = isLenient; set(v) { isLenient = v }
var h_2.e: Boolean get() = prettyPrint; set(v) { prettyPrint = v }
var h_2.n: Boolean get() = allowSpecialFloatingPointValues; set(v) { allowSpecialFloatingPointValues = v }
var h_2.o: Boolean get() = allowStructuredMapKeys; set(v) { allowStructuredMapKeys = v }
var h_2.p: Boolean get() = useArrayPolymorphism; set(v) { useArrayPolymorphism = v }
