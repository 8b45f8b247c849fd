package postdetails

/**
 * The post details screen's UI state, under the name session holders give it.
 */
typealias PostDetailsUiState = app.post.viewmodel.PostDetailsUiState
