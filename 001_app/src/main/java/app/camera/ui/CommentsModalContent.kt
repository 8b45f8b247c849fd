package app.camera.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * The comments modal's content: the comment sheet of post slug on the modal's own nav controller,
 * its CommentViewModel keyed by viewModelKey. That route body is app.dranetra.CommentListComposable,
 * which is not in the build yet (it waits on CommentSheetUtils and CommentViewModel's factory), so
 * the sheet is not drawn yet.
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
    throw NotImplementedError("comment sheet of $slug: app.dranetra.CommentListComposable is not in the build yet")
}
