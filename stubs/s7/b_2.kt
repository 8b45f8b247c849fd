// Shim: the renamed SafeParcelable of Google Play services (play-services-basement).
package s7

import com.google.android.gms.common.internal.safeparcel.SafeParcelable

typealias b_2 = SafeParcelable
