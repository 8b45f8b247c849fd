package app.persona

/**
 * The assisted view models' factories (ids 47 to 51); each is built once per view model
 * component, from the provider of its id.
 */
class PostDetailViewModelFactory(provider: DependencyProvider)

class UserProfileViewModelFactory(provider: DependencyProvider)

class ChatViewModelFactory(provider: DependencyProvider)

class CommentsViewModelFactory(provider: DependencyProvider)

class ReactionsViewModelFactory(provider: DependencyProvider)
