// Stand-in for CameraX's ImageAnalysis under its renamed name (no camera here): p guards the
// subscribed analyzer q, o holds the analyzer and the executor frames are analysed on; m marks the
// use case active once an analyzer is first set.
package A

import java.util.concurrent.Executor

class I_2(config: C.Q_2) : q0(config) {
    val p = Any()
    val o = Analyzer()
    var q: C_2? = null
    var active = false

    fun m() {
        active = true
    }

    class Analyzer {
        val r = Any()
        var a: C_2? = null
        var g: Executor? = null
    }
}
