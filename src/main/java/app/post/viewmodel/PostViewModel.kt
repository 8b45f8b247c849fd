package app.post.viewmodel

/**
 * The post screen's view model under the name its screens and continuations use.
 */
typealias PostViewModel = PostDetailsViewModel
