/*
 * Draws a filled Material 3 button that fills its parent's width, with the style's container
 * colour and a white text label.
 */
package app.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object AppButtons {
    /**
     * A full-width filled button in style's colour; onClick runs on each tap.
     */
    @Composable
    fun Filled(style: ButtonStyle, text: String, onClick: () -> Unit) {
        // The text inside inherits contentColor, so the label stays white whatever containerColor
        // the style gives.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = style.containerColor, contentColor = Color.White)
        ) {
            Text(text = text)
        }
    }
}
