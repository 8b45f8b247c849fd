/*
 * Holds one value, which its constructors build from camera quirks, an edit field, a Firestore
 * instance or camera characteristics. The interface methods work only when that value is a vd.m_2:
 * one maps a string through the object's offset delegate, and the other returns its c field.
 */
package sorting

import C.a
import C.j0_2
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.widget.EditText
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import com.google.firebase.firestore.FirebaseFirestore
import u.a
import xd.a_2

class CameraDynamicRangeHolder(val value: Any?) : a_2 {
    /**
     * Kind 6 keeps the CaptureSessionOnClosedNotCalledQuirk lookup; any other kind keeps the
     * lookup's a field, or null.
     */
    constructor(aeFpsRangeLegacyQuirk: j0_2, kind: Int) : this(
        if (kind == 6) aeFpsRangeLegacyQuirk.i(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
        else (aeFpsRangeLegacyQuirk.i(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?)?.a
    )

    constructor(kind: Int) : this(if (kind == 7) w.a_2.a.i(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk? else Gd.a_2.a)

    constructor(editText: EditText) : this(kotlin.run {
        val helper = w2.j_2()
        helper.a = editText
        val watcher = y2.i(editText)
        helper.b = watcher
        editText.addTextChangedListener(watcher)
        // Lazily creates the shared editable factory once
        if (y2.a_2.b == null) {
            synchronized(y2.a_2.a) {
                // The check is repeated under the lock so that threads racing past the outer check
                // still create only one factory.
                if (y2.a_2.b == null) {
                    val factory = y2.a_2()
                    try {
                        // A failed class lookup is ignored, and the factory is still published.
                        y2.a_2.c = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            y2.a_2::class.java.classLoader)
                    } catch (ignored: Throwable) {
                    }
                    y2.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(y2.a_2.b)
        helper
    })

    constructor(firestore: FirebaseFirestore) : this(firestore as Any)

    override fun a(param: Any?, handler: Any?): Any? {
        val newValue = handler as String

        val doTail = value as vd.m_2
        val delegate = doTail.a.a
        val list = doTail.b
        val index = list.indexOf(newValue)
        val componentIndex = doTail.a.b
        // For example, with list [x, y, z], componentIndex 10 and handler y, the delegate gets 11,
        // and a result of 12 returns z. A missing handler sends componentIndex - 1, and a null
        // result returns null.
        val originalValue = delegate.a(param, index + componentIndex) as Int?
        return if (originalValue != null) {
            list[originalValue - componentIndex] as String
        } else null
    }

    override fun getName(): String? {
        val doTail = value as vd.m_2
        return doTail.c
    }

    companion object {
        @JvmStatic
        fun fromCameraCharacteristics(cameraCharacteristicsCompat: u.a_2): CameraDynamicRangeHolder {
            val sdkInt = Build.VERSION.SDK_INT
            var holder: CameraDynamicRangeHolder? = null
            if (sdkInt >= 33) {
                val profilesApi33 = cameraCharacteristicsCompat.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profilesApi33 != null) {
                    D.e_2.w(sdkInt >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.")
                    holder = CameraDynamicRangeHolder(v.c_2(profilesApi33))
                }
            }
            // Below API 33, or when the profiles are absent, this falls back to v.d_2.a.
            return holder ?: v.d_2.a
        }
    }
}
