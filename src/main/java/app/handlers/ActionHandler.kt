/*
 * Runs one of many unrelated single-argument callbacks, chosen by the integer kind fixed at
 * construction, against the object held in target. Each branch casts both input and target to its
 * own types, so a handler must be built with a target that matches its kind or the call fails with
 * ClassCastException. Many branches turn a UI action into navigation: navigating up, following a
 * deep-link URI or route string, opening a custom tab, starting or finishing an activity. Others
 * fill serializer descriptors, build strings, register hooks, or rewrite a view model's state flow
 * with compare-and-set retry loops. The secondary constructors fix kind 12 with stored navigator
 * extras and kind 25 with a function reference, and any kind outside 0 to 27 falls through to
 * flagging a JournalCache.
 */
package app.handlers

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.Navigator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import app.coroutines.CoroutineLauncher as Launcher
import app.ui.BackAction
import app.dateofbirth.InputBirthdayError as BirthdateError
import app.dateofbirth.DateOfBirthState as BirthdayState
import app.dateofbirth.DateOfBirthViewModel as BirthdayViewModel
import callbacks.ValueProvider
import com.fenvivia.avvy.R
import com.fenvivia.avvy.feature.stream.StreamingActivity
import com.fenvivia.persona.domain.error.SignUpValidationError
import comments.CommentAction
import comments.CommentAuthorAction
import comments.CommentBackAction
import comments.CommentLinkAction
import config.InstallScope
import deeplinks.DetailLink
import deeplinks.PostLink
import deeplinks.ProfileLink
import app.descriptors.Descriptor
import descriptors.SerialDescriptorBuilder as DescriptorBuilder
import dialoghost.DialogResultTask
import dialog.GlobalDialogState as DialogState
import dialog.DialogViewModel
import ui.dialog.DialogButtonData as DialogData
import profile.displayname.DisplayNameState
import profile.displayname.DisplayNameViewModel
import feed.DateTimeConversions
import notifications.PostDetailsUiState as FeedAction
import notifications.NavigateToOtherProfile as OpenAuthorAction
import notifications.NavigateToPost as OpenPostAction
import finish.FinishAction
import hooks.HookBlock
import json.JsonCodec
import json.encode
import keyboard.KeyboardHandle
import keyboard.KeyboardHandleImpl
import app.navigation.NavigationAction as HostNavigator
import app.navigation.NavigationAction as ScreenNavigator
import layout.LayoutBounds
import layout.packedSize
import links.OpenLinkAction
import app.streaming2.StreamingEvent as LiveAction
import app.streaming2.NavigateBack as LiveCloseAction
import app.streaming2.NavigateToStreaming as OpenStreamAction
import livestart.StartStreamAction
import lookup.SerializerLookup
import measure.IntValueState
import measure.store
import members.OpenMemberAction
import nav.Navigation
import app.dranetra.NavigateToUserProfile as AuthorProfileAction
import app.dranetra.ImageViewerNavArgs as AvatarArgs
import posts.AvatarRoute
import app.dranetra.NavigateToImageViewer as OpenAvatarAction
import app.dranetra.NavigateToPostCreate as OpenDetailAction
import app.dranetra.NavigationEvent as PostAction
import app.dranetra.TextShare as PostLinkAction
import app.dranetra.NavigateToGalvaTor as PostReactionsAction
import app.dranetra.NavigateToPostDetails as PostSlugAction
import app.dranetra.ReactionsScreenArgs as ReactionsArgs
import posts.ReactionsRoute
import profile.OpenUserAction
import profile.ProfileAction
import app.profile2.FollowerListNavArgs as ProfileArgs
import profile.ProfileBackAction
import profile.ProfileRoute
import app.media.openLinkInCustomTab
import routes.RouteArgument
import storage.JournalCache
import app.streaming.NavArgs as StreamingArgs
import text.Templates
import time.FixedZone
import time.Moment
import time.Offset
import time.Zone
import timeline.TimelineAction
import timeline.TimelineBackAction
import timeline.TimelineLinkAction
import timeline.TimelineProfileAction
import timeline.TimelineReactionsAction
import userdata.Birthdate
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KTypeProjection

/**
 * The kind never changes after construction, so one instance always runs the same branch; building
 * kind 12 through this primary constructor leaves extraOptions null.
 */
class ActionHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Makes a kind-12 handler whose target is the navigator and whose extras are later passed to
     * every navigate call in that branch.
     */
    constructor(navigator: Navigator<NavDestination>, options: Navigator.Extras) : this(navigator, 12) {
        extraOptions = options
    }

    /**
     * Kotlin runs this initializer as part of the primary constructor, before the secondary
     * constructor body, so the extras assigned there are not overwritten by this null; only kind
     * 12 reads it.
     */
    private var extraOptions: Navigator.Extras? = null

    /**
     * The cast requires the passed function to be a FunctionReferenceImpl, so a plain lambda fails
     * here; kind 25 later wraps it back as a Function1.
     */
    constructor(function: Function1<*, *>) : this(function as FunctionReferenceImpl, 25)

    /**
     * Returns Unit for side-effect branches, a String for kinds 1, 18, 19 and 20, a back-stack
     * entry or null for kind 12, a NavHostController for kind 13, and whatever the provider yields
     * for kind 14.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = input as DescriptorBuilder
                // The builder receives the serializer's own annotations list, so the descriptor it
                // builds carries the same annotations.
                val annotations = (target as SingletonSerializer).annotations
                builder.annotations = annotations
                return Unit
            }

            1 -> {
                val intValue = input as Int
                // Joins the element name and its descriptor's serial name; for example, element
                // "age" with descriptor "kotlin.Int" gives "age: kotlin.Int".
                return (target as Descriptor).getElementName(intValue) + ": " + (target as Descriptor).getElementDescriptor(intValue).serialName
            }

            2 -> {
                val builder = input as DescriptorBuilder
                val serializer = target as TripleElementsSerializer
                // Elements are added in a fixed order with fixed names, so element indexes 0, 1
                // and 2 line up with the first, second and third serializers.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                return Unit
            }

            3 -> {
                // Stays null unless validation returns one of the three errors handled below, so a
                // valid date clears any earlier error in the state.
                var error: BirthdateError? = null
                val birthdate = input as Birthdate
                val viewModel = target as BirthdayViewModel
                val userUseCase = viewModel.userUseCase
                // Today is taken from the UTC system clock and converted in UTC, so the comparison
                // does not depend on the device's time zone.
                val zone = Zone.UTC
                val instant = Clock.systemUTC().instant()
                val today = DateTimeConversions.toDateTime(Moment(instant), zone).date
                val validation = try {
                    // The picked millis are read at zero offset, the same frame as today, so a
                    // date picked near midnight is not shifted a day; any exception from
                    // conversion or validation is reported as a wrong format.
                    val birthInstant = Instant.ofEpochMilli(birthdate.epochMillis)
                    val birthMoment = Moment(birthInstant)
                    val offset = Offset.ZERO
                    userUseCase.validateBirthdate(DateTimeConversions.toDateTime(birthMoment, FixedZone(offset)).date, today)
                } catch (e: Exception) {
                    SignUpValidationError.WrongBirthDateFormat
                }
                val context = viewModel.context
                // Each known error gets its own message; the second BirthdateError argument is
                // true for wrong format and too young and false for underage, and other results
                // leave error null.
                if (validation is SignUpValidationError.WrongBirthDateFormat) {
                    val string = context.getString(R.string.registration_date_illegal_single_dash)
                    error = BirthdateError(string, true)
                } else if (validation is SignUpValidationError.TooYoung) {
                    val string = context.getString(R.string.registration_date_too_young)
                    error = BirthdateError(string, true)
                } else if (validation is SignUpValidationError.Underage) {
                    val string = context.getString(R.string.registration_date_illegal_under_thirteen)
                    error = BirthdateError(string, false)
                }
                // Compare-and-set loop: it rereads the state, rebuilds the copy and retries
                // whenever another writer changed the value between the read and the set, so no
                // concurrent update is lost.
                do {
                    val stateFlow = viewModel.state
                    val previous = stateFlow.value
                    val current = previous as BirthdayState
                    val millis = birthdate.epochMillis
                    // Uses the first configured locale; getBestDateTimePattern reorders the
                    // "yMMMd" skeleton for that locale, for example into month, day, year order
                    // for US English.
                    val locale = context.getResources().getConfiguration().getLocales().get(0)
                    val bestDateTimePattern =
                        DateFormat.getBestDateTimePattern(
                            locale,
                            "yMMMd"
                        )
                    // Formatted in UTC, the frame the picked day's millis are in.
                    val formatted = SimpleDateFormat(bestDateTimePattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
                } while (!stateFlow.compareAndSet(
                        previous,
                        current.copy(
                            formatted,
                            millis,
                            error,
                            error != null && error.isNextStepBlockingError
                        )
                    )
                )
                // The blocking flag stored in the copy is true only when an error exists and that
                // error's isNextStepBlockingError is set.
                return Unit
            }

            4 -> {
                val action = input as FinishAction
                // FinishAction is compared against its single object value; any other value throws
                // instead of being ignored.
                if (action != FinishAction) {
                    throw NoWhenBranchMatchedException()
                }
                // Only an Activity context is finished; any other context makes this a no-op.
                val context = (target as HostNavigator).navigation.context
                val activity = context as? Activity
                activity?.finish()
                return Unit
            }

            5 -> {
                val action = input as LiveAction
                // A close action finishes the hosting activity, while an open-stream action
                // navigates to the streaming route instead.
                val areEqual = action == LiveCloseAction
                val navigation = (target as ScreenNavigator).navigation
                if (areEqual) {
                    val context = navigation.context
                    val activity = context as? Activity
                    activity?.finish()
                } else {
                    if (action !is OpenStreamAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    val streamSlug = action.streamSlug
                    val firestoreDocId = action.firestoreDocId
                    val navArgs = StreamingArgs(streamSlug, firestoreDocId)
                    // The slug and document id are serialized to JSON with the StreamingArgs
                    // serializer and appended as the streaming_arg query value.
                    Navigation.navigateTo(
                        navigation,
                        "streaming" + "?streaming_arg=" + JsonCodec.standard.encode(
                            SerializerLookup.serializerFor(StreamingArgs::class),
                            navArgs
                        )
                    )
                }
                return Unit
            }

            6 -> {
                val name = input as String
                val viewModel = target as DisplayNameViewModel
                val userUseCase = viewModel.userUseCase
                // The state is replaced wholesale by a new DisplayNameState holding the typed name
                // and the validation result, so any other field of the previous state is not
                // carried over.
                val error = userUseCase.validateDisplayName(name)
                do {
                    val stateFlow = viewModel.state
                    val previous = stateFlow.value
                } while (!stateFlow.compareAndSet(previous, DisplayNameState(name, error)))
                return Unit
            }

            7 -> {
                val action = input as StartStreamAction
                if (action != StartStreamAction) {
                    throw NoWhenBranchMatchedException()
                }
                val navigator = target as HostNavigator
                val navigation = navigator.navigation
                val context = navigation.context
                // Starts StreamingActivity with an explicit intent built from the navigation's
                // context.
                val intent = Intent(context, StreamingActivity::class.java)
                navigation.context.startActivity(intent)
                return Unit
            }

            8 -> {
                val action = input as OpenLinkAction
                if (action is OpenLinkAction) {
                    val link = action.link
                    val navigator = target as HostNavigator
                    navigator.navigation.openLinkInCustomTab(link)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }

            9 -> {
                val action = input as BackAction
                // BackAction is matched against its single object value and pops one destination
                // with navigateUp.
                if (action != BackAction) {
                    throw NoWhenBranchMatchedException()
                }
                (target as ScreenNavigator).navigation.navigateUp()
                return Unit
            }

            10 -> {
                val bounds = input as LayoutBounds
                // Keeps only the low 32 bits of the packed size as the height; for example, a
                // packed value of 0x00000064000000C8 yields 0xC8, which is 200, and that is stored
                // into the target state.
                val height = (bounds.packedSize() and 0xffffffffL).toInt()
                (target as IntValueState).store(height)
                return Unit
            }

            11 -> {
                val text = input as String
                (target as ArrayList<String>).add(text)
                return Unit
            }

            12 -> {
                val entry = input as NavBackStackEntry
                // An entry with no destination yields null, and so does a navigate call that
                // returns null.
                val destination = entry.destination ?: return null
                val navigator = target as Navigator<NavDestination>
                // The entry's arguments and the stored extras are handed to the navigator; the
                // navigator may return a different destination than the one asked for.
                val navigated = navigator.navigate(destination, entry.arguments, null, extraOptions)
                if (navigated == null) {
                    return null
                }
                // When the navigator lands on the requested destination the original entry is
                // reused; otherwise a new entry is created for the returned destination, with its
                // default arguments merged into the original ones.
                return if (navigated == destination) entry else NavBackStackEntry.create(
                    null,
                    navigated,
                    navigated.addInDefaultArgs(entry.arguments)
                )
            }

            13 -> {
                val bundle = input as Bundle?
                val navigation = androidx.navigation.NavHostController(target as Context)
                // Both navigators are registered before restoreState, so the navigator states it
                // restores find their navigators by name.
                navigation.navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
                navigation.navigatorProvider.addNavigator(androidx.navigation.compose.DialogNavigator())
                // restoreState sets the bundle's class loader first, then restores the navigator
                // states, back stack, saved back stacks and deep-link flag that saveState wrote.
                navigation.restoreState(bundle)
                return navigation
            }

            14 -> {
                // Ignores the input and returns the provider's value.
                return (target as ValueProvider).invoke()
            }

            15 -> {
                val action = input as OpenMemberAction
                if (action !is OpenMemberAction) {
                    throw NoWhenBranchMatchedException()
                }
                // The profile route is built from the member's slug, display name, user name and
                // own-profile flag, then passed to navigateTo.
                val isOwnProfile = action.isOwnProfile
                val navigator = target as ScreenNavigator
                val userSlug = action.userSlug
                val displayName = action.displayName
                val userName = action.userName
                val route = ProfileRoute.spec.buildRoute(ProfileArgs(userSlug, displayName, userName, isOwnProfile))
                Navigation.navigateTo(navigator.navigation, route)
                return Unit
            }

            16 -> {
                // The input is ignored; a null target does nothing, while a non-null one must be a
                // KeyboardHandleImpl, and any other implementation fails the cast.
                val keyboard = target as KeyboardHandle?
                if (keyboard != null) {
                    (keyboard as KeyboardHandleImpl).hide()
                }
                return Unit
            }

            17 -> {
                val data = input as DialogData
                val onAction = data.action
                // The button's own action always runs first, even when the dialog is meant to stay
                // open.
                onAction?.invoke()
                val viewModel = target as DialogViewModel
                // Returns before the state is cleared, so the dialog stays on screen.
                if (data.keepDialogOpenAfterAction) {
                    return Unit
                }
                val stateFlow = viewModel.dialogState
                // The dialog parameters are read before the state is reset, so the launched task
                // still gets them after the dialog closes.
                val dialog = stateFlow.value.dialogParameter
                if (dialog != null && dialog.isOpenedFromUnity) {
                    // Only dialogs opened from Unity launch a DialogResultTask on the view model's
                    // scope to hand back the chosen button.
                    Launcher.launch(
                        androidx.lifecycle.X_2.h(viewModel),
                        null,
                        null,
                        DialogResultTask(viewModel, dialog, data, null),
                        3
                    )
                }
                // Replaces the dialog state with an empty one in a compare-and-set loop, closing
                // the dialog even if another writer changed the state in between.
                do {
                    val previous = stateFlow.value
                } while (!stateFlow.compareAndSet(
                        previous,
                        DialogState(
                            null
                        )
                    )
                )
                return Unit
            }

            18 -> {
                // Prints an element of a collection; an element that is the collection itself
                // prints as "(this Collection)", which stops endless recursion for a
                // self-containing collection.
                return if (input === (target as AbstractCollection<*>)) "(this Collection)" else input.toString()
            }

            19 -> {
                // Builds "key=value" for one map entry; a key or value that is the map itself
                // prints as "(this Map)" instead of recursing.
                val entry: Map.Entry<*, *> = input as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val builder1 =
                    builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value: Any? = entry.value
                return builder1.append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }

            20 -> {
                // A projection prints as "*", "T", "in T" or "out T".
                return (input as KTypeProjection).toString()
            }

            21 -> {
                val action = input as ProfileAction
                // A profile back action navigates up; an open-user action fills the profile
                // deep-link template with the slug and navigates by URI.
                val areEqual = action == ProfileBackAction
                val navigation = (target as HostNavigator).navigation
                if (areEqual) {
                    navigation.navigateUp()
                } else {
                    if (action !is OpenUserAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    val slug = action.slug
                    navigation.navigate(
                        Uri.parse(
                            Templates.fill(
                                ProfileLink.template,
                                slug
                            )
                        )
                    )
                }
                return Unit
            }

            22 -> {
                val action = input as FeedAction
                // A post action navigates by the post deep link and an author action by the
                // profile deep link; any other feed action throws.
                val isPost = action is OpenPostAction
                val navigator = target as ScreenNavigator
                if (isPost) {
                    val postDetailsSlug = (action as OpenPostAction).postDetailsSlug
                    val uri = Uri.parse(Templates.fill(PostLink.template, postDetailsSlug))
                    navigator.navigation.navigate(uri)
                } else {
                    if (action !is OpenAuthorAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    val profileSlug = action.profileSlug
                    val uri = Uri.parse(Templates.fill(ProfileLink.template, profileSlug))
                    navigator.navigation.navigate(uri)
                }
                return Unit
            }

            23 -> {
                val argumentBuilder = input as NavArgumentBuilder
                // The argument takes its NavType from the route argument and is always marked
                // non-nullable.
                argumentBuilder.type = (target as RouteArgument).type as NavType<*>
                argumentBuilder.nullable = false
                return Unit
            }

            24 -> {
                val action = input as CommentAction
                // Author taps build a profile route, link taps open a custom tab, the back action
                // navigates up, and any other comment action throws.
                val isAuthor = action is CommentAuthorAction
                val navigation = (target as HostNavigator).navigation
                if (isAuthor) {
                    val authorAction = action as CommentAuthorAction
                    val isOwnProfile = authorAction.isOwnProfile
                    val userSlug = authorAction.userSlug
                    val displayName = authorAction.displayName
                    val userName = authorAction.userName
                    Navigation.navigateTo(
                        navigation,
                        ProfileRoute.spec.buildRoute(ProfileArgs(userSlug, displayName, userName, isOwnProfile))
                    )
                } else {
                    if (action is CommentLinkAction) {
                        val link = action.link
                        navigation.openLinkInCustomTab(link)
                    } else {
                        if (action != CommentBackAction) {
                            throw NoWhenBranchMatchedException()
                        }
                        navigation.navigateUp()
                    }
                }
                return Unit
            }

            25 -> {
                val scope = input as InstallScope
                // Wraps the stored function reference in a HookBlock whose second argument is
                // null.
                val function = target as FunctionReferenceImpl
                val hook = HookBlock(
                    function as Function1<*, *>,
                    null
                )
                // Appends to the scope's handler list, so hooks are listed in installation order
                // and installing twice adds two entries.
                scope.handlers.add(hook)
                return Unit
            }

            26 -> {
                val action = input as TimelineAction
                // Back navigates up, a profile tap follows the profile deep link, a reactions tap
                // builds the reactions route from post slug, reaction types and selected type, and
                // a link tap opens a custom tab.
                val isBack = action is TimelineBackAction
                val navigation = (target as ScreenNavigator).navigation
                if (isBack) {
                    navigation.navigateUp()
                } else if (action is TimelineProfileAction) {
                    val slug = action.slug
                    navigation.navigate(
                        Uri.parse(
                            Templates.fill(
                                ProfileLink.template,
                                slug
                            )
                        )
                    )
                } else if (action is TimelineReactionsAction) {
                    val timelinePostSlug = action.timelinePostSlug
                    val reactionTypes = action.reactionTypes
                    val selectedReactionType = action.selectedReactionType
                    Navigation.navigateTo(
                        navigation,
                        ReactionsRoute.spec.buildRoute(
                            ReactionsArgs(
                                timelinePostSlug,
                                reactionTypes,
                                selectedReactionType
                            )
                        )
                    )
                } else {
                    // Any timeline action that is not one of the four handled types throws.
                    if (action !is TimelineLinkAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    val link = action.link
                    navigation.openLinkInCustomTab(link)
                }
                return Unit
            }

            27 -> {
                val action = input as PostAction
                // Six post actions are handled; some navigate by parsed URI and others pass a
                // route string to navigateTo.
                val isDetail = action is OpenDetailAction
                val navigation = (target as ScreenNavigator).navigation
                if (isDetail) {
                    // A null attachment image URI is passed as an empty string to fillRoute.
                    val slug = (action as OpenDetailAction).attachmentImageUri
                    navigation.navigate(
                        Uri.parse(
                            DetailLink.spec.fillRoute(slug ?: "")
                        )
                    )
                } else if (action is PostSlugAction) {
                    val slug = action.slug
                    // Unlike the profile branch, the filled post link is handed to navigateTo as a
                    // string rather than parsed into a Uri.
                    Navigation.navigateTo(navigation, Templates.fill(PostLink.template, slug))
                } else if (action is OpenAvatarAction) {
                    val displayName = action.displayName
                    val username = action.username
                    val imageUri = action.imageUri
                    Navigation.navigateTo(
                        navigation,
                        AvatarRoute.spec.buildRoute(AvatarArgs(displayName, username, imageUri))
                    )
                } else if (action is AuthorProfileAction) {
                    val slug = action.slug
                    navigation.navigate(
                        Uri.parse(
                            Templates.fill(
                                ProfileLink.template,
                                slug
                            )
                        )
                    )
                } else if (action is PostReactionsAction) {
                    val timelinePostSlug = action.timelinePostSlug
                    val reactionTypes = action.reactionTypes
                    val selectedReactionType = action.selectedReactionType
                    Navigation.navigateTo(
                        navigation,
                        ReactionsRoute.spec.buildRoute(
                            ReactionsArgs(
                                timelinePostSlug,
                                reactionTypes,
                                selectedReactionType
                            )
                        )
                    )
                } else {
                    if (action !is PostLinkAction) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The share action's text is opened in a custom tab as a link.
                    val link = action.text
                    navigation.openLinkInCustomTab(link)
                }
                return Unit
            }

            else -> {
                (target as JournalCache).hasErrors = true
                // Any kind outside 0 to 27 ignores the input and only sets hasErrors on the
                // JournalCache target.
                return Unit
            }
        }
    }
}
