package app.persona

/**
 * The assisted view models' factories (ids 47 to 51); each is built once per view model
 * component, from the provider of its id.
 */
class PostDetailViewModelFactory(private val provider: DependencyProvider) {
    /** The post details view model of the destination whose saved state this view model component holds. */
    fun create() = app.post.viewmodel.PostDetailsViewModel(
        provider.activityRetainedComponentClass.savedStateHandle,
        provider.daggerComponentClass.authSessionProvider.get() as app.account.AuthSession,
        provider.daggerComponentClass.useCaseCreatorProvider.get() as auth.UseCaseCreator,
        provider.activityRetainedComponentClass.profileUseCaseProvider.get() as app.account.ProfileUseCase,
        provider.daggerComponentClass.contactResolverProvider.get() as auth.SignInCoordinator, app.platform.AppDiagnostics(16),
        provider.activityRetainedComponentClass.snackbarEventsProvider.get() as app.snackbar.SnackbarEvents,
        provider.daggerComponentClass.postUpdateEventBus,
    )
}

class UserProfileViewModelFactory(provider: DependencyProvider)

class ChatViewModelFactory(provider: DependencyProvider)

class CommentsViewModelFactory(private val provider: DependencyProvider) : app.comments.CommentViewModel.Factory {
    override fun create(timelinePostSlug: String) = app.comments.CommentViewModel(
        timelinePostSlug, provider.daggerComponentClass.authSessionProvider.get() as app.account.AuthSession,
        provider.daggerComponentClass.useCaseCreatorProvider.get() as auth.UseCaseCreator,
        provider.activityRetainedComponentClass.profileUseCaseProvider.get() as app.account.ProfileUseCase,
        provider.daggerComponentClass.contactResolverProvider.get() as auth.SignInCoordinator, app.platform.AppDiagnostics(16),
        provider.activityRetainedComponentClass.snackbarEventsProvider.get() as app.snackbar.SnackbarEvents,
    )
}

class ReactionsViewModelFactory(provider: DependencyProvider)
