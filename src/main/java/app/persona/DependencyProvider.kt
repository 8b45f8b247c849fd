/*
 * Builds one dependency per request: get() switches on the integer switching_field, fixed at
 * construction, and returns a new ViewModel, use case, repository or factory, or one of a few
 * shared objects. Inputs come from two components. daggerComponentClass supplies the application
 * context module and providers such as authSessionProvider and useCaseCreatorProvider.
 * activityRetainedComponentClass supplies savedStateHandle and providers for dispatchers, snackbar
 * events, repositories and use cases. Each input is fetched with get() and cast at the moment a
 * branch needs it, so the class keeps no state beyond its three constructor values. Many types are
 * imported under aliases, so the name a branch uses can differ from the class it constructs.
 */
package app.persona

import app.about.AboutViewModel
import app.streaming2.StreamingViewModel as AccountViewModel
import app.signin3.AnalyticsTracker
import app.account.AuthSession
import app.account.AuthUseCaseWithoutAuth
import app.account.AccountUseCase as BlockUseCase
import app.account.ProfileUseCase
import app.profile.ProfileInputViewModel as AvatarViewModel
import app.streaming3.StreamingViewModel as BlockedUsersViewModel
import app.query.AgoraClientCreator as BlockedUsersStore
import app.profile4.SignInViewModel as ChatViewModel
import profile.ProfileViewModel as CommentsViewModel
import app.contacts.ContactsViewModel
import auth.SignInCoordinator as ContactResolver
import auth.AppLaunchInfoLoader as RetrofitFactory
import auth.UseCaseCreator
import app.data.remote.StreamRepository
import app.register.UsernameViewModel as DiscoverViewModel
import app.profile.ProfileInputRepository as AppDispatchers
import events.GlobalEventBus
import app.ui4.EventEmitter
import app.confirmation.ConfirmationViewModel as FeedViewModel
import app.display.ConfigSource as ForumMessageRepository
import app.display.DisplayController as ForumMessageRepositoryImpl
import app.display.LocalConfig as ForumPostRepository
import app.display.DialogServices as ForumPostRepositoryImpl
import app.forumconfig.ForumDefaults
import app.tracking.FaceTrackingRepository as ForumRepository
import dialog.DialogViewModel as ForumFeedViewModel
import app.facetracking.FaceTrackingViewModel as ForumViewModel
import app.home.HomeViewModel
import app.timeline.DraneTraImageViewModel as ImageViewerViewModel
import profile.photo.ProfilePhotoViewModel as InviteViewModel
import app.legal.LegalViewModel
import app.launch.AppLaunchViewModel
import app.persona.MainViewModel
import app.persona.PersonaViewModel as ModuleComponent
import app.maintenance.MaintenanceState
import app.maintenance.MaintenanceViewModel
import app.media.MediaViewModel
import app.signin2.SignInViewModel as NotificationsViewModel
import app.onboarding.OnboardingViewModel
import app.platform.AppDiagnostics
import app.cytalix.CytaLixViewModel as PostViewModel
import android.preference.PreferenceManager
import app.profile3.SignInViewModel as ProfileViewModel
import app.profile3.MyProfileInviteLinkViewModel as FollowRequestsViewModel
import app.profile2.FollowerListViewModel
import app.profile3.MyProfileViewModel as FollowingViewModel
import notifications.NotificationsViewModel as ProfileActionsViewModel
import app.reactions.GalvaTorViewModel
import app.dranetra.TimelineViewModel
import app.signin.SignInViewModel as ReportViewModel
import app.review.ReviewState
import app.review.ReviewViewModel
import profile.displayname.DisplayNameViewModel as SearchViewModel
import app.settings.SettingsViewModel
import app.share.ShareViewModel
import app.snackbar.SnackbarEvents
import app.stats.StatsViewModel
import app.tracking.TrackingViewModel
import app.dateofbirth.DateOfBirthViewModel as UploadViewModel
import app.live.room.RoomViewModel as UserProfileViewModel
import dagger.hilt.android.internal.Contexts as ContextUtils
import app.util2.AppHelpers
import app.values.createAuthInterface
import com.fenvivia.avvy.core.sso.GoogleIdTokenProvider as SsoManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Switching provider: builds the binding selected by [switching_field]. */
class DependencyProvider(
    val daggerComponentClass: SingletonComponent,
    val activityRetainedComponentClass: ModuleComponent,
    val switching_field: Int) :
    Provider<Any> {
    /**
     * Ids 0 to 51 each map to one binding. Inputs come from daggerComponentClass (singleton
     * providers and the application context) or from activityRetainedComponentClass (saved state,
     * dispatchers, snackbar events, repositories, use cases). Each call constructs a new
     * ViewModel. Only bindings that return a Kotlin object hand back the same instance every time.
     */
    override fun get(): Any {
        // The three constructor values are copied into locals once, and every branch reads these
        // locals. Nothing is cached between calls, so each call to get() queries again every
        // provider its branch uses.
        val activityRetainedComponentClass: ModuleComponent = this.activityRetainedComponentClass
        val daggerComponentClass: SingletonComponent = this.daggerComponentClass
        val switching_field: Int = this.switching_field

        // Any id outside 0..51 throws AssertionError, so the ids requested from this provider and
        // this table must change together.
        return when (switching_field) {
            0 -> {
                // Each dependency is fetched through its Provider and cast. A provider of the
                // wrong type fails here with ClassCastException, before the ViewModel constructor
                // runs.
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                val analyticsTracker = activityRetainedComponentClass.analyticsTrackerProvider.get() as AnalyticsTracker
                // A fresh TrackingViewModel is returned on each call. Two of its inputs come from
                // daggerComponentClass and analyticsTracker comes from the activity-retained
                // component.
                TrackingViewModel(authSession, contactResolver, analyticsTracker)
            }

            1 -> {
                val ssoModule = activityRetainedComponentClass.serviceDispatcher
                // Each request for id 1 constructs a new SsoManager, which takes no constructor
                // arguments.
                SsoManager()
            }

            2 -> {
                // Context-taking bindings receive the application context, so the ViewModels built
                // here don't hold an Activity.
                val context = provideContext(daggerComponentClass.applicationContextModule)
                // In every branch, each context or application taken from the module passes
                // through AppHelpers.checkProvided before any constructor receives it. A new
                // branch that takes a context should keep that pairing.
                AppHelpers.checkProvided(context)
                // MediaViewModel needs nothing but the context.
                MediaViewModel(context)
            }

            3 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                val profileUseCase = activityRetainedComponentClass.profileUseCaseProvider.get() as ProfileUseCase
                // ContactsViewModel mixes sources. The context and contactResolver come from
                // daggerComponentClass, while profileUseCase comes from the activity-retained
                // component.
                ContactsViewModel(context, contactResolver, profileUseCase)
            }

            4 -> {
                val useCaseModule = activityRetainedComponentClass.platformB
                // A new ProfileUseCase is built with no arguments on each call. Ids 3, 5, 26 and
                // 52 get their ProfileUseCase through profileUseCaseProvider instead of
                // constructing one.
                ProfileUseCase()
            }

            5 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val analyticsTracker = activityRetainedComponentClass.analyticsTrackerProvider.get() as AnalyticsTracker
                val profileUseCase = activityRetainedComponentClass.profileUseCaseProvider.get() as ProfileUseCase
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                // Here the fetch order matches the constructor order exactly, with the context
                // first and contactResolver last.
                OnboardingViewModel(context, authSession, analyticsTracker, profileUseCase, contactResolver)
            }

            6 -> {
                // AppLaunchViewModel, FeedViewModel, HomeViewModel, InviteViewModel, PostViewModel,
                // ReviewViewModel, AccountViewModel and UserProfileViewModel take an Application.
                // It is derived from the application context, not injected directly.
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                // savedStateHandle is read as a plain property of the activity-retained component,
                // with no get() call and no cast, unlike the provider-backed inputs around it.
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val retrofitFactory = daggerComponentClass.retrofitFactoryProvider.get() as RetrofitFactory
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val authUseCaseWithoutAuth = activityRetainedComponentClass.authUseCaseWithoutAuthProvider.get() as AuthUseCaseWithoutAuth
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val eventEmitter = daggerComponentClass.eventEmitterProvider.get() as EventEmitter
                val globalEventBus = daggerComponentClass.globalEventBusProvider.get() as GlobalEventBus
                // AppLaunchViewModel is the only binding here that takes both RetrofitFactory and
                // AuthUseCaseWithoutAuth. The argument order follows the constructor, not the
                // order of the fetches above.
                AppLaunchViewModel(application, savedStateHandle, retrofitFactory, authSession, authUseCaseWithoutAuth, useCaseCreator, eventEmitter, globalEventBus)
            }

            7 -> {
                val useCaseModule = activityRetainedComponentClass.platformB
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                // AuthUseCaseWithoutAuth gets its own API client built from the context. It does
                // not use the RetrofitFactory provider that AppLaunchViewModel and MainViewModel
                // receive.
                val apiClient = createAuthInterface(context, true)
                // The repository is built inline from the freshly created client and is not taken
                // from any provider, so each request for id 7 gets its own client and repository.
                val streamRepository = StreamRepository(apiClient, 0)
                // Id 6 does not build this use case itself. It receives AuthUseCaseWithoutAuth
                // through authUseCaseWithoutAuthProvider.
                AuthUseCaseWithoutAuth(streamRepository)
            }

            8 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                // SettingsViewModel takes the raw context, not an Application. useCaseCreator is
                // fetched before authSession and passed in that same order.
                SettingsViewModel(context, savedStateHandle, useCaseCreator, authSession)
            }

            9 ->
                AboutViewModel()

            10 -> {
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val eventEmitter = daggerComponentClass.eventEmitterProvider.get() as EventEmitter
                // Each binding that needs diagnostics constructs its own AppDiagnostics(16). No
                // instance is shared between the ViewModels built here.
                val appDiagnostics = AppDiagnostics(16)
                // appDispatchersProvider is cast to AppDispatchers, the type of the single object
                // that id 11 returns.
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                // The Application comes first and appDispatchers last. This follows the
                // constructor, which is why appDispatchers is fetched after appDiagnostics is
                // created.
                FeedViewModel(application, useCaseCreator, authSession, eventEmitter, appDiagnostics, appDispatchers)
            }

            11 -> {
                val dispatchersModule = activityRetainedComponentClass.platformD
                // AppDispatchers is referenced as a single object, so every request for id 11
                // returns the same instance.
                AppDispatchers
            }

            12 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                val appDiagnostics = AppDiagnostics(16)
                // UploadViewModel receives the checked context rather than an Application.
                // appDispatchers precedes appDiagnostics in its argument list.
                UploadViewModel(context, authSession, useCaseCreator, appDispatchers, appDiagnostics)
            }

            13 -> {
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                // SearchViewModel needs no context or saved state, only these three
                // provider-backed inputs.
                SearchViewModel(authSession, useCaseCreator, appDispatchers)
            }

            14 -> {
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                // The fetch order differs from the constructor order: contactResolver is passed
                // before useCaseCreator, and savedStateHandle goes last.
                ProfileViewModel(authSession, contactResolver, useCaseCreator, savedStateHandle)
            }

            15 -> {
                // The repository arrives typed as the ForumPostRepository interface, not as the
                // implementation.
                val forumPostRepository = activityRetainedComponentClass.forumPostRepositoryProvider.get() as ForumPostRepository
                val eventEmitter = daggerComponentClass.eventEmitterProvider.get() as EventEmitter
                ForumFeedViewModel(forumPostRepository, eventEmitter)
            }

            // ForumPostRepositoryImpl is an object, so id 16 always yields the same instance.
            16 ->
                ForumPostRepositoryImpl

            17 ->
                LegalViewModel()

            18 -> {
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                val globalEventBus = daggerComponentClass.globalEventBusProvider.get() as GlobalEventBus
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                // The application is fetched last but passed as the final argument, matching the
                // constructor.
                HomeViewModel(useCaseCreator, authSession, contactResolver, globalEventBus, appDispatchers, application)
            }

            19 -> {
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                // As with ProfileViewModel, contactResolver precedes useCaseCreator, and
                // savedStateHandle is passed last.
                FollowerListViewModel(authSession, contactResolver, useCaseCreator, savedStateHandle)
            }

            20 -> {
                // BlockUseCase is taken from blockUseCaseProvider here, while id 21 constructs one
                // directly.
                val blockUseCase = activityRetainedComponentClass.blockUseCaseProvider.get() as BlockUseCase
                // snackbarEventsProvider is cast to SnackbarEvents, the type of the single object
                // that id 22 returns.
                val snackbarEvents = activityRetainedComponentClass.snackbarEventsProvider.get() as SnackbarEvents
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                // FollowRequestsViewModel draws all three inputs from the activity-retained
                // component and none from the singleton component.
                FollowRequestsViewModel(blockUseCase, snackbarEvents, savedStateHandle)
            }

            21 -> {
                val useCaseModule = activityRetainedComponentClass.platformB
                // Every request for id 21 builds a new BlockUseCase with no arguments.
                BlockUseCase()
            }

            22 -> {
                val snackbarModule = activityRetainedComponentClass.dialogTemplates
                // SnackbarEvents is an object, so every request for id 22 returns the same
                // instance.
                SnackbarEvents
            }

            23 -> {
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                val globalEventBus = daggerComponentClass.globalEventBusProvider.get() as GlobalEventBus
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                // The context is fetched and checked last and also passed last.
                // ProfileActionsViewModel at id 24 has the same shape but takes useCaseCreator
                // where this takes contactResolver.
                FollowingViewModel(authSession, contactResolver, globalEventBus, context)
            }

            24 -> {
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val globalEventBus = daggerComponentClass.globalEventBusProvider.get() as GlobalEventBus
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                // This uses the same four-argument layout as FollowingViewModel at id 23, with the
                // context in the final position.
                ProfileActionsViewModel(authSession, useCaseCreator, globalEventBus, context)
            }

            25 -> {
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                // Unlike ProfileViewModel and FollowerListViewModel, CommentsViewModel takes
                // savedStateHandle first.
                CommentsViewModel(savedStateHandle, authSession, useCaseCreator)
            }

            26 -> {
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val profileUseCase = activityRetainedComponentClass.profileUseCaseProvider.get() as ProfileUseCase
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                // ChatViewModel also puts savedStateHandle first. Its remaining arguments follow
                // the fetch order, ending with contactResolver.
                ChatViewModel(savedStateHandle, authSession, useCaseCreator, profileUseCase, contactResolver)
            }

            27 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val retrofitFactory = daggerComponentClass.retrofitFactoryProvider.get() as RetrofitFactory
                val eventEmitter = daggerComponentClass.eventEmitterProvider.get() as EventEmitter
                val snackbarEvents = activityRetainedComponentClass.snackbarEventsProvider.get() as SnackbarEvents
                val globalEventBus = daggerComponentClass.globalEventBusProvider.get() as GlobalEventBus
                val forumPostRepository = activityRetainedComponentClass.forumPostRepositoryProvider.get() as ForumPostRepository
                // appDiagnostics is created between the provider fetches, but only its position in
                // the constructor call matters. It is the seventh argument.
                val appDiagnostics = AppDiagnostics(16)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                // MainViewModel takes nine dependencies drawn from both components. The
                // argument order follows the constructor, not the fetch order, which interleaves
                // the two components.
                MainViewModel(context, retrofitFactory, eventEmitter, snackbarEvents, globalEventBus, forumPostRepository, appDiagnostics, authSession, useCaseCreator)
            }

            28 -> {
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                val snackbarEvents = activityRetainedComponentClass.snackbarEventsProvider.get() as SnackbarEvents
                val appDiagnostics = AppDiagnostics(16)
                // InviteViewModel gets the Application, not the raw context. snackbarEvents and
                // appDiagnostics are its last two arguments.
                InviteViewModel(application, authSession, useCaseCreator, contactResolver, snackbarEvents, appDiagnostics)
            }

            29 -> {
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                // StatsViewModel depends only on the dispatchers object.
                StatsViewModel(appDispatchers)
            }

            30 -> {
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                val snackbarEvents = activityRetainedComponentClass.snackbarEventsProvider.get() as SnackbarEvents
                val appDiagnostics = AppDiagnostics(16)
                val globalEventBus = daggerComponentClass.globalEventBusProvider.get() as GlobalEventBus
                // All eight arguments are passed in the order they were obtained, starting with
                // the Application and ending with globalEventBus.
                PostViewModel(application, savedStateHandle, useCaseCreator, authSession, appDispatchers, snackbarEvents, appDiagnostics, globalEventBus)
            }

            31 -> {
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                // ImageViewerViewModel depends only on saved state.
                ImageViewerViewModel(savedStateHandle)
            }

            32 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                val appDiagnostics = AppDiagnostics(16)
                val eventEmitter = daggerComponentClass.eventEmitterProvider.get() as EventEmitter
                // GalvaTorViewModel takes both context and savedStateHandle. Any dependency
                // added here must keep the constructor's order.
                GalvaTorViewModel(context, savedStateHandle, authSession, useCaseCreator, contactResolver, appDiagnostics, eventEmitter)
            }

            33 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                val appDiagnostics = AppDiagnostics(16)
                // AvatarViewModel takes the context and saved state first, then the dispatchers
                // object and a new AppDiagnostics.
                AvatarViewModel(context, savedStateHandle, appDispatchers, appDiagnostics)
            }

            34 -> {
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                // The branch returns this ReviewViewModel, which is built from the Application
                // alone.
                val reviewViewModel = ReviewViewModel(application)
                val forceReviewMode = PreferenceManager.getDefaultSharedPreferences(application).getBoolean("force_review_mode_key", false)
                val reviewState = ReviewState()
                reviewState.isSending = false
                reviewState.forceReviewMode = forceReviewMode
                reviewState.bugDescription = ""
                MutableStateFlow(reviewState)
                MutableSharedFlow<Any?>()
                reviewViewModel
            }

            35 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val eventEmitter = daggerComponentClass.eventEmitterProvider.get() as EventEmitter
                val appDiagnostics = AppDiagnostics(16)
                // ReportViewModel takes the checked context first and a new AppDiagnostics last.
                ReportViewModel(context, authSession, useCaseCreator, eventEmitter, appDiagnostics)
            }

            36 -> {
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                // NotificationsViewModel needs only the session and the use case creator, both
                // from daggerComponentClass.
                NotificationsViewModel(authSession, useCaseCreator)
            }

            37 -> {
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val appDiagnostics = AppDiagnostics(16)
                // AccountViewModel receives the Application, the session, the use case creator and
                // its own AppDiagnostics, in that order.
                AccountViewModel(application, authSession, useCaseCreator, appDiagnostics)
            }

            38 -> {
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val blockedUsersStore = activityRetainedComponentClass.blockedUsersStoreProvider.get() as BlockedUsersStore
                // BlockedUsersStore is taken from the activity-retained provider, typed as
                // BlockedUsersStore.
                BlockedUsersViewModel(savedStateHandle, authSession, useCaseCreator, blockedUsersStore)
            }

            39 -> {
                val blockedUsersModule = activityRetainedComponentClass.platformF
                // Each request for id 39 builds a new BlockedUsersStore with no arguments. Ids 38
                // and 46 obtain theirs through blockedUsersStoreProvider.
                BlockedUsersStore()
            }

            40 -> {
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                // The MaintenanceViewModel built here with no arguments is the value this branch
                // returns.
                val maintenanceViewModel = MaintenanceViewModel()
                MutableStateFlow(MaintenanceState())
                MutableSharedFlow<Any?>()
                maintenanceViewModel
            }

            41 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                // ShareViewModel needs only the checked context.
                ShareViewModel(context)
            }

            42 -> {
                val forumMessageRepository = activityRetainedComponentClass.forumMessageRepositoryProvider.get() as ForumMessageRepository
                val forumRepository = activityRetainedComponentClass.forumRepositoryProvider.get() as ForumRepository
                // Both repositories come from activity-retained providers. ForumViewModel takes no
                // input from daggerComponentClass.
                ForumViewModel(forumMessageRepository, forumRepository)
            }

            // ForumMessageRepositoryImpl is an object, so id 43 always yields the same instance.
            43 ->
                ForumMessageRepositoryImpl

            44 -> {
                val forumModule = activityRetainedComponentClass.platformG
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val forumDefaults = ForumDefaults
                // ForumRepository receives only useCaseCreator.
                ForumRepository(useCaseCreator)
            }

            45 -> {
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val appDispatchers = activityRetainedComponentClass.appDispatchersProvider.get() as AppDispatchers
                // DiscoverViewModel receives the same three inputs in the same order as
                // SearchViewModel at id 13.
                DiscoverViewModel(authSession, useCaseCreator, appDispatchers)
            }

            46 -> {
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                val savedStateHandle = activityRetainedComponentClass.savedStateHandle
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val blockedUsersStore = activityRetainedComponentClass.blockedUsersStoreProvider.get() as BlockedUsersStore
                val appDiagnostics = AppDiagnostics(16)
                // UserProfileViewModel and BlockedUsersViewModel both receive BlockedUsersStore
                // from the same activity-retained provider.
                UserProfileViewModel(application, savedStateHandle, authSession, useCaseCreator, blockedUsersStore, appDiagnostics)
            }

            // Ids 47 to 51 return factory objects rather than ViewModels. Each factory is handed
            // this provider itself, including its switching_field.
            47 ->
                PostDetailViewModelFactory(this)

            // Like id 47, this passes this provider instance to the factory.
            48 ->
                UserProfileViewModelFactory(this)

            // Like ids 47 and 48, the factory receives this provider instance.
            49 ->
                ChatViewModelFactory(this)

            // Like the factories at ids 47 to 49, it gets this provider instance.
            50 ->
                CommentsViewModelFactory(this)

            // The last factory binding also receives this provider instance.
            51 ->
                ReactionsViewModelFactory(this)

            // Ids 52 and 53 are matched like the others. Only values outside 0..53 fall through to
            // the AssertionError.
            52 -> {
                val application = ContextUtils.getApplication(provideContext(daggerComponentClass.applicationContextModule))
                AppHelpers.checkProvided(application)
                val authSession = daggerComponentClass.authSessionProvider.get() as AuthSession
                val useCaseCreator = daggerComponentClass.useCaseCreatorProvider.get() as UseCaseCreator
                val profileUseCase = activityRetainedComponentClass.profileUseCaseProvider.get() as ProfileUseCase
                val contactResolver = daggerComponentClass.contactResolverProvider.get() as ContactResolver
                val snackbarEvents = activityRetainedComponentClass.snackbarEventsProvider.get() as SnackbarEvents
                val globalEventBus = daggerComponentClass.globalEventBusProvider.get() as GlobalEventBus
                // The dispatchers argument is the ProfileInputRepository object named directly,
                // the same object id 11 returns under the AppDispatchers alias, not a value
                // fetched through appDispatchersProvider. AppDiagnostics(16) is created inline.
                // postUpdateEventBus is read as a plain property of daggerComponentClass. Ten
                // arguments are passed, starting with the Application and ending with
                // postUpdateEventBus.
                TimelineViewModel(application, authSession, useCaseCreator, app.profile.ProfileInputRepository, profileUseCase, contactResolver,
                    AppDiagnostics(16), snackbarEvents, globalEventBus, daggerComponentClass.postUpdateEventBus)
            }

            // The support screen (the menu's Help and contact).
            53 -> {
                val context = provideContext(daggerComponentClass.applicationContextModule)
                AppHelpers.checkProvided(context)
                // SupportViewModel is named by its full package path. Its AuthSession is fetched
                // and cast inline in the argument list, after the context has been checked.
                app.links.SupportViewModel(context, daggerComponentClass.authSessionProvider.get() as AuthSession)
            }

            else -> throw AssertionError(switching_field)
        }
    }
}
