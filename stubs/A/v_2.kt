// Stand-in for CameraX's config provider of a context under its renamed name (no camera here).
package A

import android.content.Context

class v_2(val context: Context)
