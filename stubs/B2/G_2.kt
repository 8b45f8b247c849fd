// Shim: the renamed activity-result contracts of androidx.activity, one class chosen by kind.
// Kind 3 is RequestPermission: its launchers' callbacks take whether the permission was granted.
// Kind 1 is PickMultipleVisualMedia: the photo picker, its callbacks taking the URIs picked.
// Launchers and callbacks take the input and result untyped, as the merged class hands them on.
package B2

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
fun G_2(kind: Int): ActivityResultContract<Any?, Any?> = when (kind) {
    1 -> ActivityResultContracts.PickMultipleVisualMedia()
    3 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("activity result contract kind $kind")
} as ActivityResultContract<Any?, Any?>
