/*
 * Draws the registration flow's next button, labelled from the registration_next string resource
 * and passing each click straight to onClick.
 */
package buttons

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvivia.avvy.R

/**
 * A registration step's next button, across the full width.
 */
@Composable
fun ActionButton(onClick: () -> Unit, isEnabled: Boolean) {
    // Material3's Button takes no clicks and uses its disabled colours while isEnabled is false.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), enabled = isEnabled) {
        Text(stringResource(R.string.registration_next))
    }
}
