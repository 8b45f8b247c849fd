// Shim: the renamed activity-result contracts of androidx.activity, one class chosen by kind.
// Kind 3 is RequestPermission: its launchers' callbacks take whether the permission was granted.
// No caller on the built path shows what the other kinds are.
package B2

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun G_2(kind: Int): ActivityResultContract<String, Boolean> = when (kind) {
    3 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("activity result contract kind $kind")
}
