// Shim: Compose's Android typeface wrapper (AndroidTypefaceWrapper): an Android Typeface as Compose
// takes it; kind is the wrapper's constructor marker.
package typeface

import android.graphics.Typeface

class TypefaceWrapper(@JvmField val typeface: Typeface, kind: Int)
