// Shim: the renamed GetMultipleContents contract of androidx.activity: the content picker for a MIME
// type, answering the URIs picked.
package g

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun a_2(): ActivityResultContract<String, List<Uri>> = ActivityResultContracts.GetMultipleContents()
