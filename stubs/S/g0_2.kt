// Shim: Compose's TransitionData (internal there) under its renamed name: of its parts only the
// slide is read; the last argument is the mask of defaulted parameters.
package S

class g0_2(
    val fade: Any?,
    val slide: e0_2?,
    val changeSize: Any?,
    val scale: Any?,
    val hold: Boolean,
    val effectsMap: Any?,
    default: Int
)
