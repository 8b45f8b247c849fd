/*
 * Renders the profile edit screen from one ProfileEditState snapshot: a box padded by innerPadding
 * holds a scrollable column with the profile image, an edit badge button, a display name field and
 * a biography field, plus a confirm dialog when modalState calls for it. The body only reads
 * state. Edits leave through handlers bound to the SignInViewModel: ProfileEditFunction kind 1 for
 * the badge button, and ProfileFieldUpdater kinds 0 and 1 for the two fields. Those handlers are
 * cached in composer slots keyed on the view model. Every group and node opened on the composer is
 * closed in reverse order, and the nesting stays balanced on every branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile3

import a0.D0_2
import J0.h
import Q0.d
import a0.i0_2
import android.net.Uri
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.alert.Dialogs
import app.button.IconButtonSize
import app.button.IconSize
import app.callback.IndexedCallback
import app.dialog.DialogContent
import app.ui2.ComposeHelpers
import app.input.InputFields
import app.text.countGraphemes
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import com.fenvivia.persona.domain.error.UserValidationError
import i1.z0_2
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import t0.c1_2
import t0.r3_2
import unnamed.ComposeLayoutUtils
import x0.*

/**
 * Edit form content, laid out inside the scaffold's innerPadding.
 */
internal class ProfileEditContent(
    val state: ProfileEditState,
    val viewModel: SignInViewModel
) : Function3<i0_2, x0.m_2, Int, Unit> {
    // changed holds the caller's bit flags; only the bits masked by 6 describe innerPadding, and
    // the remaining bits pass straight to the skip test.
    override fun invoke(innerPadding: i0_2, composer: x0.m_2, changed: Int) {
        var changed = changed
        // When the caller left the innerPadding bits at 0, they are filled in here: 4 if
        // composer.g reports a change, 2 otherwise.
        val localDownloadManager = changed and 6
        if (localDownloadManager == 0) {
            changed = changed or (if (composer.g(innerPadding)) 4 else 2)
        }

        // 19 keeps bits 1, 2 and 16. For example, changed 0 with composer.g false becomes 2, and 2
        // and 19 is 2, so the body runs; a caller passing 18 skips the fill, since 18 and 6 is 2,
        // and reaches the skip test with 18.
        val skipping = changed and 19
        // The body below is skipped only when the masked bits equal 18 and composer.x() returns
        // true.
        if (skipping != 18 || !composer.x()) {
            val emptyModifier = J0.o_2.b
            val fillElement = androidx.compose.foundation.layout.c_2.a

            // Outer box filling the scaffold content area
            val outerModifier = androidx.compose.foundation.layout.a_2.j(fillElement, innerPadding)
            // The same alignment value feeds the policies of the outer box, the icon box and the
            // badge box, each built with false as the second argument.
            val boxAlignment = J0.c_2.a
            val outerPolicy = a0.o_2.d(boxAlignment, false)
            val outerKeyHash = composer.P
            val outerLocals = composer.m()
            val outerMaterialized = J0.a_2.d(outerModifier, composer)
            val nodeFactory = h1.k_2.b
            // Every node repeats this sequence: create when composer.O is set, otherwise reuse.
            // Then apply the policy, locals, key hash and modifier, in that order.
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            // These four setters, together with nodeFactory, are read once in this first sequence
            // and reused by the column, icon box and badge nodes below.
            val setMeasurePolicy = h1.k_2.f
            x0.b_2.z(outerPolicy, setMeasurePolicy, composer)
            val setLocals = h1.k_2.e
            x0.b_2.z(outerLocals, setLocals, composer)
            val setKeyHash = h1.k_2.g
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.O || composer.H() != outerKeyHash) {
                ComposeLayoutUtils.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = h1.k_2.d
            x0.b_2.z(outerMaterialized, setModifier, composer)

            // Scrollable column holding the form
            val scrollModifier = Nd.d_2.r0(fillElement, Nd.d_2.j0(composer), true, 6)
            val spacingLarge = Dimens.spacingLarge
            val columnModifier = androidx.compose.foundation.layout.a_2.k(scrollModifier, spacingLarge)
            val columnPolicy = a0.s_2.a(a0.j_2.c, J0.c_2.m, composer, 54)
            val columnKeyHash = composer.P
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
            if (composer.O || composer.H() != columnKeyHash) {
                ComposeLayoutUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            x0.b_2.z(columnMaterialized, setModifier, composer)

            // Profile icon box
            val wrapModifier = androidx.compose.foundation.layout.c_2.q(emptyModifier, null, 3)
            val centerHorizontally = J0.c_2.n
            // HorizontalAlignElement positions only this box across the column's width; the two
            // text fields below use fillElement instead.
            val iconBoxModifier = wrapModifier.h(HorizontalAlignElement(centerHorizontally))
            val iconBoxPolicy = a0.o_2.d(boxAlignment, false)
            val iconBoxKeyHash = composer.P
            val iconBoxLocals = composer.m()
            val iconBoxMaterialized = J0.a_2.d(iconBoxModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            x0.b_2.z(iconBoxPolicy, setMeasurePolicy, composer)
            x0.b_2.z(iconBoxLocals, setLocals, composer)
            if (composer.O || composer.H() != iconBoxKeyHash) {
                ComposeLayoutUtils.applyKeyHash(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
            }
            x0.b_2.z(iconBoxMaterialized, setModifier, composer)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val borderWidth = Dimens.borderWidth
            val iconModifier = B4.g_2.m(emptyModifier, borderWidth, AppColors.current(composer).border, i0.g_2.a)
            // Uri.parse runs on every pass through this body, and iconUrl is a non-null String in
            // ProfileEditState, so no null check precedes it; the border above takes the theme's
            // border color.
            ComposeHelpers.UriImage(iconModifier, Uri.parse(state.iconUrl), Dimens.profileIconSize, null, null, composer, 0, 24)

            // Edit badge over the icon
            val badgeColor = Q0.o_2.d
            // The badge sits inside the icon box through boxScope, and its border uses badgeColor,
            // the same value later passed with the edit icon.
            val badgeModifier = boxScope.a(B4.g_2.m(emptyModifier, borderWidth, badgeColor, i0.g_2.a(20)), J0.c_2.c)
            val badgePolicy = a0.o_2.d(boxAlignment, false)
            val badgeKeyHash = composer.P
            val badgeLocals = composer.m()
            val badgeMaterialized = J0.a_2.d(badgeModifier, composer)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            x0.b_2.z(badgePolicy, setMeasurePolicy, composer)
            x0.b_2.z(badgeLocals, setLocals, composer)
            if (composer.O || composer.H() != badgeKeyHash) {
                ComposeLayoutUtils.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
            }
            x0.b_2.z(badgeMaterialized, setModifier, composer)
            val buttonModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 1f)
            val spacingMedium = Dimens.spacingMedium
            // spacingMedium sizes both the button and its icon, and also the gap above the display
            // name label.
            val buttonSize = IconButtonSize(spacingMedium)
            val iconSize = IconSize(spacingMedium)
            // This group covers only the handler lookup and is closed by the composer.p(false)
            // right after it, before the button is emitted.
            composer.T(-1104617725)
            val vm = viewModel
            // The handler is rebuilt only when vm changes or the slot is empty. This keeps the
            // same instance across recompositions.
            val iconClickChanged = composer.i(vm)
            var onIconClick = composer.H()
            // empty is compared against by all three vm-keyed handlers and by onDismiss to decide
            // whether a new instance must be stored.
            val empty = x0.j_2.a
            if (iconClickChanged || onIconClick == empty) {
                // Kind 1 launches ProfileEditCoroutine on vm. The explicit metadata reports
                // ProfileEditActions.onIconClicked.
                onIconClick = ProfileEditFunction(0, vm, ProfileEditActions::class.java, "onIconClicked", "onIconClicked()V", 0, 1)
                composer.e0(onIconClick)
            }
            composer.p(false)
            // An empty string goes in as the second argument. The cast to () -> Unit succeeds at
            // runtime because ProfileEditFunction implements a no-argument function type.
            android.support.v4.media.session.b_2.d(buttonModifier, "", onIconClick as () -> Unit, null, null, false, null, null, 0.0f,
                buttonSize, iconSize, composer, 54, 0, 504)
            val editIconModifier = boxScope.a(androidx.compose.foundation.layout.c_2.j(emptyModifier, spacingLarge), J0.c_2.e)
            // The edit icon is placed within the badge box through boxScope and is passed the
            // string "Edit".
            c1_2.a(vb.a_2.P(2131230989, composer, 0), "Edit", editIconModifier, badgeColor, composer, 3120, 0)
            // These two calls close the badge box and then the icon box.
            composer.p(true)
            composer.p(true)

            // Display name section
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, spacingMedium), composer)
            r3_2.b(A.e_2.D(2131886519, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.current(composer).label, composer, 0, 0, 65534)
            val spacingSmall = Dimens.spacingSmall
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, spacingSmall), composer)
            // This outer group wraps the whole error choice and closes after the if chain, so the
            // per-branch groups sit inside it.
            composer.T(1494850213)
            val displayNameValidation = state.displayNameValidation
            // Each error branch opens and closes its own composer.T group, so every path leaves
            // the same nesting.
            val displayNameError: String?
            if (displayNameValidation == null) {
                displayNameError = null
            } else if (displayNameValidation == UserValidationError.DisplayNameLengthTooShort) {
                composer.T(-2093093339)
                displayNameError = A.e_2.D(2131886583, composer)
                composer.p(false)
            } else if (displayNameValidation == UserValidationError.DisplayNameLengthTooLong) {
                composer.T(-2093089053)
                displayNameError = A.e_2.D(2131886581, composer)
                composer.p(false)
            } else if (displayNameValidation == UserValidationError.DisplayNameInvalidCharacters) {
                composer.T(-2093084696)
                displayNameError = A.e_2.D(2131886582, composer)
                composer.p(false)
            } else {
                // Any other validation error shows an empty message, the same as no error.
                composer.T(-461021710)
                composer.p(false)
                displayNameError = ""
            }
            composer.p(false)
            // Both the null branch and the unmatched-error branch end as an empty string here, so
            // the field always receives non-null text.
            val displayNameErrorText = displayNameError ?: ""
            // For example, a 7-grapheme name shows "7/15".
            val displayNameCounter = "${state.displayName.countGraphemes()}/15"
            composer.T(1494868319)
            val displayNameChanged = composer.i(vm)
            var onDisplayNameChange = composer.H()
            if (displayNameChanged || onDisplayNameChange == empty) {
                // Kind 0 of ProfileFieldUpdater copies each new value and its validation into
                // vm._state; this body never writes state itself.
                onDisplayNameChange = ProfileFieldUpdater(vm, 0)
                composer.e0(onDisplayNameChange)
            }
            composer.p(false)
            InputFields.ValidatedTextField(fillElement, null, null, null, state.displayName, null, 0, displayNameErrorText, null,
                displayNameCounter, 0, 0, onDisplayNameChange as Function1<String, Unit>, composer, 6, 0, 3438)

            // Biography section
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, spacingLarge), composer)
            r3_2.b(A.e_2.D(2131886514, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.current(composer).label, composer, 0, 0, 65534)
            a0.c_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, spacingSmall), composer)
            val biographyModifier = J0.a_2.b(fillElement, z0_2.a, D0_2(3, 0))
            composer.T(1494893899)
            // Any biography error reuses the message resource of DisplayNameLengthTooLong.
            val biographyErrorText = if (state.biographyValidation != null) A.e_2.D(2131886581, composer) else ""
            composer.p(false)
            // For example, a 301-grapheme biography shows "301/300" along with the error text.
            val biographyCounter = "${state.biography.countGraphemes()}/300"
            val biographyStyle = s1.V_2(0L, 0L, w1.x_2.b, null, 0L, 0L, 0, 0L, 16777211)
            composer.T(1494899057)
            val biographyChanged = composer.i(vm)
            var onBiographyChange = composer.H()
            if (biographyChanged || onBiographyChange == empty) {
                // Kind 1 makes the updater write the biography and its validation instead of the
                // display name.
                onBiographyChange = ProfileFieldUpdater(vm, 1)
                composer.e0(onBiographyChange)
            }
            composer.p(false)
            InputFields.ValidatedTextField(biographyModifier, null, null, null, state.biography, biographyStyle, 5, biographyErrorText, null,
                biographyCounter, 0, 0, onBiographyChange as Function1<String, Unit>, composer, 1769472, 0, 3342)
            if (!(1.0f > 0.0)) {
                b0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill takes up the column's leftover height.
            a0.c_2.a(LayoutWeightElement(Wc.k_2.b(1.0f, Float.MAX_VALUE), true), composer)
            // Closes the scrollable column.
            composer.p(true)

            // Modal dialog
            composer.T(-1851277387)
            // modalState is read after the column has been closed, so the dialog is emitted as a
            // sibling of the column inside the outer box.
            val modalState = state.modalState
            // A non-null modalState shows the confirm dialog; null shows none.
            if (modalState == ProfileEditModalState) {
                val dialogTitle = A.e_2.D(2131886518, composer)
                val dialogText = A.e_2.D(2131886517, composer)
                composer.T(-1851268208)
                var onDismiss = composer.H()
                // Unlike the field handlers, this callback is created only once and is not keyed
                // to vm.
                if (onDismiss == empty) {
                    onDismiss = IndexedCallback(17)
                    composer.e0(onDismiss)
                }
                composer.p(false)
                // The dialog body is built from DialogContent holding vm, while onDismiss receives
                // no reference to vm.
                Dialogs.ConfirmDialog(onDismiss as () -> Unit, false, false, dialogTitle, dialogText,
                    F0.k_2.d(1759352747, DialogContent(vm, 8), composer), composer, 196614, 6)
            } else if (modalState != null) {
                // A non-null modalState that is not equal to ProfileEditModalState throws here
                // instead of rendering anything.
                throw NoWhenBranchMatchedException()
            }
            // This closes the group opened before modalState was read, on both the dialog path and
            // the null path.
            composer.p(false)
            // Closes the outer box.
            composer.p(true)
        } else {
            // On the skipped path no groups or nodes were opened, so no p calls follow.
            composer.N()
        }
    }
}
