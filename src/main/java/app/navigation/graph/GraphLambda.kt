/*
 * Implements one Function1 whose invoke picks its behaviour from the case number fixed at
 * construction, then casts the argument and the two captured values to the types that case needs.
 * The cases configure HTTP request builders with a method, an endpoint URL and a body; fill lazy
 * lists with items; attach lifecycle observers and return handles holding what was attached; build
 * nested navigation graphs; and update view-model state flows through compare-and-set loops. The
 * two capture fields are never reassigned, and calls share no other state. A capture of the wrong
 * type for its case fails with ClassCastException at the first cast, and any case number outside 0
 * to 26 runs the comments-feed branch.
 */
package app.navigation.graph

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.support.v4.media.session.J
import android.widget.FrameLayout
import androidx.datastore.preferences.protobuf.h0_2
import androidx.lifecycle.LifecycleOwner
import notifications.FollowerListScreen
import app.account.LocalAccountSource as StreamingUseCase
import notifications.NotificationState
import models.PostV2DeviceCurrentFcmTokenRequest as CreatePayload
import models.PostUsersRequest as PostPayload
import models.PostV2StreamsRequest as SendPayload
import models.TimelinePostsRequest as SubmitPayload
import models.PutV2UsersMeRequest as UpdatePayload
import notifications.NullLambda
import notifications.addOtherProfileDestination
import app.argreader.ArgumentReader
import app.binder.ActivityBinder
import app.coin.BottomSheetContent
import app.coin.CoinListViewModel as CoinScreenModel
import app.coin.ComposableRouteContent
import app.compose.ComposableContent
import app.content.EmptyBody
import app.coroutine.DispatchFunction
import app.destinations.AnimatedDestinations
import app.dispatch.HandlerDispatcher
import app.dispatch.handler
import app.disposables.BinderDisposal
import app.disposal.DisposalCallback
import app.effect.DisposableEffectResult
import app.data.remote.ApiService as EndpointConfig
import app.graphs.GraphDestinations
import app.handlers.SuspendHandler
import app.home.MainBottomTabState
import app.http.RequestBuilder
import app.http.body.OutgoingBody
import app.items.IndexedContentType
import app.launch.CoroutineLaunch
import app.lazylist.LazyListBuilder
import app.lazylist.addItems
import app.lazylist.addSingle
import app.listitems.ListItemContent
import app.listtype.ListContentType
import app.live.room.ViewingState
import app.myprofile.MyProfileContents
import app.myprofile.MyProfileDetailRoute
import app.myprofile.MyProfileEditRoute
import app.navargs.ArgumentDecoder
import app.navargs.NavigationDsl
import app.navigation.AnimBuilder
import app.navigation.DestinationHierarchy
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.NavGraph
import app.navigation.NavGraphScope
import app.navigation.NavOptionsBuilder
import app.navigation.NavigationHost
import app.navigation.PopUpToBuilder
import app.navigation.addNestedGraph
import app.navigation.impl
import app.navigation.info
import app.navigation.impl.NavControllerImpl
import app.navigation.ComposableScreenRoute
import app.navigation2.MultiLambda as DeepLinkLambda
import app.navigation2.NavigationEventMarker
import app.navigation2.NavigationState
import app.network.requests.AppCheckHeaderCoroutine
import app.network.requests.EndpointUrlBuilder
import app.network.requests.ClientConfigurator as PostDeepLinkLambda
import app.otherprofile.OtherProfileRoute
import app.persona.ExitAppAction
import app.persona.RouteContent as MainTabContent
import app.persona.MainViewModel
import app.persona.ReviewState
import app.plugins.*
import app.plugins.RequestHookEntry
import app.post.PostMinigameAdRoute
import app.post.PostScreenContent
import app.post.PostSheetContents
import app.post.PostStoryRoute
import app.post.timeline.TimelineCallback
import app.postitem.PostItemContent
import app.postlist.PostListActions
import app.postlist.PostListContents
import app.postlist.PostListState
import app.dranetra.CommentActions
import app.comments.DraneTraCommentsState
import profile.photo.ProfilePhotoViewModel
import app.routes.GlobalNavigationManager
import app.routes.PostListRoute
import app.routes.DraneTraDetailRoute
import app.routes.ProfileRegistrationEntryRoute
import app.scope.ScopeHandle
import app.avataredit.AvatarEditScreenViewModel as LifecycleObserved
import app.sequences.SequenceFactory
import app.sequences.SequenceTerminal
import app.serial.ValueDeserializer
import app.serialmodule.SerializerRegistry
import app.sheets.SheetDestinations
import app.signin.ScreenContent
import app.signin.ScreenContentFactory
import app.streaming2.StreamingViewModel
import app.streaming3.StreamingState
import app.streaming4.OtherProfile
import app.support.PendingRunnable
import helpers.HashHelper as RequestSupport
import app.startup.StartupUtils
import app.top.AppTopRoute
import app.navigation.graph.AvatarEditViewModel as LifecycleEventTarget
import app.unity.UnityPlayerHolder
import app.values.ContentTypeLookup
import app.values.ProvidedValueState
import util.SingleStatementInfo
import app.waiters.Waiter
import app.waiters.*
import com.fenvivia.avvy.PersonaActivity
import com.fenvivia.persona.domain.error.StreamerValidationError
import com.unity3d.player.UnityPlayer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Function object whose behaviour is chosen by [caseId]; [firstCapture] and [secondCapture]
 * are the values the selected case works on.
 */
class GraphLambda(
    @JvmField val caseId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function1<Any?, Any?> {
    /**
     * The owner becomes the first capture and the controller the second, the reverse of the
     * parameter order; case 10 reads them back in exactly that order.
     */
    constructor(navController: NavigationHost, owner: LifecycleOwner) : this(10, owner, navController)
    /**
     * Both functions are cast to SuspendHandler here, so a function of another type fails at
     * construction rather than on the first invoke.
     */
    constructor(first: Function1<*, *>, second: Function1<*, *>) : this(18, first as SuspendHandler, second as SuspendHandler)

    @OptIn(ExperimentalStdlibApi::class, io.ktor.utils.io.InternalAPI::class)
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            26 -> {
                // The reader's module must be a SerializerRegistry; the raw input and that
                // registry together form the decoder, and the captured deserializer's result is
                // returned as is.
                val reader: ArgumentReader = secondCapture as ArgumentReader
                val registry: SerializerRegistry = reader.module as SerializerRegistry
                val decoder = ArgumentDecoder(input, registry)
                return (firstCapture as ValueDeserializer<*>).deserialize(decoder)
            }
            25 -> {
                // Emits one lazy item per post, and then a footer while loading.
                val scope: LazyListBuilder = input as LazyListBuilder
                val listState: PostListState = firstCapture as PostListState
                val items: List<*> = listState.items
                // The count is read once, so this call adds exactly as many items as the list held
                // when the call began.
                val size: Int = items.size
                // The content-type lookup and the item content are built from the same list, so
                // each index resolves to the same post in both.
                val contentType = ListContentType(2, items)
                val actions: PostListActions = secondCapture as PostListActions
                val itemContent = PostItemContent(items, actions, listState, 1)
                scope.addItems(size, null, contentType, ComposableContent(-1091073711, itemContent, true))
                // The footer is added only while isLoading is true, after all post items, so it
                // always renders last.
                if (listState.isLoading) {
                    scope.addSingle(PostListContents.footer)
                }
                return Unit
            }
            24 -> {
                // Builds a POST request. The method is set first, then the URL from the captured
                // endpoint config, then the body and its declared type.
                val request: RequestBuilder = input as RequestBuilder
                request.method = RequestSupport.resolveMethod("POST", request, "<set-?>")
                val config: EndpointConfig = secondCapture as EndpointConfig
                request.url(EndpointUrlBuilder(config, 2))
                val payload: SendPayload? = firstCapture as SendPayload?
                val bodyType: KType
                // A null payload sends EmptyBody, but the declared body type stays SendPayload on
                // both branches.
                if (payload == null) {
                    request.body = EmptyBody
                    bodyType = typeOf<SendPayload>()
                } else {
                    request.body = payload
                    bodyType = typeOf<SendPayload>()
                }
                // The body type is registered from the Java class, the reflected Java type and the
                // KType together.
                RequestSupport.applyBodyType(SendPayload::class.java, bodyType.javaType, bodyType, request)
                return Unit
            }
            23 -> {
                // Same steps as case 24, with its own endpoint selector and payload type.
                val request: RequestBuilder = input as RequestBuilder
                request.method = RequestSupport.resolveMethod("POST", request, "<set-?>")
                val config: EndpointConfig = secondCapture as EndpointConfig
                request.url(EndpointUrlBuilder(config, 9))
                val payload: CreatePayload? = firstCapture as CreatePayload?
                val bodyType: KType
                if (payload == null) {
                    request.body = EmptyBody
                    bodyType = typeOf<CreatePayload>()
                } else {
                    request.body = payload
                    bodyType = typeOf<CreatePayload>()
                }
                RequestSupport.applyBodyType(CreatePayload::class.java, bodyType.javaType, bodyType, request)
                return Unit
            }
            22 -> {
                // Same steps as case 24, but with PUT instead of POST, endpoint selector 0 and
                // UpdatePayload.
                val request: RequestBuilder = input as RequestBuilder
                request.method = RequestSupport.resolveMethod("PUT", request, "<set-?>")
                val config: EndpointConfig = secondCapture as EndpointConfig
                request.url(EndpointUrlBuilder(config, 0))
                val payload: UpdatePayload? = firstCapture as UpdatePayload?
                val bodyType: KType
                if (payload == null) {
                    request.body = EmptyBody
                    bodyType = typeOf<UpdatePayload>()
                } else {
                    request.body = payload
                    bodyType = typeOf<UpdatePayload>()
                }
                RequestSupport.applyBodyType(UpdatePayload::class.java, bodyType.javaType, bodyType, request)
                return Unit
            }
            21 -> {
                // Same steps as case 24, with selector 7 and SubmitPayload as the payload and
                // declared type.
                val request: RequestBuilder = input as RequestBuilder
                request.method = RequestSupport.resolveMethod("POST", request, "<set-?>")
                val config: EndpointConfig = secondCapture as EndpointConfig
                request.url(EndpointUrlBuilder(config, 7))
                val payload: SubmitPayload? = firstCapture as SubmitPayload?
                val bodyType: KType
                if (payload == null) {
                    request.body = EmptyBody
                    bodyType = typeOf<SubmitPayload>()
                } else {
                    request.body = payload
                    bodyType = typeOf<SubmitPayload>()
                }
                RequestSupport.applyBodyType(SubmitPayload::class.java, bodyType.javaType, bodyType, request)
                return Unit
            }
            20 -> {
                // Unlike the other request cases, only the null branch declares a body type; a
                // non-null payload is already outgoing content.
                val request: RequestBuilder = input as RequestBuilder
                request.method = RequestSupport.resolveMethod("POST", request, "<set-?>")
                val config: EndpointConfig = secondCapture as EndpointConfig
                request.url(EndpointUrlBuilder(config, 8))
                val payload: OutgoingBody? = firstCapture as OutgoingBody?
                if (payload == null) {
                    request.body = EmptyBody
                    val bodyType: KType = typeOf<OutgoingBody>()
                    RequestSupport.applyBodyType(OutgoingBody::class.java, bodyType.javaType, bodyType, request)
                } else {
                    // Ready-made content carries no body type.
                    request.body = payload
                    request.bodyType = null
                }
                return Unit
            }
            19 -> {
                // Same steps as case 24, with selector 1 and PostPayload.
                val request: RequestBuilder = input as RequestBuilder
                request.method = RequestSupport.resolveMethod("POST", request, "<set-?>")
                val config: EndpointConfig = secondCapture as EndpointConfig
                request.url(EndpointUrlBuilder(config, 1))
                val payload: PostPayload? = firstCapture as PostPayload?
                val bodyType: KType
                if (payload == null) {
                    request.body = EmptyBody
                    bodyType = typeOf<PostPayload>()
                } else {
                    request.body = payload
                    bodyType = typeOf<PostPayload>()
                }
                RequestSupport.applyBodyType(PostPayload::class.java, bodyType.javaType, bodyType, request)
                return Unit
            }
            18 -> {
                // Combines the two captured handlers into one request hook and appends it. Each
                // call appends another entry, so invoking this twice on one plugin registers the
                // hook twice.
                val plugin: ClientPluginBuilder = input as ClientPluginBuilder
                val firstHandler: SuspendHandler = firstCapture as SuspendHandler
                val secondHandler: SuspendHandler = secondCapture as SuspendHandler
                val block = AppCheckHeaderCoroutine(firstHandler, secondHandler, null)
                plugin.hooks.add(RequestHookEntry(block))
                return Unit
            }
            17 -> {
                // The token is read from the waiter at call time and handed to the queue's
                // release.
                val waiter: Waiter = secondCapture as Waiter
                val token: Any? = waiter.token
                (firstCapture as WaiterQueue).release(token)
                return Unit
            }
            16 -> {
                // Adds one lazy item per notification, with content type and item content built
                // from the same list.
                val scope: LazyListBuilder = input as LazyListBuilder
                val items: List<*> = (firstCapture as NotificationState).notifications
                val size: Int = items.size
                val itemType = NullLambda.instance
                val contentType = IndexedContentType(17, itemType, items)
                val screen: FollowerListScreen = secondCapture as FollowerListScreen
                // The captured screen is passed with the list, so every row renders against the
                // same screen object.
                val itemContent = ListItemContent(2, items, screen)
                scope.addItems(size, null, contentType, ComposableContent(-632812321, itemContent, true))
                return Unit
            }
            15 -> {
                // Registers an observer wrapping the view model on the owner's lifecycle. The
                // returned object holds the same view model, owner and observer, so whatever
                // disposes it has all three at hand.
                val vm: ProfilePhotoViewModel = secondCapture as ProfilePhotoViewModel
                val observer = LifecycleEventHandler(vm, 5)
                val lifecycleOwner: LifecycleOwner = firstCapture as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposableEffectResult(vm, lifecycleOwner, observer, 5)
            }
            14 -> {
                // Same pattern as case 15, but the observer's mode is 4 and the handle is a
                // DisposalCallback.
                val vm: CoinScreenModel = secondCapture as CoinScreenModel
                val observer = LifecycleEventHandler(vm, 4)
                val lifecycleOwner: LifecycleOwner = firstCapture as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposalCallback(vm, lifecycleOwner, observer)
            }
            13 -> {
                // Cancels the captured runnable on the dispatcher's handler; a runnable that is
                // not queued leaves the handler unchanged.
                val dispatcher: HandlerDispatcher = firstCapture as HandlerDispatcher
                val pendingRunnable: PendingRunnable = secondCapture as PendingRunnable
                dispatcher.handler.removeCallbacks(pendingRunnable)
                return Unit
            }
            12 -> {
                // The player may be absent, in which case unityView is null and no detaching
                // happens.
                val player: UnityPlayer? = UnityPlayerHolder.player
                val unityView: View? = if (player != null) player.frameLayout else null
                // The new container is created from the second capture, so each call builds a
                // fresh FrameLayout.
                val applicationContext: Context = secondCapture as Context
                val frameLayout = FrameLayout(applicationContext)
                frameLayout.setSystemUiVisibility(16)
                val parent: ViewParent? = if (unityView != null) unityView.parent else null
                // Detach the Unity view from its old parent before re-hosting it.
                if (parent is ViewGroup) {
                    parent.removeView(unityView)
                }
                // An Android view can have only one parent, and addView throws
                // IllegalStateException for a child that still has one, which is why the detach
                // above must come first.
                frameLayout.addView(unityView)
                @Suppress("UNCHECKED_CAST")
                val parentRef: Ref.ObjectRef<Any?> = firstCapture as Ref.ObjectRef<Any?>
                // The shared reference is overwritten on every call, so it always holds the most
                // recently built container.
                parentRef.element = frameLayout
                return frameLayout
            }
            11 -> {
                // Example: a theme wrapper around an activity unwraps once and stops at the
                // activity. An application context is a ContextWrapper whose base context is not,
                // so the loop ends with no activity.
                var current: Context = secondCapture as Context
                var resolvedActivity: Activity? = null
                // Unwrap context wrappers until the hosting activity is found.
                while (true) {
                    if (current is Activity) {
                        resolvedActivity = current
                        break
                    }
                    if (current !is ContextWrapper) {
                        break
                    }
                    current = current.baseContext
                }
                // With no activity anywhere in the wrapper chain, this throws NullPointerException
                // before the binder is touched.
                val activity: Activity = resolvedActivity!!
                val binder: ActivityBinder = firstCapture as ActivityBinder
                binder.bind(activity)
                // The returned disposal holds the same binder that was just bound to the activity.
                return BinderDisposal(binder, 2)
            }
            10 -> {
                // Moves the controller's single lifecycle observer to the given owner.
                val controller: NavController = secondCapture as NavigationHost
                val lifecycleOwner: LifecycleOwner = firstCapture as LifecycleOwner
                val controllerImpl: NavControllerImpl = controller.impl
                // With the same owner the block is skipped, so repeated invocations never add the
                // observer twice.
                if (lifecycleOwner != controllerImpl.lifecycleOwner) {
                    val oldLifecycleOwner: LifecycleOwner? = controllerImpl.lifecycleOwner
                    val observer: androidx.lifecycle.LifecycleObserver = controllerImpl.lifecycleObserver
                    // The observer is removed from the previous owner before the new owner is
                    // stored, so at most one lifecycle holds it at a time.
                    oldLifecycleOwner?.lifecycle?.removeObserver(observer)
                    controllerImpl.lifecycleOwner = lifecycleOwner
                    lifecycleOwner.lifecycle.addObserver(observer)
                }
                // A fresh marker is returned on every call, whether or not the owner changed.
                return NavigationEventMarker()
            }
            9 -> {
                // Only packs both captures into a callback; nothing is registered here and the
                // argument is ignored.
                val provided: ProvidedValueState = firstCapture as ProvidedValueState
                val captured: NavigationState = secondCapture as NavigationState
                return DisposalCallback(5, provided, captured)
            }
            8 -> {
                // Sets the transition animations first, then may add a popUpTo. When the current
                // destination is null or not a NavGraph, only the animations are applied.
                val navOptions: NavOptionsBuilder = input as NavOptionsBuilder
                val builderAction = DispatchFunction(21)
                val animBuilder = AnimBuilder()
                // Both animation values start at -1 and keep that value unless the builder action
                // changes them.
                animBuilder.enter = -1
                animBuilder.exit = -1
                builderAction.invoke(animBuilder)
                // Enter is copied into a local before the options lambda, while exit is read from
                // the builder inside it.
                val enter: Int = animBuilder.enter
                navOptions.anim { this.enter = enter; exit = animBuilder.exit }
                val currentDestination: NavDestination? = firstCapture as NavDestination?
                if (currentDestination is NavGraph) {
                    // Pop up to the start destination unless the shown destination's parent lies in this graph's hierarchy.
                    val iterator: Iterator<*> = DestinationHierarchy.of(currentDestination).iterator()
                    var found = false
                    while (iterator.hasNext()) {
                        val match: NavDestination = iterator.next() as NavDestination
                        val controller: NavController = secondCapture as NavController
                        // The shown destination is read again from the controller on each pass,
                        // and the loop stops at the first hierarchy member equal to its parent.
                        val shownDestination: NavDestination? = controller.impl.currentDestination()
                        if (match == shownDestination?.parent) {
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        val controller: NavController = secondCapture as NavController
                        val graph: NavGraph = controller.impl.graph()
                        // The pop target is the id of the last destination in a sequence generated
                        // from the controller's root graph.
                        val builtId: Int = (SequenceTerminal.last(SequenceFactory.generate(DispatchFunction(27), graph)) as NavDestination).info.id
                        val popAction = DispatchFunction(22)
                        // The pop action runs on its own builder first; popUpTo then takes its
                        // inclusive and saveState.
                        val popUpToBuilder = PopUpToBuilder()
                        popAction.invoke(popUpToBuilder)
                        navOptions.popUpTo(builtId) { inclusive = popUpToBuilder.inclusive; saveState = popUpToBuilder.saveState }
                    }
                }
                return Unit
            }
            7 -> {
                // Builds the main-tab graph. All destinations and the posts sub-graph are
                // registered on nestedScope, and nestedScope is added to the outer builder only
                // once, at the end.
                val builder: NavGraphScope = input as NavGraphScope
                val uiState: MainBottomTabState = secondCapture as MainBottomTabState
                // The nested graph's start destination comes from the tab state at build time, so
                // later state changes do not alter an already built graph.
                val startDest: String = uiState.startDestination
                val controller: NavigationHost = firstCapture as NavigationHost
                val mainProvider = builder.provider
                val nestedScope = NavGraphScope(mainProvider, startDest, "main_tab")
                // One reference is shared by the home content and the bottom sheet, so a value
                // stored by one is visible to the other.
                val selectedItemIndexRef = Ref.ObjectRef<coinlist.ui.CoinListEventBus>()
                val homeContent = ComposableRouteContent(controller, selectedItemIndexRef)
                // The trailing number marks which arguments take their defaults.
                GraphDestinations.addComposable(nestedScope, "avatar_home", null, null, null, null, null, null, ComposableContent(-1667816730, homeContent, true), 254)
                val sheetContent = BottomSheetContent(controller, selectedItemIndexRef)
                SheetDestinations.bottomSheet(nestedScope, "avvy://coin_list", null, ComposableContent(-818100638, sheetContent, true), 6)
                val postsProvider = nestedScope.provider
                // The posts sub-graph's start route matches the first destination added to it
                // below.
                val postsScope = NavGraphScope(postsProvider, "post_timeline", "post_timeline_base")
                // One timeline callback is shared by both post screens, which differ only in their
                // trailing mode value.
                val timelineCallback = TimelineCallback(4)
                val timelineContent = PostScreenContent(controller, timelineCallback, 1)
                GraphDestinations.addComposable(postsScope, "post_timeline", null, null, null, null, null, null, ComposableContent(136409200, timelineContent, true), 254)
                val openPostMinigameDestination: String = DraneTraDetailRoute.destination.value as String
                val minigameDeepLinks = listOf(NavigationDsl.deepLink(PostDeepLinkLambda(7)))
                val minigame1 = ScreenContentFactory(controller, 1)
                AnimatedDestinations.animatedComposable(postsScope, openPostMinigameDestination, minigameDeepLinks, null, ComposableContent(-957720379, minigame1, true), 4)
                val openPostMinigame1Destination: String = SingleStatementInfo.deepLinkPattern(PostListRoute.routeKey)
                val minigame1DeepLinks = listOf(NavigationDsl.deepLink(PostDeepLinkLambda(6)))
                val minigame2 = PostScreenContent(controller, timelineCallback, 0)
                GraphDestinations.addComposable(postsScope, openPostMinigame1Destination, null, minigame1DeepLinks, null, null, null, null, ComposableContent(1669426249, minigame2, true), 250)
                val openPostStoryDestination = PostStoryRoute.destination
                val storyRoute: String = openPostStoryDestination.route
                val storyContent = ScreenContentFactory(controller, 2)
                val storyComposable = ComposableContent(1565236769, storyContent, true)
                AnimatedDestinations.animatedComposable(postsScope, storyRoute, null, openPostStoryDestination.arguments, storyComposable, 2)
                val openPostMinigameAdDestination = PostMinigameAdRoute.destination
                val minigameAdRoute: String = openPostMinigameAdDestination.route
                val minigameAdContent = PostSheetContents.minigameAd
                SheetDestinations.bottomSheet(postsScope, minigameAdRoute, openPostMinigameAdDestination.arguments, minigameAdContent, 4)
                // The posts sub-graph is attached only after all four of its destinations have
                // been added.
                nestedScope.addNestedGraph(postsScope)
                val notificationContent = ComposableScreenRoute(controller, 23)
                GraphDestinations.addComposable(nestedScope, "notification", null, null, null, null, null, null, ComposableContent(1479546332, notificationContent, true), 254)
                val myProfileContent = ComposableScreenRoute(controller, 20)
                GraphDestinations.addComposable(nestedScope, "my_profile", null, null, null, null, null, null, ComposableContent(672372803, myProfileContent, true), 254)
                val myProfileEditDestination = MyProfileEditRoute.destination
                val myProfileEditRoute: String = myProfileEditDestination.routePattern
                val myProfileEditContent = ComposableScreenRoute(controller, 21)
                val myProfileEditComposable = ComposableContent(-2098987156, myProfileEditContent, true)
                GraphDestinations.addComposable(nestedScope, myProfileEditRoute, myProfileEditDestination.arguments, null, null, null, null, null, myProfileEditComposable, 252)
                val myProfileDetailDestination = MyProfileDetailRoute.destination
                val myProfileDetailRoute: String = myProfileDetailDestination.routePattern
                val myProfileDetailContent = MyProfileContents.detailContent
                GraphDestinations.addComposable(nestedScope, myProfileDetailRoute, myProfileDetailDestination.arguments, null, null, null, null, null, myProfileDetailContent, 252)
                val myProfilePhotoContent = ComposableScreenRoute(controller, 22)
                GraphDestinations.addComposable(nestedScope, "my_profile_edit_photo_shoot", null, null, null, null, null, null, ComposableContent(-1810167766, myProfilePhotoContent, true), 254)
                // Further destinations are added to the nested scope through this call with the
                // same controller.
                h0_2.y(nestedScope, controller, false)
                val appMenuContent = ComposableScreenRoute(controller, 0)
                GraphDestinations.addComposable(nestedScope, "app_menu", null, null, null, null, null, null, ComposableContent(-986320830, appMenuContent, true), 254)
                val accountSettingsContent = ComposableScreenRoute(controller, 1)
                GraphDestinations.addComposable(nestedScope, "app_settings_account", null, null, null, null, null, null, ComposableContent(-1383517909, accountSettingsContent, true), 254)
                val aboutSettingsContent = ComposableScreenRoute(controller, 2)
                GraphDestinations.addComposable(nestedScope, "app_settings_about", null, null, null, null, null, null, ComposableContent(-44754486, aboutSettingsContent, true), 254)
                val licensesSettingsContent = ComposableScreenRoute(controller, 3)
                GraphDestinations.addComposable(nestedScope, "app_settings_licenses", null, null, null, null, null, null, ComposableContent(1294008937, licensesSettingsContent, true), 254)
                // The menu's Help and contact: the support screen.
                GraphDestinations.addComposable(nestedScope, "support", null, null, null, null, null, null, ComposableContent(1294008938, ComposableScreenRoute(controller, 25), true), 254)
                // The other-profile and reactions destinations are added through their own helpers
                // on the same nested scope.
                nestedScope.addOtherProfileDestination(controller)
                posts.ReactionsRoute.addDestination(nestedScope)
                val viewingDeepLinks = listOf(NavigationDsl.deepLink(DispatchFunction(17)))
                val viewingContent = ComposableScreenRoute(controller, 16)
                // The viewing screen is one of the few here that also carries a deep link, which
                // is why it takes a different trailing value.
                GraphDestinations.addComposable(nestedScope, "viewing", null, viewingDeepLinks, null, null, null, null, ComposableContent(-1098934657, viewingContent, true), 250)
                // Attaching last makes the nested graph hold every destination registered above.
                builder.addNestedGraph(nestedScope)
                return Unit
            }
            6 -> {
                val vm: LifecycleObserved = secondCapture as LifecycleObserved
                val observer = LifecycleEventHandler(vm, 1)
                val lifecycleOwner: LifecycleOwner = firstCapture as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposableEffectResult(vm, lifecycleOwner, observer, 2)
            }
            5 -> {
                val navOptions: NavGraphScope = input as NavGraphScope
                val uiState: ViewingState = secondCapture as ViewingState
                // The modal in the common state must be an OtherProfile; any other type makes
                // this cast throw ClassCastException.
                val user: OtherProfile = uiState.commonState.modalState as OtherProfile
                val deepLink: String = OtherProfileRoute.destination.fillRoute(user.userSlug)
                android.support.v4.media.session.b_2.J(navOptions, firstCapture as NavigationHost, deepLink)
                return Unit
            }
            4 -> {
                // The argument is passed unchanged to the exit action.
                val s: String = input as String
                val vm: MainViewModel = firstCapture as MainViewModel
                val uiState = vm.mutableUiState
                // Retries until no concurrent write slips between the read and the swap. The new
                // state has false as its first value and keeps the previous isReviewMode.
                while (true) {
                    val current = uiState.value
                    // The state value must be a ReviewState; any other type throws here before any
                    // update.
                    val isReviewMode: Boolean = (current as ReviewState).isReviewMode
                    if (uiState.compareAndSet(current, ReviewState(false, isReviewMode))) {
                        break
                    }
                }
                val useCase: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ExitAppAction(vm, s).run() }
                // The flow is already updated when the job is launched, so the job starts from the
                // new state.
                CoroutineLaunch.launchJob(secondCapture as ScopeHandle, null, null, useCase, 3)
                return Unit
            }
            3 -> {
                // Builds the top-level graph: three nested graphs, then two plain destinations
                // added directly to the outer builder.
                val navigationBuilder: NavGraphScope = input as NavGraphScope
                val globalNavigationManager: GlobalNavigationManager = (secondCapture as PersonaActivity).globalNavigationManager
                val navController: NavigationHost = firstCapture as NavigationHost
                val topProvider = navigationBuilder.provider
                // The container's start route matches the destination added to it right below.
                val containerScope = NavGraphScope(topProvider, "app_top_non_invitation", "app_top_base")
                val topDeepLinks = listOf(NavigationDsl.deepLink(DeepLinkLambda(22)))
                val topContent = ComposableScreenRoute(navController, 19)
                GraphDestinations.addComposable(containerScope, "app_top_non_invitation", null, topDeepLinks, null, null, null, null, ComposableContent(111457073, topContent, true), 250)
                val appTopDestination = AppTopRoute.destination
                val appTopRoute: String = appTopDestination.route
                val appTopContent = ComposableScreenRoute(navController, 18)
                val appTopComposable = ComposableContent(-750098745, appTopContent, true)
                GraphDestinations.addComposable(containerScope, appTopRoute, appTopDestination.arguments, null, null, null, null, null, appTopComposable, 252)
                navigationBuilder.addNestedGraph(containerScope)
                // The provider is read again from the same builder; the sign-in and registration
                // graphs are both built on it.
                val provider = navigationBuilder.provider
                // The sign-in graph starts at "sign_in", its first destination, and also holds the
                // email sign-in screen.
                val signInContainerScope = NavGraphScope(provider, "sign_in", "sign_in_base")
                val signInDeepLinks = listOf(NavigationDsl.deepLink(DispatchFunction(8)))
                val signInContent = ScreenContentFactory(navController, 0)
                AnimatedDestinations.animatedComposable(signInContainerScope, "sign_in", signInDeepLinks, null, ComposableContent(1990046, signInContent, true), 4)
                val signInWithEmailDeepLinks = listOf(NavigationDsl.deepLink(DispatchFunction(9)))
                val signInWithEmailContent = ComposableScreenRoute(navController, 4)
                GraphDestinations.addComposable(signInContainerScope, "sign_in_with_email", null, signInWithEmailDeepLinks, null, null, null, null, ComposableContent(926848143, signInWithEmailContent, true), 250)
                navigationBuilder.addNestedGraph(signInContainerScope)
                // The registration graph's start route is the avatar-type screen added further
                // down, not the entry screen added first.
                val profileRegistrationGraph = NavGraphScope(provider, "avvy://avatar_type_select", "profile_registration_base")
                val registrationDeepLinks = listOf(NavigationDsl.deepLink(DispatchFunction(14)))
                val registrationEntry = ProfileRegistrationEntryRoute.destination
                val registrationArguments = registrationEntry.arguments
                val registrationEntryContent = ComposableScreenRoute(navController, 14)
                val registrationEntryComposable = ComposableContent(-583884806, registrationEntryContent, true)
                // The entry screen is registered under its route's name, with both arguments and a
                // deep link.
                GraphDestinations.addComposable(profileRegistrationGraph, registrationEntry.name, registrationArguments, registrationDeepLinks, null, null, null, null, registrationEntryComposable, 248)
                val birthdateContent = ComposableScreenRoute(navController, 10)
                GraphDestinations.addComposable(profileRegistrationGraph, "birthdate_input", null, null, null, null, null, null, ComposableContent(203202061, birthdateContent, true), 254)
                val avatarTypeSelectDeepLinks = listOf(NavigationDsl.deepLink(DispatchFunction(13)))
                val avatarTypeSelectContent = ComposableScreenRoute(navController, 9)
                GraphDestinations.addComposable(profileRegistrationGraph, "avvy://avatar_type_select", null, avatarTypeSelectDeepLinks, null, null, null, null, ComposableContent(-927065701, avatarTypeSelectContent, true), 250)
                val displayNameInputContent = ComposableScreenRoute(navController, 12)
                GraphDestinations.addComposable(profileRegistrationGraph, "avvy://display_name_input", null, null, null, null, null, null, ComposableContent(-251702427, displayNameInputContent, true), 254)
                val usernameInputContent = ComposableScreenRoute(navController, 15)
                GraphDestinations.addComposable(profileRegistrationGraph, "username_input", null, null, null, null, null, null, ComposableContent(261492969, usernameInputContent, true), 254)
                val confirmationContent = ComposableScreenRoute(navController, 11)
                GraphDestinations.addComposable(profileRegistrationGraph, "confirmation", null, null, null, null, null, null, ComposableContent(1803644085, confirmationContent, true), 254)
                val accountLinkContent = ComposableScreenRoute(navController, 8)
                GraphDestinations.addComposable(profileRegistrationGraph, "account_link", null, null, null, null, null, null, ComposableContent(415616971, accountLinkContent, true), 254)
                val photoShootContent = ComposableScreenRoute(navController, 13)
                GraphDestinations.addComposable(profileRegistrationGraph, "profile_registration_photo_shoot", null, null, null, null, null, null, ComposableContent(586971101, photoShootContent, true), 254)
                navigationBuilder.addNestedGraph(profileRegistrationGraph)
                val mainTabDeepLinks = listOf(NavigationDsl.deepLink(DispatchFunction(12)))
                // The main-tab content receives the global navigation manager from the activity
                // capture, along with the controller.
                val mainTabContent = MainTabContent(0, navController, globalNavigationManager)
                GraphDestinations.addComposable(navigationBuilder, "main_tab", null, mainTabDeepLinks, null, null, null, null, ComposableContent(-242532390, mainTabContent, true), 250)
                val maintenanceContent = ComposableScreenRoute(navController, 7)
                GraphDestinations.addComposable(navigationBuilder, "under_maintenance", null, null, null, null, null, null, ComposableContent(-255345199, maintenanceContent, true), 254)
                return Unit
            }
            2 -> {
                val navOptions: NavGraphScope = input as NavGraphScope
                val uiState: StreamingState = secondCapture as StreamingState
                // This cast has the same rule as in case 5: a modal that is not an OtherProfile
                // throws ClassCastException.
                val user: OtherProfile = uiState.commonState.modalState as OtherProfile
                val deepLink: String = OtherProfileRoute.destination.fillRoute(user.userSlug)
                android.support.v4.media.session.b_2.J(navOptions, firstCapture as NavigationHost, deepLink)
                return Unit
            }
            1 -> {
                val title: String = input as String
                // Validates a new stream title and stores the title and its error message
                // together.
                val preparation: StreamingViewModel = firstCapture as StreamingViewModel
                val context: Context = secondCapture as Context
                // Reading the late-initialised use case fails fast when it has not been injected.
                val validator: StreamingUseCase = preparation.streamingUseCase
                // An empty title is caught by a plain length check before the graphemes are
                // counted. Otherwise a title of more than 40 graphemes is too long: a
                // measure of 40 passes and 41 fails.
                val validationResult: StreamerValidationError? = if (title.length == 0) {
                    StreamerValidationError.TitleEmpty
                } else if (StartupUtils.countGraphemes(title) > 40) {
                    StreamerValidationError.TitleTooLong
                } else {
                    null
                }
                // A valid title maps to an empty message; each error maps to its own string
                // resource.
                val errorMessage: String = when (validationResult) {
                    null -> ""
                    StreamerValidationError.TitleEmpty -> context.getString(2131886618)
                    StreamerValidationError.TitleTooLong -> context.getString(2131886619)
                }
                val stateFlow = preparation.mutableUiState
                // Title and message are written in a single compare-and-set, so observers never
                // see a new title paired with a stale message.
                while (true) {
                    val d = stateFlow.value
                    val updated = d.copy(title = title, titleValidationErrorMessage = errorMessage)
                    if (stateFlow.compareAndSet(d, updated)) {
                        break
                    }
                }
                return Unit
            }
            0 -> {
                // Same pattern as case 15, with observer mode 0 and the handle's last value 1.
                val vm: LifecycleEventTarget = secondCapture as LifecycleEventTarget
                val observer = LifecycleEventHandler(vm, 0)
                val lifecycleOwner: LifecycleOwner = firstCapture as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposableEffectResult(vm, lifecycleOwner, observer, 1)
            }
            else -> {
                // Adds a header item first, then one item per comment. The header is added even
                // when the comments list is empty.
                val feed: LazyListBuilder = input as LazyListBuilder
                val actions: CommentActions = secondCapture as CommentActions
                val uiState: DraneTraCommentsState = firstCapture as DraneTraCommentsState
                val headerContent = ScreenContent(15, uiState, actions)
                feed.addSingle(ComposableContent(1467554614, headerContent, true))
                val commentsList: List<*> = uiState.comments
                val size: Int = commentsList.size
                val itemType = NullLambda.instance
                // The content types and the item content are built from the same comments list, so
                // indices line up between them.
                val commentTypes = ContentTypeLookup(3, itemType, commentsList)
                val commentContent = ListItemContent(3, commentsList, actions)
                feed.addItems(size, null, commentTypes, ComposableContent(-632812321, commentContent, true))
                return Unit
            }
        }
    }
}
