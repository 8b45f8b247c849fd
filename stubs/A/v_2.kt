// Stand-in for CameraX itself under its renamed name (no camera here), made for a context: f is its
// camera factory once initialised.
package A

import android.content.Context

class v_2(val context: Context) {
    var f: P.e_2.CameraFactory? = null
}
