/*
 * Draws the post-create screen from the view model's post state, which is collected as Compose
 * state so that each new state recomposes the screen. Edits, image removal and image adding go
 * back to the view model, and the screen shows only what the state then holds. The top bar's
 * actions are drawn by ScreenContent with the same view model and state. While state.isSending is
 * true, a centred progress indicator is drawn after the column.
 */
package app.cytalix

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.signin.ScreenContent
import app.ui.common.UriImage
import java.io.File
import theme.Dimens

/**
 * The post-create screen: the text, the images chosen (each removable), the add-image button and,
 * in the top bar, the send button (ScreenContent kind 14); a progress indicator while sending.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CytaLixScreen(viewModel: CytaLixViewModel) {
    // The by delegate reads the StateFlow's current value on each recomposition, and every
    // emission triggers a new one.
    val state by viewModel._postStateHolder.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(title = {}, actions = { ScreenContent(14, viewModel, state).invoke(null, currentComposer, 0) })
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Dimens.screenPadding)) {
            // The field shows state.post and sends each edit to setPostText, so typed text appears
            // only once the view model has put it into the state. weight(1f) gives the field the
            // column height left over after the image row and the add button.
            OutlinedTextField(
                state.post, viewModel::setPostText, Modifier.fillMaxWidth().weight(1f),
                placeholder = { Text(state.placeholder) }
            )
            Row {
                // There is one Box per selected image, in list order; an empty list draws an empty
                // row.
                for (image in state.selectedImages) {
                    Box {
                        // An attached image's uri is a file path, as the upload reads it.
                        val shown = if (image is UaaL) Uri.fromFile(File(image.uri.toString())) else image.uri
                        // Each thumbnail is a 72dp square, cropped to fill, with no content
                        // description.
                        UriImage(shown, Modifier.size(72.dp).padding(Dimens.spacingXS), ContentScale.Crop, null)
                        // Removal passes the stored image.uri, not the file Uri built for display,
                        // so the view model is handed the same uri it put into selectedImages.
                        IconButton({ viewModel.removeImage(image.uri) }, Modifier.align(Alignment.TopEnd)) {
                            Icon(Icons.Filled.Close, null)
                        }
                    }
                }
            }
            // The add button only reports the click; the images arrive later through addImages.
            IconButton(viewModel::onAddImageClick) { Icon(Icons.Filled.Add, null) }
        }
        // The indicator depends on state.isSending alone; the field and buttons above stay
        // composed while it shows.
        if (state.isSending) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
