/*
 * Renders one of many Compose screen fragments from a single Function3 class, chosen by the
 * integer kind given at construction. Each instance carries three untyped slots (first, second,
 * third) whose types depend on kind. The matching branch casts them to the state, view model,
 * context, focus, player or callback types it needs. invoke receives the content parameter
 * (usually padding values), the Composer and the change flags, builds the composable lambda for
 * kind and calls it with those three values. The larger branches live in private render methods,
 * the smaller ones inline, and user actions flow out to view-model methods or dispatcher objects.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.compose.rememberNavController
import android.content.Context
import android.net.Uri
import app.badge.BadgeAppearance
import app.badge.BadgeData
import app.badge.BadgeStyle
import app.chips.ChipItem
import app.chips.ChipsState
import app.comments.CommentInput
import app.comments.CommentList
import app.comments.CommentsState
import app.comments.CommentsViewModel
import app.streaming4.ModalState
import app.editor.EditorPlaceholder
import app.editor.EditorState
import app.editor.EditorStatus
import app.editor.EditorViewModel
import app.editor.TagChips
import app.editor.countCharacters
import app.feed.FeedList
import app.feed.FeedState
import app.feed.FeedViewModel
import app.onboarding.OnboardingIntroContent
import app.onboarding.OnboardingSetupContent
import app.onboarding.OnboardingState
import app.onboarding.OnboardingStep
import app.onboarding.OnboardingViewModel
import app.player.PlayerEffects
import app.player.PlayerLoadState
import app.player.PlayerState
import app.player.PlayerViewModel
import app.post.viewmodel.PostViewModel
import app.profile.ProfileErrorDialog
import app.profile.ProfileState
import app.profile.ProfileViewModel
import app.settings.SettingsErrorDialog
import app.settings.SettingsState
import app.settings.SettingsViewModel
import app.stream.LiveStreamOverlay
import app.stream.StreamActions
import app.stream.StreamHeader
import app.streaming3.StreamingState
import app.streaming3.StreamingViewModel
import app.account.StreamActionThunk
import app.live.room.RoomViewModel
import app.live.room.ViewingState
import app.signin.ScreenContent
import app.signin2.SignInCallbacks
import app.streaming2.StreamingActionDispatcher
import ui.Avatar
import app.ui.components.ConfirmDialog
import app.streaming4.CommonStateDefault
import app.streaming4.ErrorDialog
import app.streaming4.OtherProfile
import app.ui.dialog.ErrorAlertDialog as ErrorDialog
import app.ui.components.LoadingIndicator
import app.ui.components.MenuRow
import app.ui.components.MenuRowStyle
import app.ui.components.ProgressOverlay
import app.ui.components.SectionHeader
import app.ui.components.SettingsActionText
import app.ui.components.SettingsItem
import app.ui.components.StreamGradient
import app.ui.theme.AppTheme
import app.ui.theme.Dimens
import kotlin.jvm.functions.Function3

/**
 * Holds the three slots and the branch selector. Every slot is read with a hard cast, so
 * constructing an instance with slot types that do not match its kind fails with a
 * ClassCastException during composition, not at construction.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 through 10 select a named branch in invoke; any other value falls through to the
     * comment list and input branch.
     */
    val kind: Int
    /**
     * The meaning of first, second and third is fixed per kind; each render method and branch
     * lists which type it expects in which slot.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // General constructor: stores the slots exactly as passed, so the caller must order them
        // as the chosen kind's branch casts them.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
    /**
     * Fixes kind 8 for the post app-bar actions. The order is deliberate: the menu flag goes into
     * second and the context into third, matching the casts in renderTopAppBarWithBack.
     */
    constructor(first: PostViewModel, context: Context, menuState: MutableState<Boolean>) {
        kind = 8
        this.first = first
        this.third = context
        this.second = menuState
    }
    /**
     * Kind 7. Expects a FeedState in first, a FeedViewModel in second and a LazyListState in
     * third.
     */
    @Composable
    private fun renderContentList(innerPadding: PaddingValues) {
        val state = first as FeedState
        // The empty branch has no pull-to-refresh wrapper, so refreshing is only possible once the
        // feed already has items.
        if (state.items.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(Dimens.spacingMedium), contentAlignment = Alignment.Center) {
                Text(
                    stringResource(2131886540),
                    Modifier.fillMaxWidth().padding(Dimens.spacingMedium),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyLarge
                )
            }
        } else {
            val viewModel = second as FeedViewModel
            // The indicator follows state.isRefreshing, not the gesture, so it stays visible until
            // the view model publishes a state with the flag cleared.
            PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = { viewModel.refresh() }) {
                FeedList(innerPadding, third as LazyListState, state, viewModel)
            }
        }
    }

    /**
     * Kind 4. Expects a ViewingState in first, a RoomViewModel in second and a Context in third.
     */
    @Composable
    private fun renderPostDetail(paddingValues: PaddingValues) {
        val state = first as ViewingState
        val viewModel = second as RoomViewModel
        val common = state.commonState
        // The stream shows once its streamer's profile has come with the join.
        val streamer = state.streamerInfo
        if (streamer == null) {
            Box(Modifier.fillMaxSize()) {
                LoadingIndicator(Modifier.align(Alignment.Center))
            }
        } else {
            // Only the top inset is applied, so the overlay reaches down to the bottom edge behind
            // the navigation area.
            val modifier = Modifier.padding(top = paddingValues.calculateTopPadding())
            // No follow from the viewer means the user is shown as not following.
            val hostName = streamer.user.displayName
            val avatarUrl = streamer.user.iconUrl
            val isFollowing = streamer.followFromCurrentUser != null
            val context = third as Context
            // Arguments are positional. The integer given to each StreamingActionDispatcher and
            // SignInCallbacks selects which view-model action that object forwards; the codes are
            // interpreted inside those classes, so swapping two of them silently rewires the
            // buttons.
            LiveStreamOverlay(
                modifier,
                hostName,
                avatarUrl,
                common.numberOfViewers,
                common.numberOfLikes,
                common.comments,
                isFollowing,
                StreamingActionDispatcher(viewModel, 17)::invoke,
                StreamingActionDispatcher(viewModel, 18)::invoke,
                common.comment,
                { SignInCallbacks(viewModel, 4)(it) },
                StreamingActionDispatcher(viewModel, 19)::invoke,
                { StreamActionThunk(6, viewModel, context)() },
                StreamingActionDispatcher(viewModel, 20)::invoke,
                { SignInCallbacks(viewModel, 5)(it) }
            )
        }
        // The modal is handled outside the streamer check, so a dialog or profile sheet can appear
        // while the loading indicator is still showing.
        when (val modal = common.modalState) {
            is ErrorDialog -> {
                // Dismissing and confirming both send code 15, so either button closes the error
                // the same way.
                ErrorDialog(
                    title = modal.message,
                    onDismissRequest = StreamingActionDispatcher(viewModel, 15)::invoke,
                    onConfirm = StreamingActionDispatcher(viewModel, 15)::invoke
                )
            }
            // Loading draws nothing here; in this screen, progress is shown by the missing
            // streamer instead.
            ModalState.Loading -> {}
            is OtherProfile -> {
                // The nav controller is remembered inside this branch, so each time the sheet
                // opens it starts with a fresh back stack.
                val navController = rememberNavController()
                ModalBottomSheet(
                    onDismissRequest = StreamingActionDispatcher(viewModel, 15)::invoke,
                    containerColor = AppTheme.colors.background
                ) {
                    // Calls the ScreenContent lambda directly with a null content parameter, the
                    // current composer and flags of 0. The 5 selects its branch, and the viewing
                    // state is handed over as its data.
                    ScreenContent(5, navController, state).invoke(null, currentComposer, 0)
                }
            }
            // The default common state shows no modal.
            CommonStateDefault -> {}
        }
    }

    /**
     * Kind 6. Expects a PlayerState in first, an ExoPlayer in second and a PlayerViewModel in
     * third.
     */
    @Composable
    private fun renderPlayerDialog(paddingValues: PaddingValues) {
        val state = first as PlayerState
        val viewModel = third as PlayerViewModel
        when (state.loadState) {
            PlayerLoadState.Loading -> {
                Box(Modifier.fillMaxSize()) {
                    LoadingIndicator(Modifier.align(Alignment.Center))
                }
            }
            PlayerLoadState.Ready -> {
                // Four evenly spaced stops: half-transparent black at the top and bottom edges
                // fades to clear across the first and last thirds, keeping overlaid controls
                // readable against the video.
                Box(
                    Modifier.padding(paddingValues)
                        .navigationBarsPadding()
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0x80000000), Color.Transparent, Color.Transparent, Color(0x80000000))
                            )
                        )
                ) {
                    val exoPlayer = second as ExoPlayer
                    // The factory runs only when the view is first created, and there is no update
                    // block, so a different ExoPlayer passed later in second is not attached to
                    // the existing view.
                    AndroidView(
                        factory = { context -> PlayerView(context).apply { player = exoPlayer } },
                        modifier = Modifier.fillMaxSize()
                    )
                    // The player side effects are composed only in the Ready state, so they leave
                    // composition whenever the state returns to Loading.
                    PlayerEffects(viewModel)
                }
            }
        }
        // The error dialog is independent of the load state and can appear over either the spinner
        // or the video.
        val dialog = state.dialog
        if (dialog != null) {
            ErrorDialog(
                title = dialog.message,
                onDismissRequest = viewModel::onDialogDismissRequest,
                onConfirm = viewModel::onDialogDismissRequest
            )
        }
    }

    /**
     * Kind 10. Expects an EditorState in first, a FocusRequester in second and an EditorViewModel
     * in third. imePadding on the outer box lifts both the text column and the bottom bar above
     * the keyboard.
     */
    @Composable
    private fun renderEditorContent(innerPadding: PaddingValues) {
        Box(
            Modifier.fillMaxSize()
                .background(AppTheme.colors.background)
                .padding(innerPadding)
                .imePadding()
        ) {
            val state = first as EditorState
            val viewModel = third as EditorViewModel
            // The bottom padding equals the bar height, so the last scrolled line is not hidden
            // under the bar pinned at the bottom.
            Column(
                Modifier.fillMaxSize()
                    .background(AppTheme.colors.background)
                    .padding(bottom = Dimens.bottomBarHeight)
                    .verticalScroll(rememberScrollState())
            ) {
                // A controlled field: typed text appears only after the view model publishes it
                // back in state.text.
                TextField(
                    value = state.text,
                    onValueChange = { viewModel.onTextChanged(it) },
                    modifier = Modifier.focusRequester(second as FocusRequester)
                        .fillMaxWidth()
                        .heightIn(min = Dimens.inputMinHeight),
                    textStyle = TextStyle(fontWeight = FontWeight.Normal, fontFamily = AppTheme.fontFamily),
                    placeholder = { EditorPlaceholder(state) },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
                // Chips show tag labels only, and removal is forwarded with whatever TagChips
                // passes to its callback.
                TagChips(state.tags.map { it.label }, { viewModel.onTagRemove(it) })
                Spacer(Modifier.height(Dimens.spacingSmall))
            }
            // Drawn after the scrolling column in the same Box, so the bar sits on top of it at
            // the bottom-left.
            Column(Modifier.height(Dimens.bottomBarHeight).align(Alignment.BottomStart)) {
                HorizontalDivider(Modifier.height(0.5.dp), color = AppTheme.colors.outline)
                Row(
                    Modifier.fillMaxSize()
                        .background(AppTheme.colors.background)
                        .padding(horizontal = Dimens.spacingMedium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = { viewModel.onAddTagClick() }) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    Spacer(Modifier.weight(1f))
                    val text = state.text
                    // With 42 counted characters this reads "42/150". The count comes from
                    // countCharacters, which is not necessarily the string's length.
                    val counter = "${countCharacters(text)}/150"
                    val counterStyle = AppTheme.typography.labelSmall
                    // Only the colour changes at the limit: 150 stays secondary, 151 turns to the
                    // error colour, and input is not blocked here.
                    val counterColor = if (countCharacters(text) > 150) {
                        AppTheme.colors.error
                    } else {
                        AppTheme.colors.textSecondary
                    }
                    Text(counter, color = counterColor, style = counterStyle)
                }
            }
            // The progress overlay is drawn last, so while loading it covers the editor and the
            // bar.
            when (state.status) {
                EditorStatus.Loading -> ProgressOverlay(Modifier.align(Alignment.Center))
                EditorStatus.Idle -> {}
            }
        }
    }

    /**
     * Kind 9. Expects a ChipsState in first and two (ChipsState, ChipItem) callbacks in second
     * (tap) and third (long press). Chips are emitted straight into the caller's layout with no
     * container of their own, so the caller decides how they wrap.
     */
    @Composable
    private fun renderFlowRowChips() {
        val state = first as ChipsState
        for (item in state.items) {
            // Keying by tag keeps each chip's remembered gesture state with its tag when items are
            // reordered or removed; two items with equal tags would clash.
            key(item.tag) {
                val isSelected = item.isSelected
                val borderColor = if (isSelected) AppTheme.colors.primary else AppTheme.colors.outline
                // The border is drawn before clipping, so the outline follows the same circle
                // shape that clips the background and the touch ripple.
                val chipModifier = Modifier.border(Dimens.borderWidth, borderColor, CircleShape)
                    .height(Dimens.chipHeight)
                    .clip(CircleShape)
                val backgroundColor = if (isSelected) {
                    // A selected chip gets the primary colour at 10% alpha behind its primary
                    // border.
                    AppTheme.colors.primary.copy(alpha = 0.1f)
                } else {
                    AppTheme.colors.background
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = second as (ChipsState, ChipItem) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onLongClick = third as (ChipsState, ChipItem) -> Unit
                Row(
                    chipModifier
                        .background(backgroundColor)
                        .pointerInput(state, item, onClick, onLongClick) {
                            detectTapGestures(
                                onTap = { onClick(state, item) },
                                onLongPress = { onLongClick(state, item) }
                            )
                        }
                        .padding(bottom = Dimens.spacingXs),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(Modifier.width(Dimens.spacingSmall))
                    // requiredHeight forces the name to the given height even if the chip's
                    // constraints differ, while the count below uses an ordinary height.
                    Text(
                        item.tag.name,
                        Modifier.requiredHeight(Dimens.spacingMedium),
                        style = AppTheme.typography.bodySmall
                    )
                    Spacer(Modifier.width(Dimens.spacingXxs))
                    Text(
                        item.count.toString(),
                        Modifier.height(Dimens.spacingMedium),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.bodySmall
                    )
                    Spacer(Modifier.width(Dimens.spacingSmall))
                }
            }
        }
    }

    /**
     * Kind 8. Expects a PostViewModel in first, a MutableState<Boolean> controlling the
     * confirmation dialog in second and a Context in third.
     */
    @Composable
    private fun renderTopAppBarWithBack() {
        @Suppress("UNCHECKED_CAST")
        val menuState = second as MutableState<Boolean>
        val isMenuVisible = menuState.value
        val viewModel = first as PostViewModel
        // The dialog is shown while the flag is true. Dismissing only clears the flag; confirming
        // asks the view model to delete and then clears it.
        ConfirmDialog(
            isMenuVisible,
            { menuState.value = false },
            {
                viewModel.onDeleteClick()
                menuState.value = false
            }
        )
        val context = third as Context
        // The share icon has its own remembered interaction source and an unbounded ripple that
        // can spread past the icon's size.
        Icon(
            painterResource(2131231038),
            null,
            Modifier.width(Dimens.iconSize)
                .height(Dimens.iconSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false)
                ) { viewModel.onShareClick(context) }
        )
        Spacer(Modifier.width(Dimens.spacingMedium))
        // Tapping delete only raises the flag; the actual delete waits for confirmation in the
        // dialog above.
        Icon(
            painterResource(2131231041),
            stringResource(com.fenvivia.avvy.R.string.post_delete),
            Modifier.width(Dimens.iconSize)
                .height(Dimens.iconSize)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false)
                ) { menuState.value = true }
        )
        Spacer(Modifier.width(Dimens.spacingMedium))
    }

    /**
     * p1 is the content parameter passed on to the branch, p2 must be the active Composer, and p3
     * the change flags as a number.
     */
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The lambda is rebuilt on every invoke, and only the branch for the current kind is ever
        // composed.
        val content: @Composable (Any?) -> Unit = when (kind) {
            // Kind 0 settings. Expects a SettingsState in first, a SettingsViewModel in second and
            // a Context in third.
            0 -> { innerPadding ->
                Box(Modifier.fillMaxSize().padding(innerPadding as PaddingValues)) {
                    Column {
                        SectionHeader(Modifier.fillMaxWidth(), stringResource(2131886133))
                        val title = stringResource(2131886232)
                        val state = first as SettingsState
                        // The value line is one of two strings, chosen by notificationsEnabled.
                        val value = stringResource(if (state.notificationsEnabled) 2131886131 else 2131886132)
                        val viewModel = second as SettingsViewModel
                        val context = third as Context
                        SettingsItem(
                            Modifier.fillMaxWidth(),
                            title,
                            value,
                            2131231001,
                            { viewModel.onNotificationsClick(state, context) }
                        )
                        SectionHeader(Modifier.fillMaxWidth(), stringResource(2131886138))
                        SettingsActionText(
                            Modifier.fillMaxWidth(),
                            stringResource(2131886137),
                            AppTheme.colors.danger,
                            viewModel::onDeleteAccountClick
                        )
                    }
                    // These are read again outside the Column so the loading indicator and dialog
                    // are drawn in the Box, above the list.
                    val state = first as SettingsState
                    val viewModel = second as SettingsViewModel
                    if (state.isLoading) {
                        LoadingIndicator(Modifier.align(Alignment.Center))
                    }
                    val dialog = state.dialog
                    // Only a SettingsErrorDialog produces a dialog; any other value of
                    // state.dialog renders nothing.
                    if (dialog is SettingsErrorDialog) {
                        ErrorDialog(
                            stringResource(2131886220),
                            dialog.message,
                            viewModel::onDialogDismissRequest,
                            viewModel::onDialogDismissRequest
                        )
                    }
                }
            }
            // Kind 1 profile. Expects a ProfileState in first, a ProfileViewModel in second and a
            // Context in third.
            1 -> { innerPadding ->
                Box(
                    Modifier.padding(innerPadding as PaddingValues)
                        .fillMaxSize()
                        .background(AppTheme.colors.background)
                ) {
                    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingSmall)) {
                        val state = first as ProfileState
                        Avatar(
                            Modifier.align(Alignment.CenterHorizontally),
                            Uri.parse(state.avatarUrl ?: ""),
                            Dimens.avatarSize
                        )
                        Text(
                            stringResource(2131886112),
                            Modifier.padding(Dimens.spacingMedium),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.titleLarge
                        )
                        Spacer(Modifier.padding(Dimens.spacingMedium))
                        val title = stringResource(2131886232)
                        val icon = painterResource(2131231001)
                        val viewModel = second as ProfileViewModel
                        val context = third as Context
                        MenuRow(
                            icon = icon,
                            title = title,
                            onClick = { viewModel.onNotificationsClick(context) },
                            style = MenuRowStyle.Plain
                        )
                        val dialog = state.dialog
                        // Only a ProfileErrorDialog produces a dialog, and both of its buttons
                        // route to the same dismiss handler.
                        if (dialog is ProfileErrorDialog) {
                            ErrorDialog(
                                stringResource(2131886220),
                                dialog.message,
                                viewModel::onDialogDismissRequest,
                                viewModel::onDialogDismissRequest
                            )
                        }
                    }
                }
            }
            // Kind 2 onboarding. Expects an OnboardingState in first, an OnboardingViewModel in
            // second and a Context in third; the context is read only in the Setup step.
            2 -> { paddingValues ->
                Box(
                    Modifier.fillMaxSize().padding(paddingValues as PaddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    val state = first as OnboardingState
                    val viewModel = second as OnboardingViewModel
                    when (state.step) {
                        // The Hidden step leaves the centred box empty.
                        OnboardingStep.Hidden -> {}
                        OnboardingStep.Setup -> {
                            val context = third as Context
                            OnboardingSetupContent(
                                state,
                                { viewModel.onOptionSelected(it, context) },
                                viewModel::onClickNext
                            )
                        }
                        OnboardingStep.Intro -> {
                            // The intro's second callback is a no-op, so only the start action
                            // reaches the view model.
                            OnboardingIntroContent(state, {}, viewModel::onClickStart)
                        }
                    }
                }
            }
            // Kind 3 live streaming. Expects a FocusManager in first, a StreamingViewModel in
            // second and a StreamingState in third. Only the top inset is applied.
            3 -> { paddingValues ->
                val modifier = Modifier.padding(top = (paddingValues as PaddingValues).calculateTopPadding())
                    .fillMaxSize()
                // Remembered so the clickable keeps a single interaction source across
                // recompositions; with indication null the tap area shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                val focusManager = first as FocusManager
                val viewModel = second as StreamingViewModel
                // A tap on the stream clears the focus and closes the comment field.
                Box(
                    modifier.clickable(interactionSource = interactionSource, indication = null) {
                        StreamActionThunk(5, focusManager, viewModel)()
                    }
                ) {
                    val state = third as StreamingState
                    val common = state.commonState
                    // The title line shows how long the stream has been live.
                    StreamHeader(
                        "",
                        state.streamDuration,
                        common.numberOfViewers,
                        common.numberOfLikes,
                        false,
                        false,
                        painterResource(2131230984),
                        StreamingActionDispatcher(viewModel, 4)::invoke
                    )
                    StreamGradient()
                    // The dispatcher and SignInCallbacks codes follow the same per-class numbering
                    // as the live-room overlay, but with different values.
                    StreamActions(
                        common.comments,
                        common.comment,
                        state.showCommentSendingUI,
                        StreamingActionDispatcher(viewModel, 7)::invoke,
                        { SignInCallbacks(viewModel, 2)(it) },
                        StreamingActionDispatcher(viewModel, 11)::invoke,
                        { SignInCallbacks(viewModel, 3)(it) }
                    )
                    // Unlike the live-room screen, a Loading modal here shows a centred indicator
                    // over the stream.
                    when (val modal = common.modalState) {
                        ModalState.Loading -> {
                            LoadingIndicator(Modifier.align(Alignment.Center))
                        }
                        is ErrorDialog -> {
                            // Both buttons send code 5, which also closes the profile sheet below.
                            ErrorDialog(
                                stringResource(2131886220),
                                modal.message,
                                StreamingActionDispatcher(viewModel, 5)::invoke,
                                StreamingActionDispatcher(viewModel, 5)::invoke
                            )
                        }
                        is OtherProfile -> {
                            val navController = rememberNavController()
                            ModalBottomSheet(
                                onDismissRequest = StreamingActionDispatcher(viewModel, 5)::invoke,
                                containerColor = AppTheme.colors.background
                            ) {
                                // Passes 4 to select the ScreenContent branch, with the streaming
                                // state as its data and a fresh nav controller per opening.
                                ScreenContent(4, navController, state).invoke(null, currentComposer, 0)
                            }
                        }
                        CommonStateDefault -> {}
                    }
                }
            }
            // The remaining numbered kinds delegate to the render methods above, casting the
            // content parameter to PaddingValues where the method needs it.
            4 -> { paddingValues -> renderPostDetail(paddingValues as PaddingValues) }
            // Kind 5 badge text ignores the content parameter. Expects a BadgeStyle, BadgeData and
            // BadgeAppearance in the three slots, and a null textStyle falls back to the ambient
            // text style.
            5 -> { _ ->
                val modifier = Modifier.padding((first as BadgeStyle).contentPadding)
                val text = (second as BadgeData).text
                val textStyle = (third as BadgeAppearance).textStyle ?: LocalTextStyle.current
                Text(text, modifier, style = textStyle)
            }
            6 -> { paddingValues -> renderPlayerDialog(paddingValues as PaddingValues) }
            7 -> { innerPadding -> renderContentList(innerPadding as PaddingValues) }
            // Kinds 8 and 9 take no padding, so whatever parameter arrives is ignored.
            8 -> { _ -> renderTopAppBarWithBack() }
            9 -> { _ -> renderFlowRowChips() }
            10 -> { innerPadding -> renderEditorContent(innerPadding as PaddingValues) }
            else -> { innerPadding ->
                Column(
                    Modifier.fillMaxSize()
                        .padding(innerPadding as PaddingValues)
                        .padding(bottom = (first as PaddingValues).calculateBottomPadding())
                ) {
                    val state = second as CommentsState
                    val viewModel = third as CommentsViewModel
                    // The list takes all the height left over, and the input below it is capped at
                    // 140dp.
                    CommentList(Modifier.weight(1f), onCommentAction = { viewModel.onCommentAction(state, it) })
                    // The input is enabled only while no comment is being sent, which blocks a
                    // second send until the first completes.
                    CommentInput(
                        Modifier.heightIn(max = 140.dp),
                        state.commentText,
                        viewModel::onCommentChanged,
                        viewModel::onSendComment,
                        !state.isSending
                    )
                }
            }
        }
        // A composable lambda compiles to a function that also takes the composer and the change
        // flags. The cast is unchecked: a ComposableLambda reports arity 2 whatever its parameters.
        asType<(Any?, Composer, Int) -> Unit>(content).invoke(p1, p2 as Composer, (p3 as Number).toInt())
        // Function3 must return a value, so Unit is returned after the composable has been
        // emitted.
        return Unit
    }
}

/**
 * Because T is erased, this cast performs no runtime check itself; any type failure surfaces where
 * the result is used as the function type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any?): T = value as T
