// Shim: kotlinx.serialization's JsonElementMarker as FunctionAdapter2 kind 0 (its readIfAbsent,
// which the shrinker merged in) writes it: whether the absent element just read is a required
// nullable one. The JSON library keeps its own internal, so nothing here makes one.
package json.internal

class ElementMarker {
    var unmarkedNull = false
}
