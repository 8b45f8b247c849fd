/*
 * Draws a two-tab comments screen and supplies static helpers for serializer lookup, text
 * selection, API error classification and preference-file paths. The screen composables pass state
 * downward in this order: CommentsScreen collects the view model's state, CommentsScreenState
 * picks a loader or CommentsSheet, and CommentsSheet lays out the tabs, the pager, a floating
 * button and an optional bottom sheet. Every user action goes back through the listener rather
 * than changing local state. The serializer helpers form a lookup chain: resolve serializers for
 * the type arguments first, then build a collection, map, tuple or array serializer around them.
 * The file-level suppressions let this file call kotlinx.serialization functions that are marked
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.camera.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dranetra.ActionListener
import app.dranetra.FilterMode
import feature.post_timeline.model.PostModel
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import buttons.ToggleButton
import com.fenvivia.persona.domain.error.ApiException
import app.dranetra.ActionListener as CommentsListener
import app.dranetra.LoadedState as CommentsLoaded
import app.dranetra.LoadingState as CommentsLoading
import app.dranetra.CommentList as CommentsModalState
import app.dranetra.DraneTraState as CommentsUiState
import app.dranetra.FilterMode as CommentsViewMode
import app.dranetra.TimelineViewModel as CommentsViewModel
import ui.Avatar as RemoteImage
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.datetime.Clock
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.builtinSerializerOrNull
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.serializerNotRegistered
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import loading.LoaderWidget
import locals.LocalContentPadding
import media.MediaItem
import sizes.ButtonSize
import tabbed.TabsLoaded
import tabbed.TabsLoading
import tabbed.TabsViewModel
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * A holder for static entry points only; each member lives in the companion and is marked
 * JvmStatic, so callers never need an instance.
 */
abstract class PostCommentsUi
{
    companion object
    {
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun CommentsModal(listener: CommentsListener, slug: String, showKeyboard: Boolean)
        {
            // The sheet state is remembered, so the sheet's expansion survives recomposition while
            // this composable stays in the tree.
            val sheetState = rememberModalBottomSheetState()
            // Key for the comments view model, made distinct by the current epoch second
            val viewModelKey = "DraneTraCommentsViewModelImpl-" + Clock.System.now().epochSeconds
            // The nav controller is created here and handed down, so the sheet's content owns its
            // own navigation stack, separate from the screen behind it.
            val navController = rememberNavController()
            // Swiping or tapping outside only reports the dismissal through the listener; the
            // sheet actually goes away when the caller stops composing it.
            ModalBottomSheet(
                onDismissRequest = listener::dismissDialog,
                sheetState = sheetState,
                containerColor = appColors().background,
            )
            {
                CommentsModalContent(navController, viewModelKey, slug, sheetState, showKeyboard)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun CommentsContent
        (
            viewMode: CommentsViewMode, commentsState: List<*>, isFetchingCommentTimeline: Boolean, isFetchingTimelineNextPage: Boolean, modalNotificationState: List<*>,
            listener: CommentsListener
        )
        {
            Box(Modifier.fillMaxWidth())
            {
                // A non-empty list gets pull-to-refresh; an empty list gets a centered message
                // instead, so an empty mode cannot be refreshed by pulling.
                if (commentsState.isNotEmpty())
                {
                    // The spinner follows isFetchingCommentTimeline, which the caller supplies,
                    // and a pull re-opens the current mode through the listener instead of
                    // reloading locally.
                    PullToRefreshBox(
                        isRefreshing = isFetchingCommentTimeline,
                        onRefresh = { listener.openTab(viewMode) },
                    )
                    {
                        CommentsList(commentsState, modalNotificationState, listener, viewMode, isFetchingTimelineNextPage)
                    }
                }
                else
                {
                    // Only ordinals 0 and 1 have a message; a view mode with any other ordinal
                    // throws while composing, so adding a mode needs a branch here.
                    val text: String = when (viewMode.ordinal)
                    {
                        0 -> stringResource(2131886563)
                        1 -> stringResource(2131886340)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    Text(
                        text,
                        Modifier.align(Alignment.Center),
                        color = appColors().textSecondary,
                        style = appTypography().body
                    )
                }
            }
        }

        /**
         * A timeline pager page (RouteContent kind 1), as CommentsContent draws it: the mode's posts,
         * pulled down to load the mode again, a loader below while the next page loads.
         */
        @JvmStatic
        fun LoadingOrContentPanel(
            mode: FilterMode, posts: List<PostModel>, isLoadingNextPage: Boolean, isRefreshing: Boolean, reactionTypes: List<*>,
            listener: ActionListener, composer: Composer, changed: Int
        ) = (@Composable {
            CommentsContent(mode, posts, isRefreshing, isLoadingNextPage, reactionTypes, listener)
        } as (Composer, Int) -> Unit)(composer, 1)

        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun CommentsSheet(it: CommentsUiState, listener: CommentsListener)
        {
            // The page count is fixed at two, matching the tabs drawn by CommentsTabs; the row and
            // the pager share this state, so the indicator tracks swipes.
            val sheetState = rememberPagerState(initialPage = 0) { 2 }

            // This scope is tied to the composition and is passed to CommentsTabs, so its
            // coroutines are cancelled when the sheet leaves the tree.
            val coroutineScope = rememberCoroutineScope()

            val contentPadding = LocalContentPadding.current

            // Bottom padding from the surrounding content padding keeps the pager and the floating
            // button clear of whatever the parent draws at the bottom.
            Box(Modifier.padding(bottom = contentPadding.calculateBottomPadding()))
            {
                Column(
                    Modifier.fillMaxSize()
                        .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
                        .background(appColors().background)
                )
                {
                    TabRow(
                        selectedTabIndex = sheetState.currentPage,
                        modifier = Modifier.background(appColors().background),
                        indicator = { tabPositions -> PagerTabIndicator(tabPositions, sheetState) },
                    )
                    {
                        CommentsTabs(sheetState, coroutineScope)
                    }

                    // Weight 1 gives the pager all the height the tab row leaves; each page is
                    // built by CommentsPage from the current page index and the full state.
                    HorizontalPager(state = sheetState, modifier = Modifier.weight(1f).fillMaxWidth())
                    { page ->
                        CommentsPage(page, it, listener)
                    }
                }

                // Because this Box comes after the Column inside the same Box, it is drawn on top
                // of the pager, pinned to the bottom-end corner.
                Box(Modifier.padding(Dimens.screenPadding).align(Alignment.BottomEnd))
                {
                    // Shadow is drawn unclipped before clip, so the elevation shows outside the
                    // circle while the gradient stays inside it.
                    Box(
                        Modifier.size(Dimens.fabSize)
                            .shadow(Dimens.fabElevation, CircleShape, clip = false)
                            .clip(CircleShape)
                            .background
                            (
                                Brush.linearGradient
                                (
                                    -0.0121f to Color(0xFFFFE100),
                                    0.4504f to Color(0xFFFF7792),
                                    start = Offset(0f, Float.POSITIVE_INFINITY),
                                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                                ),
                                CircleShape
                            )
                            .clickable { listener.refresh() },
                        contentAlignment = Alignment.Center
                    )
                    {
                        Icon(painterResource(2131230989), null, tint = Color.White)
                    }
                }

                // The bottom sheet is present only while modalState holds a comment list; when it
                // is null nothing is drawn, so closing the sheet means clearing that state.
                when (val modal = it.modalState)
                {
                    is CommentsModalState -> CommentsModal(listener, modal.timelinePostSlug, modal.showKeyboard)
                    null -> {}
                }
            }
        }

        @JvmStatic
        @Composable
        fun CommentsScreenState(state: CommentsUiState, listener: CommentsListener)
        {
            // Keyed on Unit, this runs once each time the composable enters composition, not on
            // each new state, so the current user is loaded once per visit.
            LaunchedEffect(Unit) { listener.loadCurrentUser() }

            // Only the two load states are handled; the loader fills the screen until the state
            // reports loaded.
            when (state.uiState)
            {
                CommentsLoading -> Box(Modifier.fillMaxSize())
                {
                    LoaderWidget(Modifier.align(Alignment.Center))
                }
                CommentsLoaded -> CommentsSheet(state, listener)
            }
        }

        @JvmStatic
        @Composable
        fun CommentsScreen(viewModel: CommentsViewModel)
        {
            // collectAsState recomposes this screen on every emission of the view model's state
            // flow.
            val state by viewModel.uiState.collectAsState()

            // The view model is passed as the listener, so every UI action goes straight to it.
            CommentsScreenState(state, viewModel)
        }

        @JvmStatic
        @Composable
        fun CommentsLoadingState(viewModel: TabsViewModel)
        {
            val state by viewModel.uiState.collectAsState()

            // While tabs load, a fixed-height loader holds the space; once loaded, the tab row and
            // pager replace it.
            when (state.status)
            {
                TabsLoading -> Box(Modifier.fillMaxWidth().height(Dimens.loadingHeight))
                {
                    LoaderWidget(Modifier.align(Alignment.Center))
                }
                TabsLoaded ->
                {
                    // initialPage is read only when the pager state is first remembered, so a
                    // later change to selectedTab does not move the pager; the page count lambda
                    // reads the current number of tabs.
                    val pagerState = rememberPagerState(initialPage = state.selectedTab) { state.tabs.size }

                    val coroutineScope = rememberCoroutineScope()

                    Column()
                    {
                        TabRow(
                            selectedTabIndex = pagerState.currentPage,
                            indicator = { tabPositions -> PagerTabIndicator(tabPositions, pagerState) },
                        )
                        {
                            TabItems(state, pagerState, coroutineScope)
                        }

                        // Each page is drawn by TabPage with the view model and the same state
                        // snapshot the tabs were built from.
                        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth())
                        { page ->
                            TabPage(page, viewModel, state)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun createCoroutineContext(parent: Job): CoroutineContext
        {
            // SupervisorJob makes this context's job a child of parent, so a failing child
            // coroutine neither cancels its siblings nor the parent, while cancelling the parent
            // still cancels it. The empty handler discards uncaught exceptions without logging
            // them.
            return SupervisorJob(parent) + CoroutineExceptionHandler { _, _ -> }
        }

        @JvmStatic
        fun createSerializersForTypes(
            serializersModule: SerializersModule,
            typeArguments: List<KType>,
            shouldUseNullableSerializer: Boolean
        ): ArrayList<KSerializer<Any?>>?
        {
            // In the nullable path each argument's serializer comes from the module's throwing
            // lookup, so an unknown type raises an error; the other path returns null for the
            // whole list as soon as any argument has no serializer.
            if (shouldUseNullableSerializer) {
                // Capacity matches the argument count, and the result keeps the order of
                // typeArguments, which createSerializerForClass indexes by position.
                val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
                for (argument in typeArguments) {
                    val serializer = serializersModule.serializer(argument)
                    if (serializer == null) {
                        val rootClass = argument.kclass()
                        rootClass.serializerNotRegistered()
                    }
                    serializers.add(serializer)
                }
                return serializers
            } else {
                val serializers = ArrayList<KSerializer<Any?>>(typeArguments.size)
                for (argument in typeArguments) {
                    val serializer = getSerializerForType(serializersModule, argument)
                        ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun findSerializer(c: KClass<Any>): KSerializer<Any>? {
            // A serializer built for the class without type arguments is tried first; a built-in
            // one is the fallback, and the result is null only when both fail.
            return c.constructSerializerForGivenTypeArgs() ?: c.builtinSerializerOrNull()
        }

        @JvmStatic
        fun getSerializerForType(e: SerializersModule, type: KType): KSerializer<Any?>? {
            // The non-throwing lookup, so an unregistered type yields null here instead of an
            // exception.
            return e.serializerOrNull(type)
        }

        @JvmStatic
        fun getSerializerOrThrow(c: KClass<Any>): KSerializer<Any> {
            // Same lookup as findSerializer, but a miss ends in serializerNotRegistered, which
            // throws, so this never returns null.
            return findSerializer(c) ?: c.serializerNotRegistered()
        }

        @JvmStatic
        fun getPreferencesFile(context: Context, name: String): File {
            // Using the application context makes the path the same whichever Context the caller
            // holds.
            val applicationContext = context.applicationContext
            // The name becomes part of the file name; for example, name "settings" gives
            // filesDir/datastore/settings.preferences_pb.
            return File(applicationContext.filesDir, "datastore/$name.preferences_pb")
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun createSerializerForClass
        (
            rootClass: KClass<Any>,
            serializers: ArrayList<KSerializer<Any?>>,
            elementClassifierIfArray: () -> KClassifier?
        ): KSerializer<out Any?>? {
            // Each branch reads serializers by position and needs a matching count: one for lists,
            // sets and arrays, two for maps, map entries and pairs, three for triples. A shorter
            // list throws IndexOutOfBoundsException.
            val serializer: KSerializer<out Any?>? = when {
                // Collection and the read-only and mutable list types all share the ArrayList
                // serializer.
                rootClass == Collection::class
                        || rootClass == List::class
                        || rootClass == MutableList::class
                        || rootClass == ArrayList::class -> ArrayListSerializer(
                    serializers[0]
                )

                rootClass == HashSet::class -> HashSetSerializer(
                    serializers[0]
                )

                // Read-only and mutable sets map to LinkedHashSet, keeping element order; only
                // HashSet itself gets the HashSet serializer.
                rootClass == Set::class
                        || rootClass == MutableSet::class
                        || rootClass == LinkedHashSet::class -> LinkedHashSetSerializer(
                    serializers[0]
                )

                rootClass == HashMap::class -> HashMapSerializer(
                    serializers[0], serializers[1]
                )

                // Read-only and mutable maps likewise map to LinkedHashMap so insertion order
                // survives.
                rootClass == Map::class
                        || rootClass == MutableMap::class
                        || rootClass == LinkedHashMap::class -> LinkedHashMapSerializer(
                    serializers[0], serializers[1]
                )

                rootClass == Map.Entry::class -> MapEntrySerializer(
                    serializers[0], serializers[1]
                )

                rootClass == Pair::class -> PairSerializer(serializers[0], serializers[1])

                rootClass == Triple::class -> TripleSerializer(
                    serializers[0], serializers[1], serializers[2]
                )

                // The element classifier is produced lazily and only for arrays, where it is cast
                // to a class to build the array serializer.
                rootClass.java.isArray -> {
                    val elementClass = elementClassifierIfArray() as KClass<Any>
                    ArraySerializer(elementClass, serializers[0])
                }

                else -> null
            }
            // Any class not matched above falls back to a serializer built with all the argument
            // serializers, which can still be null.
            return serializer
                ?: rootClass.constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
        }

        @JvmStatic
        fun takeTextBefore(allText: TextFieldValue, takeCount: Int): AnnotatedString
        {
            val text = allText.annotatedString
            val selection = allText.selection
            // selection.min is the left edge even when the selection was made right to left.
            val start = selection.min

            // The start clamps at zero, so the result can be shorter than takeCount; for example,
            // "hello world" with the cursor at 6 and takeCount 3 gives "lo ", and takeCount 10
            // gives "hello ".
            return text.subSequence(max(0, start - takeCount), start)
        }

        @JvmStatic
        fun takeTextAfter(allText: TextFieldValue, takeCount: Int): AnnotatedString
        {
            val text = allText.annotatedString
            val selection = allText.selection

            // Starts at the selection's right edge and clamps at the text length; for example,
            // "hello" with the cursor at 3 and takeCount 10 gives "lo".
            return text.subSequence(selection.max, min(selection.max + takeCount, allText.annotatedString.text.length))
        }

        @JvmStatic
        fun getSelectedText(v: TextFieldValue): AnnotatedString {
            // min to max handles reversed selections; a collapsed cursor returns an empty string.
            return v.annotatedString.subSequence(v.selection.min, v.selection.max)
        }

        // Reads the "title" field of the JSON error body
        private fun titleOf(e: ApiException): String? = runCatching {
            // A body that is not JSON, not an object, or whose title is not a primitive makes
            // runCatching return null, so the checks below report false instead of throwing.
            Json.parseToJsonElement(e.body).jsonObject["title"]?.let {
                it.jsonPrimitive.content
            }
        }.getOrNull()

        @JvmStatic
        fun isMaintenance(e: ApiException) = titleOf(e).let { title -> e.statusCode == 503 && title == "maintenance" }

        @JvmStatic
        fun isAppUpdateRequired(e: ApiException) = titleOf(e).let { title -> e.statusCode == 400 && title == "appUpdateRequired" }

        // This and the next check share status 401, so only the title tells an integrity-token
        // failure from an app-check-token failure.
        @JvmStatic
        fun isIntegrityTokenInvalid(e: ApiException) = titleOf(e).let { title -> e.statusCode == 401 && title == "integrityTokenInvalid" }

        @JvmStatic
        fun isAppCheckTokenInvalid(e: ApiException) = titleOf(e).let { title -> e.statusCode == 401 && title == "appCheckTokenInvalid" }

        // A 403 counts as banned only with that exact title; other 403 bodies give false.
        @JvmStatic
        fun isBanned(e: ApiException) = titleOf(e).let { title -> e.statusCode == 403 && title == "banned" }

        @JvmStatic
        @Composable
        fun MediaCard(item: MediaItem, listener: (Boolean) -> Unit)
        {
            // The fixed 66.dp height keeps every card the same height whether or not the extra
            // label line is shown.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding).height(66.dp),
                horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // The image URL is parsed with Uri.parse, which does not validate it.
                RemoteImage(uri = Uri.parse(item.imageUrl), size = Dimens.thumbnailSize)

                Column()
                {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {
                        Text(item.title, color = appColors().textPrimary, style = appTypography().title)
                        Text(item.subtitle, color = appColors().textSecondary, style = appTypography().caption.copy(fontSize = 10.sp))
                    }

                    // Compared with true, so a null flag hides the label the same way false does.
                    if (item.showLabel == true)
                    {
                        Text(
                            stringResource(2131886341),
                            color = appColors().accent,
                            style = appTypography().caption.copy(fontSize = 10.sp)
                        )
                    }
                }

                // The weighted spacer takes the leftover width, pushing the toggle to the end of
                // the row.
                Spacer(Modifier.weight(1f))

                // Only an explicit true hides the toggle; null shows it.
                if (item.isToggleHidden != true)
                {
                    val icon = painterResource(2131230981)
                    // A null selection is shown as unselected, and the listener is handed to the
                    // toggle unchanged, so the caller receives the Boolean the toggle reports.
                    ToggleButton(
                        item.isSelected ?: false, stringResource(2131886192), stringResource(2131886231),
                        ButtonSize(Dimens.toggleSize), listener, false, null, icon
                    )
                }
            }
        }
    }
}
