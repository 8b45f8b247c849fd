package app.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * Tells that the camera permission was denied; its only button runs onClick, which opens the
 * app's settings page.
 */
@Composable
fun PermissionDialog(onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onClick) { Text(text = stringResource(R.string.permission_dialog_settings_button)) }
        },
        title = { Text(text = stringResource(R.string.permission_denial_camera_title)) },
        text = { Text(text = stringResource(R.string.permission_denial_camera_body)) }
    )
}

/**
 * Opens this app's page in the system settings, where a denied permission can be granted.
 */
fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
