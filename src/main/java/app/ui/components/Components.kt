/*
 * Small building blocks shared by the screens: a progress indicator and an overlay that dims its
 * box, a confirm dialog, menu and settings rows, section headers, clickable text and a stream
 * gradient. Colours and type come from AppTheme and spacing from Dimens, so a theme change
 * restyles all of them.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppTheme
import app.ui.theme.Dimens

// The small pieces the screens are built of.

@Composable
fun LoadingIndicator(modifier: Modifier) {
    // Tinted with the theme's primary colour instead of the indicator's default.
    CircularProgressIndicator(modifier, color = AppTheme.colors.primary)
}

// A dimmed layer with a progress indicator, over whatever is drawn before it.
@Composable
fun BoxScope.ProgressOverlay(modifier: Modifier) {
    // matchParentSize sizes the dim layer to the box without changing the box's own measurement;
    // alpha 0x66 is about 40% black.
    Box(Modifier.matchParentSize().background(Color(0x66000000)))
    // Drawn after the dim layer, so it appears on top of it.
    LoadingIndicator(modifier)
}

// Asks to confirm while visible; the buttons confirm or dismiss.
@Composable
fun ConfirmDialog(visible: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Returning early leaves the dialog out of the composition entirely while hidden.
    if (!visible) return
    // A back press or an outside tap runs onDismiss, the same as the Cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } }
    )
}

enum class MenuRowStyle { Plain }

@Composable
fun MenuRow(icon: Painter, title: String, onClick: () -> Unit, style: MenuRowStyle) {
    // clickable comes before padding, so the touch area and ripple cover the padding as well as
    // the icon and title.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, null, Modifier.size(Dimens.iconSize))
        // Keeps a fixed gap between the icon and the title.
        Spacer(Modifier.width(Dimens.spacingMedium))
        Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
    }
}

@Composable
fun SectionHeader(modifier: Modifier, text: String) {
    // The caller's modifier is applied first, then the padding, so caller sizing wraps the padded
    // text.
    Text(
        text,
        modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.labelLarge
    )
}

// A settings row: its icon, title and current value; the whole row is clickable.
@Composable
fun SettingsItem(modifier: Modifier, title: String, value: String, icon: Int, onClick: () -> Unit) {
    // As in MenuRow, clickable precedes padding, so the padded area is tappable; spacedBy puts the
    // same gap between icon, title and value.
    Row(
        modifier.clickable(onClick = onClick).padding(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
    ) {
        Icon(painterResource(icon), null, Modifier.size(Dimens.iconSize))
        // weight(1f) lets the title take the free width, which pushes the value to the row's end.
        Text(title, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodyLarge)
        Text(value, color = AppTheme.colors.textSecondary, style = AppTheme.typography.bodyMedium)
    }
}

@Composable
fun SettingsActionText(modifier: Modifier, text: String, color: Color, onClick: () -> Unit) {
    // The colour is the caller's, so an action such as a destructive one can stand out; the padded
    // area is tappable.
    Text(text, modifier.clickable(onClick = onClick).padding(Dimens.spacingMedium), color = color, style = AppTheme.typography.bodyLarge)
}

// Darkens the top and bottom of a stream so the overlaid text stays readable.
@Composable
fun StreamGradient() {
    // The four colours are spaced evenly, at 0, 1/3, 2/3 and 1 of the height: about 50% black at
    // the top fades out by one third, the middle third is clear, and it darkens again toward the
    // bottom.
    Box(
        Modifier.fillMaxSize().background(
            Brush.verticalGradient(listOf(Color(0x80000000), Color.Transparent, Color.Transparent, Color(0x80000000)))
        )
    )
}
