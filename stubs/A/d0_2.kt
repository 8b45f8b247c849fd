// Stand-in for CameraX's Preview under its renamed name (no camera here): p is the executor its
// surface provider runs on, w the default one (the main thread's).
package A

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class d0_2(config: C.e0_2) : q0(config) {
    var p: Executor? = null

    companion object {
        val w: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
    }
}
