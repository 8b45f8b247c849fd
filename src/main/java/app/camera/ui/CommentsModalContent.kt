package app.camera.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.dranetra.CommentListComposable

/**
 * The comments modal's content: the comment sheet of post slug on the modal's own nav controller,
 * its CommentViewModel keyed by viewModelKey, as the modal's one route (app.dranetra.CommentListComposable).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommentsModalContent(
    navController: NavHostController,
    viewModelKey: String,
    slug: String,
    sheetState: SheetState,
    showKeyboard: Boolean,
) {
    NavHost(navController, "aaa") {
        composable("aaa") { CommentListComposable(navController, viewModelKey, slug, sheetState, showKeyboard).invoke(this, it) }
    }
}
