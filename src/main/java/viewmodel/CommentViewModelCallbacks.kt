package viewmodel

import app.comments.CommentViewModel

/**
 * hiltViewModel's creation callbacks, told apart by kind; kind 1 (the only one a file makes)
 * makes the comment sheet's view model for the post slug through the assisted factory.
 */
class CommentViewModelCallbacks(private val slug: String, private val kind: Int) : (CommentViewModel.Factory) -> CommentViewModel {
    override fun invoke(factory: CommentViewModel.Factory): CommentViewModel = factory.create(slug)
}
