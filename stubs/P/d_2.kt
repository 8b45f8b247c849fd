// Stand-in for a CameraX lambda's captured state under its renamed name (no camera here): kind 0
// holds the context the camera provider is made for.
package P

import android.content.Context

class d_2(val context: Context, val kind: Int)
