package results

import android.content.Intent

class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)
