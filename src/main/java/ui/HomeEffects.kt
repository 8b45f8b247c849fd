package ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.home.HomeViewModel
import com.fenvivia.avvy.feature.stream.StreamingActivity

/**
 * The home view model's events while the root is composed: each start-stream request opens the
 * streaming screen from this context, as the home route does.
 */
@Composable
fun HomeEffects(viewModel: HomeViewModel) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            context.startActivity(Intent(context, StreamingActivity::class.java))
        }
    }
}
