// Shim: the name the persona code gives to the permission launcher that activity-compose's
// rememberLauncherForActivityResult makes (RequestPermission); requestPermission launches it.
package permission

import androidx.activity.result.ActivityResultLauncher

typealias PermissionRequester = ActivityResultLauncher<String>

fun PermissionRequester.requestPermission(permission: String) = launch(permission)
