package app.streaming

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

// The streaming activity's two screens, as StreamingNavGraphBuilder registers them; their bodies
// are not in the first commit.

/** The stream preparation screen (route streaming_preparation). */
@Composable
fun StreamingPreparationScreen(navController: NavHostController) {
    throw NotImplementedError("StreamingPreparationScreen is not written")
}

/** The streaming screen (route streaming?streaming_arg={streaming_arg}). */
@Composable
fun StreamingScreen(navController: NavHostController) {
    throw NotImplementedError("StreamingScreen is not written")
}
