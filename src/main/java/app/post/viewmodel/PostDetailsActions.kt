package app.post.viewmodel

/**
 * What the post details screen holds its view model as; PostDetailsViewModel is the only one.
 */
interface PostDetailsActions
