package streaming

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.streaming.StreamingNavGraphBuilder

/**
 * The streaming activity's content: the graph of StreamingNavGraphBuilder mode 0, starting at the
 * stream preparation screen.
 */
object StreamingContent {
    val content: @Composable () -> Unit = {
        val navController = rememberNavController()
        NavHost(navController, "streaming_preparation") { StreamingNavGraphBuilder(navController, 0)(this) }
    }
}
