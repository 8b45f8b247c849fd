/*
 * Draws the bodies of several screens as three-argument lambdas that each take a receiver, a
 * composer and a flags value. ScreenContent.invoke reads type and either draws inline (0 to 7 and
 * the fallback) or forwards to one private method (8 to 14). first and second hold the state
 * object and the view model or navigation controller that each case casts them to. Every case
 * opens with a flags test that can replace its whole body with composer.N(). Callbacks are read
 * back through composer.H() and rebuilt only when a view-model check reports true or the read
 * value is the x0.j_2.a marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.signin

import C.j0_2
import ComposeOutlines
import Q0.D_2
import Q0.b
import Q0.d
import T3.*
import a0.D0_2
import a0.p0
import a0.s0_2
import a0.s_2
import a0.t0_2
import app.signin.SignInActions as ContentController
import app.signin.SignInState as ContentUiState
import a0.*
import app.links.DispatchAction as CallableReference
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.datastore.preferences.protobuf.h0_2
import bindings.UnaryReference
import app.cytalix.PostCreateState
import app.cytalix.CytaLixViewModel
import button.ButtonPadding
import button.ButtonSize
import button.FilledButtonType
import button.TextButtonType
import json.internal.FunctionAdapter2 as BinaryReference
import app.handlers.ActionHandler as ValueCallback
import dialog.DialogViewModel as ChoiceViewModel
import common.CommonViews
import components.Components
import controls.Controls
import ui.dialog.DialogParameter as DialogState
import app.bottomtab.BottomTabRoute as DrawerItem
import app.signin2.SignInContract as EmailSignInActions
import app.signin2.SignInWithEmailState as EmailSignInState
import app.signin2.SignInViewModel as EmailSignInViewModel
import app.signin2.SignInCallbacks as MethodReference
import fields.InputFields
import app.streaming2.StreamingActionDispatcher as ViewModelHandler
import i1.z0_2
import J0.h
import inputs.TextFields
import kd.M_2
import locals.AppLocals
import app.home.MainBottomTabState
import app.navigation.graph.GraphLambda as ModalGraphBuilder
import app.persona.ScreenComposable as MainNavHostContent
import navigation.DrawerItemClick
import app.dateofbirth.DateOfBirthContract
import app.dateofbirth.ErrorMessageState
import app.dateofbirth.DateOfBirthDialog
import app.dateofbirth.DateOfBirthState
import app.dateofbirth.DateOfBirthViewModel
import profile.ProfileActions as OtherProfileActions
import app.profile4.OtherProfileState
import app.profile4.OtherProfileViewModel
import overlays.Overlays
import postcard.PostCard
import app.profile3.ProfileEditFunction as ActionReference
import app.profile3.MyProfileState
import app.profile3.MyProfileViewModel
import profile.ProfileClickAction
import profile.ProfileComposableSingletons
import app.profile3.ProfileEditViewModelBase as ProfileEditActions
import app.profile3.ProfileEditState
import app.profile3.SignInViewModel as ProfileEditViewModel
import app.profile3.MyProfileInviteLinkState as QrCodeState
import app.streaming3.StreamingState
import app.live.room.ViewingState
import radio.RadioOption
import app.profile.RegionModalState.COUNTRY_LIST as RegionPicker
import app.profile.RegionSelectState as RegionState
import app.profile.Region as RegionType
import region.RegionTypeClick
import app.profile.CountrySelectHandler as RegionViewModel
import registration.RegistrationAction
import app.confirmation.ConfirmationState as RegistrationState
import app.confirmation.ConfirmationViewModel as RegistrationViewModel
import screen.ScreenParts
import stats.FollowStats
import t0.N2_2
import t0.c1_2
import t0.l2_2
import t0.r3_2
import app.startup.StartupUtils as TextCounter
import theme.Dimens
import theme.AppColors as ThemeColors
import theme.AppTypography as ThemeTypography
import app.dranetra.ActionListener as TimelineActions
import app.post.viewmodel.PostDetailsState
import app.post.viewmodel.PostDetailsViewModel
import widgets.Widgets
import x0.*

/** Composable content lambdas of several screens; [type] selects the one that runs. */
class ScreenContent(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Sc.l_2 {

    // Draws one navigation bar item for each DrawerItem in second. An item is marked selected when
    // its route equals the route of the current back stack entry of the T3.o_2 controller in
    // first. The rowScope receiver is passed unchanged to Widgets.navigationBarItem for every
    // item. The loop has no early exit, so an empty list draws nothing but still runs the node and
    // flag logic above it.
    private fun navigationBarContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val rowScope = receiver as s0_2
        val composer = composerArg as x0.m_2
        var flags = (changedArg as Number).toInt()
        // When flags and 6 is 0, bit 4 or bit 2 is added depending on composer.g(rowScope). For
        // example, flags 0 with g false becomes 2 and flags 0 with g true becomes 4. Flags 6 or
        // flags 18 already have a low bit set, so they are left as they are.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.g(rowScope)) 4 else 2
        }
        // The body is replaced by composer.N() only when flags and 0x13 equals 18 and composer.x()
        // is true. For example, flags 18 gives 18 and 0x13 = 18, so x() decides. Flags 2 gives 2,
        // and flags 4 gives 0, so in both cases the items are drawn.
        if ((flags and 0x13) == 18 && composer.x()) {
            composer.N()
        } else {
            val navController = first as T3.o_2
            val backStack = navController.b.z
            // The back stack value is wrapped by M_2 and read through x0.b_2.k. The cast allows
            // null, so with no entry the route below is null too.
            val entry = x0.b_2.k(M_2(backStack), null, null, composer, 48, 2).value as T3.j_2?
            val currentRoute = entry?.b?.let { it.b.e as String? }
            for (item in second as List<DrawerItem>) {
                val selected = item.route == currentRoute
                // T(826459017) and the p(false) after the callback block bracket each iteration's
                // H()/e0 pair. Keep both inside the loop so every item reads back its own
                // callback, not the previous item's.
                composer.T(826459017)
                // Kotlin's Boolean or does not short-circuit, so all three checks run every time.
                // A true from the item, from currentRoute or from the controller rebuilds the
                // DrawerItemClick, which holds the route value from when it was built.
                val invalid = composer.g(item) or composer.g(currentRoute) or composer.i(navController)
                var onClick = composer.H()
                if (invalid || onClick === x0.j_2.a) {
                    onClick = DrawerItemClick(item, currentRoute, navController)
                    composer.e0(onClick)
                }
                composer.p(false)
                // flags and 0xe keeps only bits 1 to 3 for the item call. For example, flags 4
                // passes 4, and flags 18 (binary 10010) passes 2.
                Widgets.navigationBarItem(
                    rowScope, null, item, 0L, selected, onClick as Function1<Any?, Unit>, composer, flags and 0xe
                )
            }
        }
        return Unit
    }

    // Shows the buttonData of the DialogState in first through Components.choiceList. Selection is
    // handled by a ValueCallback over the ChoiceViewModel in second. The receiver is never read,
    // so the flags test uses no receiver bits.
    private fun choiceDialogContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as x0.m_2
        val flags = (changedArg as Number).toInt()
        // Without a receiver the skip test is flags and 0x11 == 16. For example, flags 16 leaves
        // the choice to composer.x(), while flags 17 (17 and 0x11 = 17) or flags 0 always draws
        // the list.
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            val items = (first as DialogState).buttonData
            composer.T(1492864126)
            val viewModel = second as ChoiceViewModel
            val invalid = composer.i(viewModel)
            var onSelect = composer.H()
            // The value read by composer.H() is reused unless composer.i(viewModel) is true or
            // that value is the x0.j_2.a marker. In either of those cases a new
            // ValueCallback(viewModel, 17) is built and passed to composer.e0, and the same read,
            // check and hand-over pattern guards every callback in this file.
            if (invalid || onSelect === x0.j_2.a) {
                onSelect = ValueCallback(viewModel, 17)
                composer.e0(onSelect)
            }
            composer.p(false)
            Components.choiceList(items, onSelect as Function1<Any?, Unit>, composer, 0)
        }
        return Unit
    }

    // Draws the small text-style save button of the profile editor. first is the
    // ProfileEditViewModel the click is bound to. second is the ProfileEditState whose saving flag
    // and two validation fields decide whether the button is enabled.
    private fun profileEditSaveAction(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as x0.m_2
        val flags = (changedArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            // Only the third of the four padding values is non-zero (Dimens.screenPadding.value).
            // postCreateAction builds the same modifier, so the two buttons line up the same way.
            val modifier = androidx.compose.foundation.layout.a_2.o(
                J0.o_2.b, 0.0f, 0.0f, Dimens.screenPadding.value, 0.0f, 11
            )
            val size = ButtonSize.SMALL
            val buttonType = TextButtonType
            val padding = ButtonPadding(Dimens.compactButtonPadding)
            val label = A.e_2.D(2131886197, composer)
            composer.T(-1851440026)
            val viewModel = first as ProfileEditViewModel
            val invalid = composer.i(viewModel)
            var onSave = composer.H()
            if (invalid || onSave === x0.j_2.a) {
                // This seven-argument ActionReference names ProfileEditActions.onSaveClicked with
                // descriptor onSaveClicked()V on viewModel. It has no parameters and is cast to
                // Function0 at the call.
                onSave = ActionReference(
                    0, viewModel, ProfileEditActions::class.java, "onSaveClicked", "onSaveClicked()V", 0, 0
                )
                composer.e0(onSave)
            }
            composer.p(false)
            val state = second as ProfileEditState
            // Enabled only while not saving and with both field errors null. Example: isSaving
            // false, displayNameValidation null, biographyValidation set gives a disabled
            // button.
            val enabled = !state.isSaving && state.displayNameValidation == null && state.biographyValidation == null
            android.support.v4.media.session.b_2.d(
                modifier, label, onSave as Function0<Unit>, null, null, enabled, size, null, 0.0f, buttonType,
                padding, composer, 0, 0, 408
            )
        }
        return Unit
    }

    // Builds a column with the display name, the user name and, when an image exists, the QR code
    // inside a fixed-size box. first is the QrCodeState. second is cast to Q0.w_2 and passed with
    // the box size to androidx.compose.foundation.a_2.a.
    private fun qrCodeCardContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as x0.m_2
        val flags = (changedArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            val centerHorizontally = J0.c_2.n
            val modifierCompanion = J0.o_2.b
            val topPadding = Dimens.cardTopPadding
            val horizontalPadding = Dimens.contentPadding
            val bottomPadding = Dimens.smallSpacing
            // Padding goes in the order horizontal, top, horizontal, bottom, using
            // Dimens.contentPadding, Dimens.cardTopPadding and Dimens.smallSpacing. The modifier
            // is then chained with c_2.a through h.
            val columnModifier = androidx.compose.foundation.layout.a_2.n(
                modifierCompanion, horizontalPadding, topPadding, horizontalPadding, bottomPadding
            ).h(androidx.compose.foundation.layout.c_2.a)
            val columnPolicy = s_2.a(a0.j_2.c, centerHorizontally, composer, 48)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = J0.a_2.d(columnModifier, composer)
            val nodeFactory = h1.k_2.b
            // Each box, row and column in this file is set up with the same sequence. First
            // composer.X() is called, then l(nodeFactory) when composer.O is true, else h0().
            // After that policy, locals, key hash and materialized modifier are applied in that
            // order. Each such sequence is matched later by a composer.p(true), and the order must
            // be kept when editing.
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = h1.k_2.f
            x0.b_2.z(columnPolicy, setMeasurePolicy, composer)
            val setLocals = h1.k_2.e
            x0.b_2.z(columnLocals, setLocals, composer)
            val setHash = h1.k_2.g
            // The key hash step runs when composer.O is true or when composer.H() differs from
            // columnHash, which was read before the node was started. Otherwise the step is
            // skipped.
            if (composer.O || composer.H() != columnHash) {
                ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = h1.k_2.d
            x0.b_2.z(columnMaterialized, setModifier, composer)
            val cardSpacing = Dimens.cardSpacing
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, cardSpacing), composer)
            val qrState = first as QrCodeState
            // A null args gives an empty name and an empty user name. Both r3_2.b text calls
            // therefore always run, and the card keeps its layout while args is missing.
            val name = qrState.args?.displayName ?: ""
            val headingStyle = ThemeTypography.current(composer).headline
            r3_2.b(
                name, null, ThemeColors.current(composer).primaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, headingStyle, composer, 0, 0, 65530
            )
            val userId = qrState.args?.userName ?: ""
            val bodyStyle = ThemeTypography.current(composer).body
            r3_2.b(
                userId, null, ThemeColors.current(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530
            )
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, bottomPadding), composer)
            val wrapModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, null, 3)
            val qrSize = Dimens.qrCodeSize
            // The box is sized with Dimens.qrCodeSize for both arguments, so it holds the same
            // size whether or not an image is drawn inside it.
            val boxModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.a(wrapModifier, qrSize, qrSize), second as Q0.w_2, null, 6
            )
            val center = J0.c_2.e
            val boxPolicy = a0.o_2.d(center, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = J0.a_2.d(boxModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            x0.b_2.z(boxPolicy, setMeasurePolicy, composer)
            x0.b_2.z(boxLocals, setLocals, composer)
            if (composer.O || composer.H() != boxHash) {
                ComposeOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            x0.b_2.z(boxMaterialized, setModifier, composer)
            // T(1952177412) and the p(false) after the if enclose the optional image. This way the
            // branch with the image and the branch without it both sit inside one group.
            composer.T(1952177412)
            val qrCode = qrState.qrCodeImage
            // With qrCodeImage null, only the empty box is drawn. Otherwise the painter from
            // X9.u_2.c(qrCode, 1) is reused until composer.g(qrCode) reports true or the read
            // value is the marker.
            if (qrCode != null) {
                val fit = f1.j_2.b
                val invalid = composer.g(qrCode)
                var painter = composer.H()
                if (invalid || painter === x0.j_2.a) {
                    painter = X9.u_2.c(qrCode, 1)
                    composer.e0(painter)
                }
                Components.image(painter as U0.a_2, "QR Code", modifierCompanion, center, fit, 1.0f, null, composer, 48, 0)
            }
            composer.p(false)
            // This p(true) matches the box sequence, so the spacer after it is a child of the
            // column. The final p(true) matches the column.
            composer.p(true)
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, cardSpacing), composer)
            composer.p(true)
        }
        return Unit
    }

    // Shows a loading indicator while state.isLoading is true. Otherwise it shows a scrollable
    // column with a header box (title and menu icon), the profile header, follow counts, a row of
    // edit and share buttons, a banner when accountLinked is false, and the posts. first is the
    // MyProfileState and second the MyProfileViewModel that every click binds to.
    private fun myProfileContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val innerPadding = receiver as a0.i0_2
        val composer = composerArg as x0.m_2
        val flags = (changedArg as Number).toInt()
        // dirty follows the receiver rule of navigationBarContent, applied to innerPadding. For
        // example, flags 0 with g false gives 2, which fails the 18 test, so the body is drawn.
        val dirty = if ((flags and 6) == 0) flags or (if (composer.g(innerPadding)) 4 else 2) else flags
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.N()
        } else {
            val state = first as MyProfileState
            // Each isLoading branch opens its own T key and closes it with p(false). The loading
            // and content trees are therefore kept in separate groups.
            when (state.isLoading) {
                true -> {
                    composer.T(-1929402273)
                    Controls.loadingIndicator(0, composer)
                    composer.p(false)
                }
                false -> {
                    composer.T(-1929394704)
                    val modifierCompanion = J0.o_2.b
                    val topPadded = androidx.compose.foundation.layout.a_2.o(
                        modifierCompanion, 0.0f, innerPadding.d(), 0.0f, 0.0f, 13
                    )
                    val screenPadding = Dimens.screenPadding.value
                    val horizontalPadded = androidx.compose.foundation.layout.a_2.m(topPadded, screenPadding, 0.0f, 2)
                    val background = ThemeColors.current(composer).background
                    val rectangle = D_2.a_3
                    val columnModifier = CommonViews.scrollable(
                        androidx.compose.foundation.a_2.b(horizontalPadded, background, rectangle)
                            .h(androidx.compose.foundation.layout.c_2.b),
                        CommonViews.rememberScroll(composer), false, 14
                    )
                    val top = a0.j_2.c
                    val start = J0.c_2.m
                    val columnPolicy = s_2.a(top, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = J0.a_2.d(columnModifier, composer)
                    val nodeFactory = h1.k_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = h1.k_2.f
                    x0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = h1.k_2.e
                    x0.b_2.z(columnLocals, setLocals, composer)
                    val setHash = h1.k_2.g
                    if (composer.O || composer.H() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = h1.k_2.d
                    x0.b_2.z(columnMaterialized, setModifier, composer)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val headerModifier = androidx.compose.foundation.layout.a_2.k(fillMaxWidth, screenPadding)
                    val topStart = J0.c_2.a
                    val headerPolicy = a0.o_2.d(topStart, false)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerMaterialized = J0.a_2.d(headerModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(headerPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(headerLocals, setLocals, composer)
                    if (composer.O || composer.H() != headerHash) {
                        ComposeOutlines.setCompositeKeyHash(headerHash, composer, headerHash, setHash)
                    }
                    x0.b_2.z(headerMaterialized, setModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val titleModifier = boxScope.a(modifierCompanion, J0.c_2.e)
                    val title = A.e_2.D(2131886534, composer)
                    val titleStyle = ThemeTypography.current(composer).headline
                    r3_2.b(
                        title, titleModifier, ThemeColors.current(composer).primaryText, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528
                    )
                    val menuAligned = boxScope.a(modifierCompanion, J0.c_2.f)
                    val iconSize = Dimens.smallSpacing
                    val menuSized = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.n(menuAligned, iconSize), iconSize
                    )
                    composer.T(-1309573046)
                    // The interaction source is taken from composer.H() and is created through
                    // ComposeOutlines.rememberInteractionSource only when that value is the
                    // x0.j_2.a marker. No view-model check is made here, unlike for the callbacks.
                    val cachedSource = composer.H()
                    val empty = x0.j_2.a
                    val interactionSource = (
                        if (cachedSource === empty) ComposeOutlines.rememberInteractionSource(composer) else cachedSource
                        ) as Y.j_2
                    composer.p(false)
                    val ripple = l2_2.b(0.0f, 6, false)
                    composer.T(-1309568514)
                    val viewModel = second as MyProfileViewModel
                    val menuInvalid = composer.i(viewModel)
                    var onMenuClick = composer.H()
                    if (menuInvalid || onMenuClick === empty) {
                        onMenuClick = ProfileClickAction(viewModel, 0)
                        composer.e0(onMenuClick)
                    }
                    composer.p(false)
                    val menuModifier = androidx.compose.foundation.c_2.b(
                        menuSized, interactionSource, ripple, false, null, onMenuClick as Function0<Unit>, 28
                    )
                    // Filled.Menu icon, built once and cached
                    var menuIcon = a.a_2.g
                    // a.a_2.g is a static field. The first call that finds it null builds the
                    // vector and stores it, and later calls skip the builder. The !! below depends
                    // on this store.
                    if (menuIcon == null) {
                        val builder = V0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = Q0.J_2(Q0.o_2.b)
                        val path = j0_2(1)
                        path.n(3.0f, 18.0f)
                        path.k(18.0f)
                        path.p(-2.0f)
                        path.l(3.0f, 16.0f)
                        path.p(2.0f)
                        path.f()
                        path.n(3.0f, 13.0f)
                        path.k(18.0f)
                        path.p(-2.0f)
                        path.l(3.0f, 11.0f)
                        path.p(2.0f)
                        path.f()
                        path.n(3.0f, 6.0f)
                        path.p(2.0f)
                        path.k(18.0f)
                        path.l(21.0f, 6.0f)
                        path.l(3.0f, 6.0f)
                        path.f()
                        V0.e_2.a(builder, path.a, fill)
                        menuIcon = builder.b()
                        a.a_2.g = menuIcon
                    }
                    c1_2.b(menuIcon!!, null, menuModifier, 0L, composer, 48, 8)
                    composer.p(true)
                    // The own-profile header passes no modifier and no follow callback, with fixed
                    // true, false, false flags. otherProfileContent instead passes
                    // state.isFollowing and state.isProcessingFollow to the same call.
                    CommonViews.profileHeader(
                        null, state.displayName, state.iconUrl, state.biography, true, false, false, null, composer,
                        24576, 225
                    )
                    val statsModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, screenPadding, 1)
                    val statsPolicy = s_2.a(top, start, composer, 0)
                    val statsHash = composer.P
                    val statsLocals = composer.m()
                    val statsMaterialized = J0.a_2.d(statsModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(statsPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(statsLocals, setLocals, composer)
                    if (composer.O || composer.H() != statsHash) {
                        ComposeOutlines.setCompositeKeyHash(statsHash, composer, statsHash, setHash)
                    }
                    x0.b_2.z(statsMaterialized, setModifier, composer)
                    // The followers and following callbacks are two ActionReference objects over
                    // the same viewModel with different trailing numbers. Each is read back under
                    // its own T key.
                    composer.T(-1309541854)
                    val followersInvalid = composer.i(viewModel)
                    var onFollowersClick = composer.H()
                    if (followersInvalid || onFollowersClick === empty) {
                        onFollowersClick = ActionReference(viewModel, 2)
                        composer.e0(onFollowersClick)
                    }
                    composer.p(false)
                    composer.T(-1309539261)
                    val followingInvalid = composer.i(viewModel)
                    var onFollowingClick = composer.H()
                    if (followingInvalid || onFollowingClick === empty) {
                        onFollowingClick = ActionReference(viewModel, 3)
                        composer.e0(onFollowingClick)
                    }
                    composer.p(false)
                    val followingCount = state.followingCount
                    FollowStats.counts(
                        state.followerCount, followingCount, onFollowersClick as Function0<Unit>,
                        onFollowingClick as Function0<Unit>, composer, 0
                    )
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, screenPadding), composer)
                    // The row's children are spaced by a0.j_2.g(10.0f) and aligned with J0.c_2.j.
                    val rowPolicy = p0.a(a0.j_2.g(10.0f), J0.c_2.j, composer, 6)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = J0.a_2.d(modifierCompanion, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(rowPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(rowLocals, setLocals, composer)
                    if (composer.O || composer.H() != rowHash) {
                        ComposeOutlines.setCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    x0.b_2.z(rowMaterialized, setModifier, composer)
                    val rowScope = t0_2.a
                    // The edit and share cells are both built with rowScope.a(modifierCompanion,
                    // true), so they get identical row treatment.
                    val editCellModifier = rowScope.a(modifierCompanion, true)
                    val editPolicy = a0.o_2.d(topStart, false)
                    val editHash = composer.P
                    val editLocals = composer.m()
                    val editMaterialized = J0.a_2.d(editCellModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(editPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(editLocals, setLocals, composer)
                    if (composer.O || composer.H() != editHash) {
                        ComposeOutlines.setCompositeKeyHash(editHash, composer, editHash, setHash)
                    }
                    x0.b_2.z(editMaterialized, setModifier, composer)
                    val editLabel = A.e_2.D(2131886531, composer)
                    val editIcon = Widgets.painterResource(2131231028, composer, 0)
                    val white = Q0.o_2.d
                    val smallSize = ButtonSize.SMALL
                    val filledType = FilledButtonType
                    val contentPadding = Dimens.contentPadding
                    val editPadding = ButtonPadding(contentPadding)
                    composer.T(374311737)
                    val editInvalid = composer.i(viewModel)
                    var onEditClick = composer.H()
                    if (editInvalid || onEditClick === empty) {
                        onEditClick = ActionReference(viewModel, 4)
                        composer.e0(onEditClick)
                    }
                    composer.p(false)
                    // Edit uses Widgets.primaryButton with an icon and a color wrapped by Q0.o_2.
                    // Share uses Controls.iconButton with fillMaxWidth as its modifier. Both use
                    // small size, the filled type and a ButtonPadding built from
                    // Dimens.contentPadding.
                    Widgets.primaryButton(
                        null, editIcon, Q0.o_2(white), editLabel, false, onEditClick as Function0<Unit>, smallSize,
                        filledType, editPadding, null, 0.0f, 0.0f, composer, 384, 0, 3601
                    )
                    composer.p(true)
                    val shareCellModifier = rowScope.a(modifierCompanion, true)
                    val sharePolicy = a0.o_2.d(topStart, false)
                    val shareHash = composer.P
                    val shareLocals = composer.m()
                    val shareMaterialized = J0.a_2.d(shareCellModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(sharePolicy, setMeasurePolicy, composer)
                    x0.b_2.z(shareLocals, setLocals, composer)
                    if (composer.O || composer.H() != shareHash) {
                        ComposeOutlines.setCompositeKeyHash(shareHash, composer, shareHash, setHash)
                    }
                    x0.b_2.z(shareMaterialized, setModifier, composer)
                    val shareLabel = A.e_2.D(2131886533, composer)
                    val shareIcon = Widgets.painterResource(2131230989, composer, 0)
                    val sharePadding = ButtonPadding(contentPadding)
                    composer.T(374333088)
                    val shareInvalid = composer.i(viewModel)
                    var onShareClick = composer.H()
                    if (shareInvalid || onShareClick === empty) {
                        onShareClick = ActionReference(viewModel, 5)
                        composer.e0(onShareClick)
                    }
                    composer.p(false)
                    Controls.iconButton(
                        fillMaxWidth, shareIcon, null, shareLabel, false, onShareClick as Function0<Unit>, smallSize,
                        filledType, sharePadding, null, 0.0f, 0.0f, composer, 6, 0, 3604
                    )
                    // These two p(true) calls match the share cell and then the row, the two
                    // sequences still open at this point.
                    composer.p(true)
                    composer.p(true)
                    composer.T(-1309486497)
                    // accountLinked is nullable, so the banner shows only for false; null and true
                    // both skip it. The T(-1309486497) group and its p(false) are emitted either
                    // way.
                    if (state.accountLinked == false) {
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, screenPadding), composer)
                        composer.T(-1309480727)
                        val bannerInvalid = composer.i(viewModel)
                        var onBannerClick = composer.H()
                        if (bannerInvalid || onBannerClick === empty) {
                            onBannerClick = ProfileClickAction(viewModel, 1)
                            composer.e0(onBannerClick)
                        }
                        composer.p(false)
                        val bannerClickable = androidx.compose.foundation.c_2.c(
                            modifierCompanion, false, null, onBannerClick as Function0<Unit>, 7
                        )
                        val borderWidth = Dimens.borderWidth
                        val cornerRadius = Dimens.cornerRadius.value
                        // The banner shape comes from Dimens.cornerRadius.value. The same value is
                        // also the second padding argument of a_2.l, next to screenPadding.
                        val bannerShape = i0.g_2.a(cornerRadius)
                        N2_2.a(
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.c(
                                    androidx.compose.foundation.a_2.b(
                                        ScreenParts.border(
                                            bannerClickable, borderWidth, ThemeColors.current(composer).border,
                                            bannerShape
                                        ),
                                        ThemeColors.current(composer).background, rectangle
                                    ).h(fillMaxWidth),
                                    35.0f
                                ),
                                screenPadding, cornerRadius
                            ),
                            null, 0L, 0L, 0.0f, 0.0f, null, ProfileComposableSingletons.completeProfileContent,
                            composer, 12582912, 126
                        )
                    }
                    composer.p(false)
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, screenPadding), composer)
                    // state.posts goes to h0_2.a last in this column, so the posts follow the
                    // banner, or follow the button row when the banner is hidden.
                    h0_2.a(state.posts, composer, 0)
                    // This p(true) matches the stats column started before FollowStats.counts.
                    // That column therefore also holds the button row, banner and posts. The next
                    // p(true) matches the scroll column, and the p(false) closes the T group of
                    // the false branch.
                    composer.p(true)
                    composer.p(true)
                    composer.p(false)
                }
            }
        }
        return Unit
    }

    // Builds a column with the profile header and its follow state, an optional badge, follow
    // counts, mutual followers when there are any, and the posts. A trailing weighted spacer
    // follows them. first is the OtherProfileState and second the OtherProfileViewModel that every
    // callback binds to.
    private fun otherProfileContent(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val innerPadding = receiver as a0.i0_2
        val composer = composerArg as x0.m_2
        val flags = (changedArg as Number).toInt()
        val dirty = if ((flags and 6) == 0) flags or (if (composer.g(innerPadding)) 4 else 2) else flags
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.N()
        } else {
            val modifierCompanion = J0.o_2.b
            // The column starts from c_2.a and is offset only by innerPadding.d() in the second
            // padding slot. The other three values are zero.
            val columnModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.a, 0.0f, innerPadding.d(), 0.0f, 0.0f, 13
            )
            val top = a0.j_2.c
            val start = J0.c_2.m
            val columnPolicy = s_2.a(top, start, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = J0.a_2.d(columnModifier, composer)
            val nodeFactory = h1.k_2.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = h1.k_2.f
            x0.b_2.z(columnPolicy, setMeasurePolicy, composer)
            val setLocals = h1.k_2.e
            x0.b_2.z(columnLocals, setLocals, composer)
            val setHash = h1.k_2.g
            if (composer.O || composer.H() != columnHash) {
                ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            val setModifier = h1.k_2.d
            x0.b_2.z(columnMaterialized, setModifier, composer)
            val screenPadding = Dimens.screenPadding.value
            val headerModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, screenPadding, 0.0f, 2)
            val state = first as OtherProfileState
            val displayName = state.displayName
            composer.T(642951782)
            val viewModel = second as OtherProfileViewModel
            val followInvalid = composer.i(viewModel)
            var onFollowClick = composer.H()
            val empty = x0.j_2.a
            if (followInvalid || onFollowClick === empty) {
                // This reference has arity 1 and names onFollowClick with descriptor (Z)V, which
                // takes one boolean. It is therefore cast to Function1 for the header.
                onFollowClick = MethodReference(
                    1, viewModel, OtherProfileActions::class.java, "onFollowClick", "onFollowClick(Z)V", 0, 15
                )
                composer.e0(onFollowClick)
            }
            composer.p(false)
            CommonViews.profileHeader(
                headerModifier, displayName, state.iconUrl, state.bio, true, state.isFollowing, state.isProcessingFollow,
                onFollowClick as Function1<Any?, Unit>, composer, 24576, 0
            )
            val bodyModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, screenPadding)
            val bodyPolicy = s_2.a(top, start, composer, 0)
            val bodyHash = composer.P
            val bodyLocals = composer.m()
            val bodyMaterialized = J0.a_2.d(bodyModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            x0.b_2.z(bodyPolicy, setMeasurePolicy, composer)
            x0.b_2.z(bodyLocals, setLocals, composer)
            if (composer.O || composer.H() != bodyHash) {
                ComposeOutlines.setCompositeKeyHash(bodyHash, composer, bodyHash, setHash)
            }
            x0.b_2.z(bodyMaterialized, setModifier, composer)
            composer.T(-1796773801)
            // The badge and its spacer share the T(-1796773801) group, so they appear or disappear
            // together when showBadge changes.
            if (state.showBadge) {
                InputFields.badge(0, composer)
                a0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, screenPadding), composer)
            }
            composer.p(false)
            composer.T(-1796762420)
            val followersInvalid = composer.i(viewModel)
            var onFollowersClick = composer.H()
            if (followersInvalid || onFollowersClick === empty) {
                onFollowersClick = ActionReference(
                    0, viewModel, OtherProfileActions::class.java, "onFollowerCountClick",
                    "onFollowerCountClick()V", 0, 10
                )
                composer.e0(onFollowersClick)
            }
            composer.p(false)
            composer.T(-1796759955)
            val followingInvalid = composer.i(viewModel)
            var onFollowingClick = composer.H()
            if (followingInvalid || onFollowingClick === empty) {
                onFollowingClick = ActionReference(
                    0, viewModel, OtherProfileActions::class.java, "onFollowingCountClick",
                    "onFollowingCountClick()V", 0, 11
                )
                composer.e0(onFollowingClick)
            }
            composer.p(false)
            val followingCount = state.followingCount
            FollowStats.counts(
                state.followerCount, followingCount, onFollowersClick as Function0<Unit>,
                onFollowingClick as Function0<Unit>, composer, 0
            )
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, screenPadding), composer)
            composer.T(-1796755285)
            val mutualCount = state.mutualCount
            // A mutualCount of zero or less hides the block. For example, mutualCount 1 shows it,
            // passing mutualIcons and mutualNames as they are.
            if (mutualCount > 0) {
                Components.mutualFollowers(mutualCount, state.mutualIcons, state.mutualNames, 0, composer, 0)
            }
            composer.p(false)
            a0.c_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, screenPadding), composer)
            a0.c_2.a(androidx.compose.foundation.layout.c_2.j(modifierCompanion, screenPadding), composer)
            h0_2.a(state.posts, composer, 0)
            // This p(true) matches the body column. The weighted spacer after it is therefore a
            // child of the outer column, placed after the posts.
            composer.p(true)
            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            // The spacer carries a LayoutWeightElement built from Wc.k_2.b(1.0f, Float.MAX_VALUE),
            // with fill set to true.
            a0.c_2.a(LayoutWeightElement(Wc.k_2.b(1.0f, Float.MAX_VALUE), true), composer)
            composer.p(true)
        }
        return Unit
    }

    /**
     * The post composer's post action. first is the CytaLixViewModel and second the PostCreateState.
     */
    private fun postCreateAction(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // This uses the same modifier, size, type and padding as profileEditSaveAction. Only the
        // label resource, the view model type and the callback differ. The click runs
        // ActionReference(viewModel, 16).
        val composer = composerArg as x0.m_2
        val flags = (changedArg as Number).toInt()
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.N()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.o(
                J0.o_2.b, 0.0f, 0.0f, Dimens.screenPadding.value, 0.0f, 11
            )
            val label = A.e_2.D(2131886556, composer)
            composer.T(1888642769)
            val viewModel = first as CytaLixViewModel
            val invalid = composer.i(viewModel)
            var onSave = composer.H()
            if (invalid || onSave === x0.j_2.a) {
                onSave = ActionReference(viewModel, 16)
                composer.e0(onSave)
            }
            composer.p(false)
            val size = ButtonSize.SMALL
            val buttonType = TextButtonType
            val padding = ButtonPadding(Dimens.compactButtonPadding)
            val state = second as PostCreateState
            // The button is enabled when nothing is sending and the count from
            // TextCounter.countGraphemes(state.post) is at most 150. For example, 150 enables it,
            // 151 disables it, and isSending true disables it at any length.
            val enabled = !state.isSending && TextCounter.countGraphemes(state.post) <= 150
            android.support.v4.media.session.b_2.d(
                modifier, label, onSave as Function0<Unit>, null, null, enabled, size, null, 0.0f, buttonType,
                padding, composer, 0, 0, 408
            )
        }
        return Unit
    }

    // Dispatches on type. Values 0 to 7 draw inline below, 8 to 14 forward the three arguments
    // unchanged, and any other value, negatives included, draws the post detail card. Each branch
    // casts first and second to its own types, so a mismatched pair throws ClassCastException at
    // the first cast.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (type) {
            0 -> {
                // Type 0 draws a full-size box padded by paddingValues through a_2.j with the
                // theme background. It holds the top section, the loading indicator while
                // isLoading is true, and the content list for uiState.modalState. first is the
                // ContentController given to both ScreenParts calls.
                val paddingValues = receiver as a0.i0_2
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                val dirty = if ((flags and 6) == 0) flags or (if (composer.g(paddingValues)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.j(J0.o_2.b, paddingValues),
                        ThemeColors.current(composer).background, D_2.a_3
                    ).h(androidx.compose.foundation.layout.c_2.b)
                    val boxPolicy = a0.o_2.d(J0.c_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = J0.a_2.d(boxModifier, composer)
                    val nodeFactory = h1.k_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(boxPolicy, h1.k_2.f, composer)
                    x0.b_2.z(boxLocals, h1.k_2.e, composer)
                    val setHash = h1.k_2.g
                    if (composer.O || composer.H() != boxHash) {
                        ComposeOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    x0.b_2.z(boxMaterialized, h1.k_2.d, composer)
                    val controller = first as ContentController
                    ScreenParts.topSection(controller, composer, 0)
                    val uiState = second as ContentUiState
                    val isLoading = uiState.isLoading
                    // The T(36167642) group is opened and closed whether or not the indicator is
                    // drawn. When isLoading is false, the group is simply left empty.
                    composer.T(36167642)
                    when (isLoading) {
                        true -> Controls.loadingIndicator(0, composer)
                        false -> {}
                    }
                    composer.p(false)
                    // contentList receives modalState and the controller. It comes after the
                    // indicator among the box's children.
                    ScreenParts.contentList(uiState.modalState, controller, composer, 0)
                    composer.p(true)
                }
                return Unit
            }
            1 -> {
                // Type 1 places email and password fields, a weighted spacer and a sign-in button
                // in a padded form column inside a full-size column. first is the
                // EmailSignInViewModel every callback binds to, and second the EmailSignInState
                // whose email and password fill the fields.
                val paddingValue = receiver as a0.i0_2
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                val dirty = if ((flags and 6) == 0) flags or (if (composer.g(paddingValue)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val modifierCompanion = J0.o_2.b
                    val background = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.b, ThemeColors.current(composer).background, D_2.a_3
                    )
                    val ltr = E1.m_2.Ltr
                    // paddingValue supplies three of the padding values, using E1.m_2.Ltr for the
                    // two calls that take a direction. The fourth value is 0.0f.
                    val columnModifier = J0.a_2.b(
                        androidx.compose.foundation.layout.a_2.o(
                            background, androidx.compose.foundation.layout.a_2.f(paddingValue, ltr).value, paddingValue.d(),
                            androidx.compose.foundation.layout.a_2.e(paddingValue, ltr), 0.0f, 8
                        ),
                        z0_2.a, D0_2(3, 1)
                    )
                    val top = a0.j_2.c
                    val start = J0.c_2.m
                    val columnPolicy = s_2.a(top, start, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = J0.a_2.d(columnModifier, composer)
                    val nodeFactory = h1.k_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = h1.k_2.f
                    x0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = h1.k_2.e
                    x0.b_2.z(columnLocals, setLocals, composer)
                    val setHash = h1.k_2.g
                    if (composer.O || composer.H() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = h1.k_2.d
                    x0.b_2.z(columnMaterialized, setModifier, composer)
                    val formModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, Dimens.contentPadding)
                    // The form column spaces its children by Dimens.smallSpacing through a0.j_2.g
                    // and pads them by Dimens.contentPadding.
                    val formPolicy = s_2.a(a0.j_2.g(Dimens.smallSpacing), start, composer, 0)
                    val formHash = composer.P
                    val formLocals = composer.m()
                    val formMaterialized = J0.a_2.d(formModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(formPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(formLocals, setLocals, composer)
                    if (composer.O || composer.H() != formHash) {
                        ComposeOutlines.setCompositeKeyHash(formHash, composer, formHash, setHash)
                    }
                    x0.b_2.z(formMaterialized, setModifier, composer)
                    composer.T(-1779631723)
                    val viewModel = first as EmailSignInViewModel
                    val emailInvalid = composer.i(viewModel)
                    var onEmailChange = composer.H()
                    val empty = x0.j_2.a
                    if (emailInvalid || onEmailChange === empty) {
                        // The descriptor (Ljava/lang/String;)V shows that onEmailChanges takes one
                        // String. The field therefore hands over each edit through Function1.
                        onEmailChange = MethodReference(
                            1, viewModel, EmailSignInActions::class.java, "onEmailChanges",
                            "onEmailChanges(Ljava/lang/String;)V", 0, 0
                        )
                        composer.e0(onEmailChange)
                    }
                    composer.p(false)
                    val state = second as EmailSignInState
                    TextFields.labeledField(
                        null, "Email", null, null, state.email, null, 0, null, null, null, 6, 6,
                        onEmailChange as Function1<Any?, Unit>, composer, 48, 54, 1005
                    )
                    composer.T(-1779622216)
                    val passwordInvalid = composer.i(viewModel)
                    var onPasswordChange = composer.H()
                    if (passwordInvalid || onPasswordChange === empty) {
                        onPasswordChange = MethodReference(
                            1, viewModel, EmailSignInActions::class.java, "onPasswordChanges",
                            "onPasswordChanges(Ljava/lang/String;)V", 0, 1
                        )
                        composer.e0(onPasswordChange)
                    }
                    composer.p(false)
                    // The password field alone receives a password transformation. Otherwise it
                    // mirrors the email field.
                    TextFields.labeledField(
                        null, "Password", null, null, state.password, null, 0, PasswordVisualTransformation(), null,
                        null, 7, 7, onPasswordChange as Function1<Any?, Unit>, composer, 48, 54, 877
                    )
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The weighted spacer sits between the password field and the button inside
                    // the form column.
                    a0.c_2.a(LayoutWeightElement(Wc.k_2.b(1.0f, Float.MAX_VALUE), true), composer)
                    val signInLabel = A.e_2.D(2131886193, composer)
                    val filledType = FilledButtonType
                    composer.T(-1779606638)
                    val signInInvalid = composer.i(viewModel)
                    var onSignIn = composer.H()
                    if (signInInvalid || onSignIn === empty) {
                        // Sign-in uses a CallableReference of arity 0 for onClickSign()V. The text
                        // callbacks use MethodReference of arity 1 instead.
                        onSignIn = CallableReference(
                            0, viewModel, EmailSignInActions::class.java, "onClickSign", "onClickSign()V", 0, 24
                        )
                        composer.e0(onSignIn)
                    }
                    composer.p(false)
                    Widgets.primaryButton(
                        null, null, null, signInLabel, false, onSignIn as Function0<Unit>, null, filledType, null,
                        null, 0.0f, 0.0f, composer, 0, 0, 3927
                    )
                    // These p(true) calls match the form column and then the outer column, in that
                    // order.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            // Birthday screen. first is the DateOfBirthState and second the DateOfBirthViewModel. The
            // box holds the form column plus whichever dialog state.modalState selects.
            2 -> {
                val innerPadding = receiver as a0.i0_2
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                val dirty = if ((flags and 6) == 0) flags or (if (composer.g(innerPadding)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val modifierCompanion = J0.o_2.b
                    // The box fills the screen, is padded by innerPadding through a_2.j, and is
                    // painted with the theme background using D_2.a_3.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.b, innerPadding),
                        ThemeColors.current(composer).background, D_2.a_3
                    )
                    val boxPolicy = a0.o_2.d(J0.c_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = J0.a_2.d(boxModifier, composer)
                    val nodeFactory = h1.k_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = h1.k_2.f
                    x0.b_2.z(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = h1.k_2.e
                    x0.b_2.z(boxLocals, setLocals, composer)
                    val setHash = h1.k_2.g
                    if (composer.O || composer.H() != boxHash) {
                        ComposeOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = h1.k_2.d
                    x0.b_2.z(boxMaterialized, setModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val columnModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.k(modifierCompanion, Dimens.screenPadding.value)
                    )
                    val columnPolicy = s_2.a(a0.j_2.c, J0.c_2.m, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = J0.a_2.d(columnModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(columnLocals, setLocals, composer)
                    if (composer.O || composer.H() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    x0.b_2.z(columnMaterialized, setModifier, composer)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val state = first as DateOfBirthState
                    val value = state.inputBirthday
                    val validation = state.inputBirthdayError
                    // A null error gives an empty message, and its color then comes from the else
                    // branch, tertiaryText. For example, an error with isNextStepBlockingError
                    // true shows its message in secondaryText, while false shows it in
                    // tertiaryText.
                    val message = validation?.inputBirthdayErrorMessage ?: ""
                    val messageColor = if (validation != null && validation.isNextStepBlockingError) {
                        composer.T(-1962099682)
                        val color = ThemeColors.current(composer).secondaryText
                        composer.p(false)
                        color
                    } else {
                        composer.T(-1962025220)
                        val color = ThemeColors.current(composer).tertiaryText
                        composer.p(false)
                        color
                    }
                    composer.T(-2002950183)
                    val viewModel = second as DateOfBirthViewModel
                    val changeInvalid = composer.i(viewModel)
                    var onValueChange = composer.H()
                    val empty = x0.j_2.a
                    if (changeInvalid || onValueChange === empty) {
                        // The value callback is ValueCallback(viewModel, 3), the same class the
                        // choice dialog uses with 17.
                        onValueChange = ValueCallback(viewModel, 3)
                        composer.e0(onValueChange)
                    }
                    composer.p(false)
                    // The field gets both the text value and state.inputBirthdayMillis, plus the
                    // derived message and color.
                    InputFields.textInput(
                        fillMaxWidth, value, state.inputBirthdayMillis, message, messageColor,
                        onValueChange as Function1<Any?, Unit>, composer, 6
                    )
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    a0.c_2.a(LayoutWeightElement(Wc.k_2.b(1.0f, Float.MAX_VALUE), true), composer)
                    // The next button also stays disabled while hasNextStepBlockingError is true,
                    // whatever the value is.
                    val nextEnabled = !state.inputBirthday.isBlank() && !state.hasNextStepBlockingError
                    composer.T(-2002938763)
                    val nextInvalid = composer.i(viewModel)
                    var onNextClick = composer.H()
                    if (nextInvalid || onNextClick === empty) {
                        onNextClick = CallableReference(
                            0, viewModel, DateOfBirthContract::class.java, "onNextClick", "onNextClick()V", 0, 26
                        )
                        composer.e0(onNextClick)
                    }
                    composer.p(false)
                    // For example, an inputBirthday of three spaces is blank, so the button stays
                    // disabled. A non-blank value enables it unless hasNextStepBlockingError is
                    // true.
                    Components.nextButton(onNextClick as Function0<Unit>, nextEnabled, composer, 0)
                    // This p(true) matches the form column. The overlay chosen below is therefore
                    // a child of the outer box, not of the column.
                    composer.p(true)
                    // modalState picks the overlay. The DateOfBirthDialog object gives a centered
                    // loading overlay, an ErrorMessageState gives an error dialog with its
                    // message, and null gives nothing. Each case opens and closes its own T key.
                    when (val dialog = state.modalState) {
                        DateOfBirthDialog -> {
                            composer.T(1681630609)
                            Overlays.loading(boxScope.a(modifierCompanion, J0.c_2.e), 0.0f, false, composer, 0, 6)
                            composer.p(false)
                        }
                        is ErrorMessageState -> {
                            composer.T(1681637181)
                            val errorMessage = dialog.message
                            composer.T(1681640571)
                            val dismissInvalid = composer.i(viewModel)
                            var onDismiss = composer.H()
                            if (dismissInvalid || onDismiss === empty) {
                                // Dismiss and confirm both name onDismissRequest. They are still
                                // two separate CallableReference objects, each read back under its
                                // own T key.
                                onDismiss = CallableReference(
                                    0, viewModel, DateOfBirthContract::class.java, "onDismissRequest",
                                    "onDismissRequest()V", 0, 27
                                )
                                composer.e0(onDismiss)
                            }
                            composer.p(false)
                            composer.T(1681642619)
                            val confirmInvalid = composer.i(viewModel)
                            var onConfirm = composer.H()
                            if (confirmInvalid || onConfirm === empty) {
                                onConfirm = CallableReference(
                                    0, viewModel, DateOfBirthContract::class.java, "onDismissRequest",
                                    "onDismissRequest()V", 0, 28
                                )
                                composer.e0(onConfirm)
                            }
                            composer.p(false)
                            Overlays.errorDialog(
                                null, errorMessage, onDismiss as Function0<Unit>, onConfirm as Function0<Unit>,
                                composer, 0, 1
                            )
                            composer.p(false)
                        }
                        null -> {
                            composer.T(1681644868)
                            composer.p(false)
                        }
                    }
                    composer.p(true)
                }
                return Unit
            }
            3 -> {
                // Type 3 draws a full-size box with an optional centered loading overlay. A column
                // then holds Widgets.registrationForm, a weighted spacer and a next button. first
                // is the RegistrationState and second the RegistrationViewModel.
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val modifierCompanion = J0.o_2.b
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.b, ThemeColors.current(composer).background, D_2.a_3
                    )
                    val boxPolicy = a0.o_2.d(J0.c_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = J0.a_2.d(boxModifier, composer)
                    val nodeFactory = h1.k_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = h1.k_2.f
                    x0.b_2.z(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = h1.k_2.e
                    x0.b_2.z(boxLocals, setLocals, composer)
                    val setHash = h1.k_2.g
                    if (composer.O || composer.H() != boxHash) {
                        ComposeOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = h1.k_2.d
                    x0.b_2.z(boxMaterialized, setModifier, composer)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    composer.T(547739132)
                    val state = first as RegistrationState
                    // The overlay is emitted before the column, so it precedes the column among
                    // the box's children.
                    if (state.isLoading) {
                        Overlays.loading(boxScope.a(modifierCompanion, J0.c_2.e), 0.0f, false, composer, 0, 6)
                    }
                    composer.p(false)
                    val screenPadding = Dimens.screenPadding.value
                    val columnModifier = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.k(modifierCompanion, screenPadding)
                    )
                    val columnPolicy = s_2.a(a0.j_2.c, J0.c_2.m, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = J0.a_2.d(columnModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(columnLocals, setLocals, composer)
                    if (composer.O || composer.H() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    x0.b_2.z(columnMaterialized, setModifier, composer)
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    Widgets.registrationForm(fillMaxWidth, state, composer, 6)
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    a0.c_2.a(LayoutWeightElement(Wc.k_2.b(1.0f, Float.MAX_VALUE), true), composer)
                    val filledType = FilledButtonType
                    // Only the second padding value, screenPadding, is set on top of fillMaxWidth.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.o(fillMaxWidth, 0.0f, screenPadding, 0.0f, 0.0f, 13)
                    val nextLabel = A.e_2.D(2131886571, composer)
                    composer.T(190478480)
                    val viewModel = second as RegistrationViewModel
                    val invalid = composer.i(viewModel)
                    var onNext = composer.H()
                    if (invalid || onNext === x0.j_2.a) {
                        // The click runs RegistrationAction(viewModel, 1). It is rebuilt when
                        // composer.i(viewModel) is true or the read value is the marker.
                        onNext = RegistrationAction(viewModel, 1)
                        composer.e0(onNext)
                    }
                    composer.p(false)
                    android.support.v4.media.session.b_2.d(
                        buttonModifier, nextLabel, onNext as Function0<Unit>, null, null, false, null, null, 0.0f,
                        filledType, null, composer, 0, 0, 1528
                    )
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            // Modal nav host with start route "other_profile_modal_base". first is the F_2
            // controller and second the StreamingState.
            4 -> {
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    composer.T(-69635509)
                    val navController = first as F_2
                    // navController and viewModel are both checked and joined by a
                    // non-short-circuit or. Either one reporting true rebuilds the
                    // ModalGraphBuilder that captures both.
                    val navInvalid = composer.i(navController)
                    val viewModel = second as StreamingState
                    val invalid = navInvalid or composer.i(viewModel)
                    var graphBuilder = composer.H()
                    if (invalid || graphBuilder === x0.j_2.a) {
                        graphBuilder = ModalGraphBuilder(2, navController, viewModel)
                        composer.e0(graphBuilder)
                    }
                    composer.p(false)
                    // first is cast again here, and it is the same object held by navController
                    // above.
                    u2.a_2.g(
                        first as F_2, "other_profile_modal_base", null, null, null, null, null, null, null, null,
                        graphBuilder as Function1<Any?, Unit>, composer, 48, 0, 1020
                    )
                }
                return Unit
            }
            // Same route as type 4, but the graph is built with ModalGraphBuilder(5, ...) and a
            // ViewingState.
            5 -> {
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    // Compared with type 4, only the T key, the first ModalGraphBuilder argument
                    // and the type that second is cast to differ.
                    composer.T(-1403587691)
                    val navController = first as F_2
                    val navInvalid = composer.i(navController)
                    val viewModel = second as ViewingState
                    val invalid = navInvalid or composer.i(viewModel)
                    var graphBuilder = composer.H()
                    if (invalid || graphBuilder === x0.j_2.a) {
                        graphBuilder = ModalGraphBuilder(5, navController, viewModel)
                        composer.e0(graphBuilder)
                    }
                    composer.p(false)
                    u2.a_2.g(
                        first as F_2, "other_profile_modal_base", null, null, null, null, null, null, null, null,
                        graphBuilder as Function1<Any?, Unit>, composer, 48, 0, 1020
                    )
                }
                return Unit
            }
            6 -> {
                // Type 6 shows a region choice. A title, a two-option radio group, a selection
                // field when OTHER is chosen, a weighted spacer and a next button sit in a column.
                // A country picker may follow in the box. first is the RegionState and second the
                // RegionViewModel.
                val innerPadding = receiver as a0.i0_2
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                val dirty = if ((flags and 6) == 0) flags or (if (composer.g(innerPadding)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    val modifierCompanion = J0.o_2.b
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(fillMaxWidth, ThemeColors.current(composer).background, D_2.a_3),
                        innerPadding
                    )
                    val boxPolicy = a0.o_2.d(J0.c_2.a, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = J0.a_2.d(boxModifier, composer)
                    val nodeFactory = h1.k_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = h1.k_2.f
                    x0.b_2.z(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = h1.k_2.e
                    x0.b_2.z(boxLocals, setLocals, composer)
                    val setHash = h1.k_2.g
                    if (composer.O || composer.H() != boxHash) {
                        ComposeOutlines.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = h1.k_2.d
                    x0.b_2.z(boxMaterialized, setModifier, composer)
                    val verticalPadding = Dimens.smallSpacing
                    val screenPadding = Dimens.screenPadding.value
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, verticalPadding, screenPadding)
                    val columnPolicy = s_2.a(a0.j_2.c, J0.c_2.m, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = J0.a_2.d(columnModifier, composer)
                    composer.X()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.h0()
                    }
                    x0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                    x0.b_2.z(columnLocals, setLocals, composer)
                    if (composer.O || composer.H() != columnHash) {
                        ComposeOutlines.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    x0.b_2.z(columnMaterialized, setModifier, composer)
                    val title = A.e_2.D(2131886592, composer)
                    val titleStyle = ThemeTypography.current(composer).title
                    r3_2.b(
                        title, fillMaxWidth, 0L, 0L, null, null, null, 0L, null, D1.k_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 65020
                    )
                    val optionsModifier = androidx.compose.foundation.layout.a_2.o(
                        modifierCompanion, 0.0f, Dimens.contentPadding, 0.0f, 0.0f, 13
                    )
                    val japanLabel = A.e_2.D(2131886593, composer)
                    val state = first as RegionState
                    val japan = RegionType.JP
                    // Selection flags come from state.selectedRegion by equality, so exactly one option is
                    // checked when type is JP or OTHER.
                    val isJapan = state.selectedRegion == japan
                    composer.T(-314059051)
                    val viewModel = second as RegionViewModel
                    val japanInvalid = composer.i(viewModel)
                    var onJapanClick = composer.H()
                    val empty = x0.j_2.a
                    if (japanInvalid || onJapanClick === empty) {
                        onJapanClick = RegionTypeClick(viewModel, 0)
                        composer.e0(onJapanClick)
                    }
                    composer.p(false)
                    val japanOption = RadioOption(japanLabel, isJapan, onJapanClick as Function0<Unit>)
                    val otherLabel = A.e_2.D(2131886594, composer)
                    val other = RegionType.OTHER
                    // This local type shadows the class's type property for the rest of the
                    // branch. The checks below compare the selected region, not the dispatch
                    // value.
                    val type = state.selectedRegion
                    val isOther = type == other
                    composer.T(-314049000)
                    val otherInvalid = composer.i(viewModel)
                    var onOtherClick = composer.H()
                    if (otherInvalid || onOtherClick === empty) {
                        onOtherClick = RegionTypeClick(viewModel, 1)
                        composer.e0(onOtherClick)
                    }
                    composer.p(false)
                    // The option order is fixed, with JP first and OTHER second, and both
                    // callbacks are RegionTypeClick over the same viewModel.
                    val options = arrayOf(japanOption, RadioOption(otherLabel, isOther, onOtherClick as Function0<Unit>))
                    CommonViews.radioGroup(optionsModifier, options, composer, 0)
                    composer.T(-314044238)
                    // region is state.selectedCountry. It feeds both the text of the selection
                    // field and whether the next button is enabled.
                    val region = state.selectedCountry
                    // The selection field and its spacer appear only when OTHER is chosen. For JP
                    // or any other value, the T(-314044238) group is left empty.
                    if (type == other) {
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, screenPadding), composer)
                        // Language code "ja" shows nameJa; any other code shows nameEn.
                        // A null region gives an empty field in both cases.
                        val regionName = if (viewModel.createRandomString() == "ja") {
                            if (region != null) region.nameJa else ""
                        } else if (region != null) {
                            region.nameEn
                        } else {
                            ""
                        }
                        val regionLabel = A.e_2.D(2131886591, composer)
                        composer.T(-314022579)
                        val selectInvalid = composer.i(viewModel)
                        var onSelectRegion = composer.H()
                        if (selectInvalid || onSelectRegion === empty) {
                            onSelectRegion = ViewModelHandler(viewModel, 24)
                            composer.e0(onSelectRegion)
                        }
                        composer.p(false)
                        Overlays.selectionField(
                            fillMaxWidth, regionLabel, regionName, 0, onSelectRegion as Function0<Unit>, composer, 6, 8
                        )
                    }
                    composer.p(false)
                    if (!(1.0f > 0.0)) {
                        b0.a_2.a("invalid weight; must be greater than zero")
                    }
                    a0.c_2.a(LayoutWeightElement(Wc.k_2.b(1.0f, Float.MAX_VALUE), true), composer)
                    val filledType = FilledButtonType
                    val nextLabel = A.e_2.D(2131886194, composer)
                    // For example, JP with no country enables the button, OTHER with a null
                    // country disables it, and OTHER with a country enables it. A selectedRegion
                    // that is neither value still enables it when a country is set.
                    val nextEnabled = type == japan || region != null
                    composer.T(-314010780)
                    val nextInvalid = composer.i(viewModel)
                    var onNext = composer.H()
                    if (nextInvalid || onNext === empty) {
                        onNext = ViewModelHandler(viewModel, 25)
                        composer.e0(onNext)
                    }
                    composer.p(false)
                    Widgets.primaryButton(
                        null, null, null, nextLabel, nextEnabled, onNext as Function0<Unit>, null, filledType, null,
                        null, 0.0f, 0.0f, composer, 0, 0, 3911
                    )
                    // This p(true) matches the column, so the picker below is a child of the box.
                    composer.p(true)
                    composer.T(697813560)
                    // Only RegionPicker shows the list. h0_2.c gets state.countryList, the
                    // language code read again from the view model, a pick callback
                    // MethodReference(viewModel, 7) and a dismiss ViewModelHandler(viewModel, 26).
                    // A null modalState draws nothing.
                    when (state.modalState) {
                        RegionPicker -> {
                            val languageCode = viewModel.createRandomString()
                            composer.T(697822409)
                            val pickInvalid = composer.i(viewModel)
                            var onPick = composer.H()
                            if (pickInvalid || onPick === empty) {
                                onPick = MethodReference(viewModel, 7)
                                composer.e0(onPick)
                            }
                            composer.p(false)
                            composer.T(697824329)
                            val dismissInvalid = composer.i(viewModel)
                            var onDismiss = composer.H()
                            if (dismissInvalid || onDismiss === empty) {
                                onDismiss = ViewModelHandler(viewModel, 26)
                                composer.e0(onDismiss)
                            }
                            composer.p(false)
                            h0_2.c(
                                state.countryList, languageCode, onPick as Function1<Any?, Unit>,
                                onDismiss as Function0<Unit>, composer, 0
                            )
                        }
                        null -> {}
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }
            // Main nav host. innerPadding reaches MainNavHostContent through
            // AppLocals.innerPadding, not as a parameter. first is the F_2 controller and second
            // the MainBottomTabState (the tabs NavHost builds its graph from).
            7 -> {
                val innerPadding = receiver as a0.i0_2
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                // The dirty flags follow the same receiver rule as the other padded cases. For
                // example, flags 18 leaves the decision to composer.x().
                val dirty = if ((flags and 6) == 0) flags or (if (composer.g(innerPadding)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    // A new MainNavHostContent is built on each run of this branch. It is passed
                    // with the key -2005036772 to F0.k_2.d, and the result goes to x0.b_2.a with
                    // flag 56.
                    x0.b_2.a(
                        AppLocals.innerPadding.a(innerPadding),
                        F0.k_2.d(-2005036772, MainNavHostContent(1, first as F_2, second as MainBottomTabState), composer),
                        composer, 56
                    )
                }
                return Unit
            }
            8 -> return navigationBarContent(receiver, composerArg, changedArg)
            9 -> return choiceDialogContent(receiver, composerArg, changedArg)
            10 -> return profileEditSaveAction(receiver, composerArg, changedArg)
            11 -> return qrCodeCardContent(receiver, composerArg, changedArg)
            12 -> return myProfileContent(receiver, composerArg, changedArg)
            13 -> return otherProfileContent(receiver, composerArg, changedArg)
            14 -> return postCreateAction(receiver, composerArg, changedArg)
            else -> {
                // The fallback draws a post detail card for the PostDetailsState in first, with
                // callbacks bound to the PostDetailsViewModel in second.
                val composer = composerArg as x0.m_2
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.x()) {
                    composer.N()
                } else {
                    val item = first as PostDetailsState
                    // post must be non-null here, because the !! throws NullPointerException
                    // otherwise.
                    val post = item.post!!
                    val postUserId = post.userSlug
                    val viewModel = second as PostDetailsViewModel
                    val currentUserId = viewModel.currentUser?.slug ?: ""
                    // With no current user the comparison is against the empty string. For
                    // example, slugs "ab" and "ab" give true, while "ab" and "cd" give false.
                    val isOwnPost = postUserId == currentUserId
                    composer.T(229063760)
                    val userInvalid = composer.i(viewModel)
                    var onUserClick = composer.H()
                    val empty = x0.j_2.a
                    if (userInvalid || onUserClick === empty) {
                        // Unlike the other branches, each reference is kept in a local, passed to
                        // e0 and then assigned. The handed-over object and the one used below are
                        // therefore the same.
                        val reference = UnaryReference(
                            1, viewModel, TimelineActions::class.java, "onUserClick",
                            "onUserClick(Ljava/lang/String;)V", 0, 4
                        )
                        composer.e0(reference)
                        onUserClick = reference
                    }
                    composer.p(false)
                    composer.T(229065975)
                    val selectInvalid = composer.i(viewModel)
                    var onReactionSelected = composer.H()
                    if (selectInvalid || onReactionSelected === empty) {
                        // The descriptor shows two parameters, a String and a ReactionTypeModel,
                        // so this reference has arity 2 and is cast to Function2 for the card.
                        val reference = BinaryReference(
                            2, viewModel, TimelineActions::class.java, "onReactionSelected",
                            "onReactionSelected(Ljava/lang/String;Lcom/fenvivia/avvy/feature/post_timeline/model/ReactionTypeModel;)V",
                            0, 8
                        )
                        composer.e0(reference)
                        onReactionSelected = reference
                    }
                    composer.p(false)
                    composer.T(229068506)
                    val longPressInvalid = composer.i(viewModel)
                    var onReactionLongPressed = composer.H()
                    if (longPressInvalid || onReactionLongPressed === empty) {
                        val reference = BinaryReference(
                            2, viewModel, TimelineActions::class.java, "onReactionLongPressed",
                            "onReactionLongPressed(Ljava/lang/String;Lcom/fenvivia/avvy/feature/post_timeline/model/ReactionTypeModel;)V",
                            0, 9
                        )
                        composer.e0(reference)
                        onReactionLongPressed = reference
                    }
                    composer.p(false)
                    composer.T(229070866)
                    val reportInvalid = composer.i(viewModel)
                    var onReportClick = composer.H()
                    if (reportInvalid || onReportClick === empty) {
                        val reference = UnaryReference(
                            1, viewModel, TimelineActions::class.java, "onReportClick",
                            "onReportClick(Ljava/lang/String;)V", 0, 5
                        )
                        composer.e0(reference)
                        onReportClick = reference
                    }
                    composer.p(false)
                    // PostCard.item gets the post, item.reactionTypes, isOwnPost and four
                    // callbacks. The three remaining callback slots are passed null.
                    PostCard.item(
                        null, post, item.reactionTypes, isOwnPost, false, onUserClick as Function1<Any?, Unit>, null, null,
                        null, onReportClick as Function1<Any?, Unit>, onReactionSelected as Function2<Any?, Any?, Unit>,
                        onReactionLongPressed as Function2<Any?, Any?, Unit>, composer, 24576, 0, 449
                    )
                }
                return Unit
            }
        }
    }
}
