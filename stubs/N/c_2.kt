// Stand-in for CameraX's ResolutionStrategy under its renamed name (no camera here): a is the
// bound size.
package N

import android.util.Size

class c_2(val a: Size)
