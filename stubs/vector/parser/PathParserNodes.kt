// Shim: PathParser's node buffer a (its private nodeData) as AndroidVectorParser sets it right after
// PathParser(): the constructor's own initialiser, which the shrinker copied to the caller. The
// constructor has already given the parser that 64-float buffer, so setting it hands on nothing.
package vector.parser

import androidx.compose.ui.graphics.vector.PathParser

var PathParser.a: FloatArray
    get() = throw UnsupportedOperationException("PathParser keeps its node buffer private")
    @Suppress("UNUSED_PARAMETER")
    set(value) {}
