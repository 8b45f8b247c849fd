/*
 * Draws one of thirteen pieces of UI chosen by kind, with target and payload cast to whatever
 * types that branch needs, so a wrong pairing fails with ClassCastException. Each branch first
 * runs the same skip test on the changed argument. Otherwise most of its callbacks reuse the
 * object H returns, and a new one is built and handed to e0 only when an input check returns true
 * or H returns the empty marker. Branch 0 assembles the persona screen: a tab-bar visibility
 * handler set on UIBridge, two launchers fed by NotificationCallback, a launch effect, and themed
 * content with a dialog host. The other branches pass their casts, plus any cached callbacks, to
 * one drawing call or a short sequence of them.
 */
package app.persona

import A7.a
import T3.b
import U3.f
import U3.g
import a9.u0_2
import f0.j
import android.content.Context
import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewmodel.compose.viewModel
import dialog.DialogHost
import callbacks.BoundReference
import app.home.MainBottomTabState as TabCallbacks
import com.fenvivia.avvy.PersonaActivity
import com.fenvivia.avvy.core.bridge_codegen.UIBridge
import content.ContentLambda
import ui.theme.ApplyTheme
import app.detail.DetailActions
import app.detail.DetailState
import app.detail.DetailViewModel
import app.navigation.graph.GraphLambda as NavGraphLambda
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import app.onboarding.OnboardingState
import app.onboarding.OnboardingViewModel
import org.xmlpull.v1.XmlPullParserException
import app.overlay.OverlayActions
import app.overlay.OverlayState
import app.overlay.OverlayViewModel
import sheet.SheetController
import sheet.SheetLambda
import sheet.SheetReference
import sheet.SheetUiState
import t0.I2_2
import t0.T2_2
import t0.c1_2
import t0.l2_2
import t0.r3_2
import tabs.TabClickLambda
import tabs.TabLabels
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import titles.TitleLambda
import wrappers.ClickLambda
import x0.*
import Q0.b
import Q0.e

// Composable content selected by kind.
class ScreenComposable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * kind is fixed at construction, so every call on one instance takes the same branch; any kind
     * outside 0 to 11 falls to the else branch.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val shape = Q0.D_2.a_3
        val baseModifier = J0.o_2.b
        // Each cached-value check below compares H's result to empty by identity (===), so only
        // this exact marker object triggers a first-time build.
        val empty = x0.j_2.a
        val composer = arg0 as x0.m_2
        // Only the low two bits of changed are read, and only by the skip test that opens every
        // branch.
        val changed = (arg1 as Number).toInt()
        when (kind) {

            0 -> {
                // When the low bits equal 2 and x() returns true, only N() runs and nothing is
                // drawn; e.g. changed = 6 gives 6 and 3 = 2 and may skip, while changed = 7 gives
                // 3 and always draws.
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val view = composer.k(LocalView) as View
                    val activity = target as PersonaActivity
                    val window = activity.window
                    // A null window leaves controller null, and TabBarVisibilityAction is still
                    // built with that null.
                    val controller = if (window != null) Q8.o_2(window, view) else null
                    val bridge = UIBridge
                    composer.T(-859483831)
                    val controllerChanged = composer.i(controller)
                    var onVisibility = composer.H()
                    // The visibility handler is rebuilt only when i(controller) returns true or H
                    // returns empty, so one handler instance is kept across passes while that
                    // check stays false.
                    if (controllerChanged || onVisibility === empty) {
                        onVisibility = TabBarVisibilityAction(controller, null)
                        composer.e0(onVisibility)
                    }
                    composer.p(false)
                    // UIBridge is a shared object, so this assignment replaces whatever handler
                    // was set before, on every pass through this branch and not just when the
                    // handler is rebuilt.
                    bridge.onSetTabBarVisibility = onVisibility as suspend (Boolean) -> Unit
                    val navController = u0_2.T(emptyArray<T3.N_2>(), composer)
                    composer.T(-859462902)
                    var remembered = composer.H()
                    if (remembered === empty) {
                        // No input check guards this value, so it is built only when H returns
                        // empty, and the same hostState then reaches both the launch effect and
                        // the screen content.
                        remembered = I2_2()
                        composer.e0(remembered)
                    }
                    val hostState = remembered as I2_2
                    composer.p(false)
                    // uiState comes from activity.viewModel.uiState via x0.b_2.l and is handed
                    // only to PersonaContent.
                    val uiState = x0.b_2.l(activity.viewModel.uiState, composer, 0)
                    // Two separate contracts and callbacks are made; NotificationCallback index 0
                    // feeds firstLauncher and index 1 feeds secondLauncher, each rebuilt only when
                    // i(activity) returns true or H returns empty.
                    val contract = B2.G_2(3)
                    composer.T(-859455072)
                    val activityChanged = composer.i(activity)
                    var firstCallback = composer.H()
                    if (activityChanged || firstCallback === empty) {
                        firstCallback = NotificationCallback(activity, 0)
                        composer.e0(firstCallback)
                    }
                    composer.p(false)
                    val firstLauncher = L4.a_2.D(contract, firstCallback as Function1<*, *>, composer)
                    val contract2 = B2.G_2(3)
                    composer.T(-859446856)
                    val activityChanged2 = composer.i(activity)
                    var secondCallback = composer.H()
                    if (activityChanged2 || secondCallback === empty) {
                        secondCallback = NotificationCallback(activity, 1)
                        composer.e0(secondCallback)
                    }
                    composer.p(false)
                    val secondLauncher = L4.a_2.D(contract2, secondCallback as Function1<*, *>, composer)
                    composer.T(-859439256)
                    // Bitwise or instead of || makes all four i calls run on every pass, so the
                    // sequence of checks is the same whatever the first one returns; a true result
                    // for any of the four inputs rebuilds the effect.
                    val effectChanged = composer.i(activity) or composer.i(firstLauncher) or
                        composer.i(navController) or composer.i(secondLauncher)
                    var effect = composer.H()
                    if (effectChanged || effect === empty) {
                        effect = PersonaLaunchCoroutine(hostState, activity, firstLauncher, navController, secondLauncher, null)
                        composer.e0(effect)
                    }
                    composer.p(false)
                    // The key passed here is Unit, which is equal on every pass; any difference
                    // between passes comes only from the effect object built above.
                    x0.b_2.g(Unit, effect as Function2<*, *, *>, composer)
                    // In branch 0 payload must be a Uri; it goes only to PersonaContent.
                    val uri = payload as Uri
                    // PersonaContent gets hostState, navController, activity, uiState and uri with
                    // index 0, and the result is wrapped by F0.k_2.d before use.
                    val screen = F0.k_2.d(1392928845, PersonaContent(hostState, navController, activity, uiState, uri, 0), composer)
                    // The app's dialogs show over the screen, from the activity's DialogViewModel.
                    (@Composable {
                        // DialogHost comes after the screen inside one ApplyTheme(false, false)
                        // call, so both share that theme setting.
                        ApplyTheme(false, false) {
                            (screen as @Composable () -> Unit)()
                            DialogHost(viewModel())
                        }
                    } as (x0.m_2, Int) -> Unit)(composer, 1)
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0f, 0.0f, 3)
                    composer.T(1599709912)
                    val navController = target as T3.F_2
                    val navChanged = composer.i(navController)
                    val tabCallbacks = payload as TabCallbacks
                    val anyChanged = navChanged or composer.i(tabCallbacks)
                    var builder = composer.H()
                    if (anyChanged || builder === empty) {
                        // The builder depends on both navController and tabCallbacks, so a true i
                        // check for either rebuilds it; otherwise the builder returned by H is
                        // reused.
                        builder = NavGraphLambda(7, navController, tabCallbacks)
                        composer.e0(builder)
                    }
                    composer.p(false)
                    // target is cast to T3.F_2 again here, the same object as navController, and
                    // the cached builder goes in alongside the fixed string main_tab.
                    u2.a_2.g(target as T3.F_2, "main_tab", fillModifier, null, null, null, null, null, null, null, builder as Function1<*, *>, composer, 432, 0, 1016)
                }
            }

            2 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    (target as U3.n_2).g.invoke(payload as T3.j_2, composer, 0)
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    // Branch 3 forwards target and payload straight to Z0.c_2.f with no cached
                    // state.
                    Z0.c_2.f(target as G0.k_2, payload as F0.e_2, composer, 0)
                }
            }

            4 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    // Branch 4 requires entry.b to be a U3.h_2; any other destination type throws
                    // on the cast before f is invoked with payload, entry and composer.
                    val entry = target as T3.j_2
                    val destination = entry.b
                    val composeDestination = destination as U3.h_2
                    (composeDestination.f).invoke(payload as S.m_2, entry, composer, 0)
                }
            }

            5 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    // Branch 5 passes target as the String argument and payload as the s1.V_2
                    // argument; every other argument is null, zero or false.
                    r3_2.b(
                        target as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, payload as s1.V_2, composer, 0, 0, 65534
                    )
                }
            }

            6 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    // paddedModifier applies Dimens.contentPadding through a_2.m; the same Dimens
                    // value also appears in branch 7's imageModifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, Dimens.contentPadding, 0.0f, 2)
                    composer.T(143719236)
                    val existing = composer.H()
                    // interactionSource is whatever H returns unless that is empty, in which case
                    // unnamed.d_2.i supplies one; no input check is made for it.
                    val interactionSource = (if (existing === empty) unnamed.d_2.i(composer) else existing) as Y.j_2
                    composer.p(false)
                    val indication = l2_2.b(0.0f, 6, false)
                    composer.T(143723191)
                    val onClick = target as Function0<*>
                    // The click handler wraps target and is rebuilt only when g(onClick) returns
                    // true or H returns empty; ClickLambda receives 5 and the original onClick.
                    val clickChanged = composer.g(onClick)
                    var clickHandler = composer.H()
                    if (clickChanged || clickHandler === empty) {
                        clickHandler = ClickLambda(5, onClick)
                        composer.e0(clickHandler)
                    }
                    composer.p(false)
                    // Padding, interactionSource, indication and the cached click handler are
                    // combined on one modifier, which is then given to c1_2.b along with payload.
                    val clickableModifier = androidx.compose.foundation.c_2.b(paddedModifier, interactionSource, indication, false, null, clickHandler as Function0<*>, 28)
                    c1_2.b(payload as V0.f_2, null, clickableModifier, 0L, composer, 48, 8)
                }
            }

            7 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val plainModifier = J0.o_2.b
                    val fill = androidx.compose.foundation.layout.c_2.a
                    val horizontal = J0.c_2.n
                    val measurePolicy = a0.s_2.a(a0.j_2.c, horizontal, composer, 48)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized = J0.a_2.d(fill, composer)
                    val nodeFactory = h1.k_2.b
                    // Inlined layout node: optional title above an image.
                    composer.X()
                    // O picks which of two calls runs before the node's values are applied: l with
                    // nodeFactory, or h0.
                    if (composer.O) composer.l(nodeFactory) else composer.h0()
                    x0.b_2.z(measurePolicy, h1.k_2.f, composer)
                    x0.b_2.z(localMap, h1.k_2.e, composer)
                    val setCompoundKey = h1.k_2.g
                    // The compound key goes through unnamed.d_2.w only when O is true or H returns
                    // something other than compoundKey, so an equal stored key skips the call.
                    if (composer.O || composer.H() != compoundKey) {
                        unnamed.d_2.w(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    x0.b_2.z(materialized, h1.k_2.d, composer)
                    composer.T(-612407360)
                    val title = target as String?
                    if (title != null) {
                        val titleModifier = androidx.compose.foundation.layout.a_2.o(fill, 0.0f, Dimens.titlePadding, 0.0f, 0.0f, 13)
                        val color = AppColors.current(composer).primary
                        val style = AppTypography.current(composer).body
                        r3_2.b(
                            title, titleModifier, color, 0L, null, null, null, 0L, null, D1.k_2(3),
                            0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016
                        )
                    }
                    composer.p(false)
                    // imageModifier starts from plainModifier, which is read from the same
                    // J0.o_2.b as baseModifier, and payload must be a U0.b_2.
                    val imageModifier = androidx.compose.foundation.layout.a_2.o(plainModifier, 0.0f, Dimens.contentPadding, 0.0f, 0.0f, 13)
                    L4.a_2.h(payload as U0.b_2, null, imageModifier, null, null, 0.0f, null, composer, 48, 120)
                    composer.p(true)
                }
            }

            8 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    // background pairs Q0.o_2.e with the shared shape; branch 11 uses Q0.o_2.b
                    // instead with the same shape.
                    val background = androidx.compose.foundation.a_2.b(baseModifier, Q0.o_2.e, shape)
                    val detailState = payload as DetailState
                    val title = F0.k_2.d(-1872558955, TitleLambda(detailState, 11), composer)
                    composer.T(1050887137)
                    val detailViewModel = target as DetailViewModel
                    val viewModelChanged = composer.i(detailViewModel)
                    var onBack = composer.H()
                    if (viewModelChanged || onBack === empty) {
                        // onBack is a BoundReference to detailViewModel naming
                        // DetailActions.onBackClick; it is remade only when i(detailViewModel)
                        // returns true or H returns empty, then cast through KFunction to
                        // Function0 for Z0.c_2.j.
                        onBack = BoundReference(0, detailViewModel, DetailActions::class.java, "onBackClick", "onBackClick()V", 0, 29)
                        composer.e0(onBack)
                    }
                    val reference = onBack as KFunction<*>
                    composer.p(false)
                    Z0.c_2.j(background, title, reference as Function0<*>, null, composer, 54)
                }
            }

            9 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    // The title string comes from A.e_2.D with a fixed resource id, not from
                    // sheetState.
                    val title = A.e_2.D(2131886533, composer)
                    composer.T(1546515705)
                    val controller = target as SheetController
                    val controllerChanged = composer.i(controller)
                    var onClick = composer.H()
                    if (controllerChanged || onClick === empty) {
                        onClick = SheetLambda(controller, 0)
                        composer.e0(onClick)
                    }
                    composer.p(false)
                    val sheetState = payload as SheetUiState
                    // controller feeds both the cached onClick and body, while sheetState reaches
                    // only body through ContentLambda(10, ...).
                    val body = F0.k_2.d(1084123307, ContentLambda(10, controller, sheetState), composer)
                    Z0.c_2.l(fill, title, onClick as Function0<*>, body, composer, 3078, 0)
                }
            }

            10 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val firstModifier = androidx.compose.foundation.a_2.b(
                        baseModifier,
                        AppColors.current(composer).surface,
                        shape
                    )
                    val pagerState = target as f0.d_2
                    // Selection compares pagerState.j() with each tab's index; e.g. j() = 1
                    // selects only the second tab, and a value such as 2 selects neither.
                    val firstSelected = pagerState.j() == 0
                    val firstSelectedColor = AppColors.current(composer).primary
                    val firstUnselectedColor = AppColors.current(composer).secondary
                    composer.T(-601574584)
                    val scope = payload as CoroutineScope
                    // Both tabs use or instead of || so i(scope) and g(pagerState) always both
                    // run; either returning true rebuilds that tab's TabClickLambda.
                    val firstChanged = composer.i(scope) or composer.g(pagerState)
                    var onFirst = composer.H()
                    if (firstChanged || onFirst === empty) {
                        onFirst = TabClickLambda(0, pagerState, scope)
                        composer.e0(onFirst)
                    }
                    composer.p(false)
                    // The two tab calls differ only in index and label and in their own modifier,
                    // colours and handler, each computed fresh for that tab.
                    T2_2.b(firstSelected, onFirst as Function0<*>, firstModifier, false, TabLabels.first, null, firstSelectedColor, firstUnselectedColor, null, composer, 24576, 296)
                    val secondModifier = androidx.compose.foundation.a_2.b(
                        baseModifier,
                        AppColors.current(composer).surface,
                        shape
                    )
                    val secondSelected = pagerState.j() == 1
                    val secondSelectedColor = AppColors.current(composer).primary
                    val secondUnselectedColor = AppColors.current(composer).secondary
                    composer.T(-601553944)
                    val secondChanged = composer.i(scope) or composer.g(pagerState)
                    var onSecond = composer.H()
                    if (secondChanged || onSecond === empty) {
                        onSecond = TabClickLambda(1, pagerState, scope)
                        composer.e0(onSecond)
                    }
                    composer.p(false)
                    T2_2.b(secondSelected, onSecond as Function0<*>, secondModifier, false, TabLabels.second, null, secondSelectedColor, secondUnselectedColor, null, composer, 24576, 296)
                }
            }

            11 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val background = androidx.compose.foundation.a_2.b(baseModifier, Q0.o_2.b, shape)
                    val overlayState = payload as OverlayState
                    val title = F0.k_2.d(-1779158317, TitleLambda(overlayState, 13), composer)
                    // context supplies the theme and xb.a_2.K the resources, both used for the
                    // change checks and again for loading the icon.
                    val context = composer.k(LocalContext) as Context
                    val resources = xb.a_2.K(composer)
                    val theme = context.theme
                    val config = resources.configuration
                    // The icon is reloaded when the resource id, resources, theme or configuration
                    // check returns true; or instead of || keeps all four checks running on every
                    // pass.
                    val resourceChanged = composer.e(2131230984) or composer.g(resources) or composer.g(theme)
                    val anyChanged = composer.g(config) or resourceChanged
                    var icon = composer.H()
                    if (anyChanged || icon === empty) {
                        // Loads the vector drawable resource and caches it in the composition.
                        val value = TypedValue()
                        resources.getValue(2131230984, value, true)
                        val parser = resources.getXml(2131230984)
                        try {
                            var next = parser.next()
                            // XmlPullParser reports START_TAG as 2 and END_DOCUMENT as 1, so the
                            // loop skips everything before the first tag; reaching the end first
                            // throws instead of parsing an empty document.
                            while (next != 2 && next != 1) {
                                next = parser.next()
                            }
                            if (next != 2) throw XmlPullParserException("No start tag found")
                            // value.changingConfigurations, filled by getValue above, is passed
                            // with theme and resources to A7.b_2.E, and the a field of its result
                            // becomes the icon.
                            icon = A7.b_2.E(theme, resources, parser, value.changingConfigurations).a
                        } finally {
                            // The finally block closes the parser on both success and exception;
                            // if loading throws, e0 is never reached and nothing is stored.
                            parser.close()
                        }
                        composer.e0(icon)
                    }
                    val vector = icon as V0.f_2
                    composer.T(59951175)
                    val overlayViewModel = target as OverlayViewModel
                    val viewModelChanged = composer.i(overlayViewModel)
                    var onClose = composer.H()
                    if (viewModelChanged || onClose === empty) {
                        // onClose names OverlayActions.onCloseClick bound to overlayViewModel, and
                        // is remade only when i(overlayViewModel) returns true or H returns empty.
                        onClose = SheetReference(0, overlayViewModel, OverlayActions::class.java, "onCloseClick", "onCloseClick()V", 0, 14)
                        composer.e0(onClose)
                    }
                    val reference = onClose as KFunction<*>
                    composer.p(false)
                    Z0.c_2.o(background, title, 0L, vector, null, reference as Function0<*>, null, composer, 54, 84)
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.N()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.a
                    composer.T(1946694804)
                    val onboardingViewModel = target as OnboardingViewModel
                    val viewModelChanged = composer.i(onboardingViewModel)
                    var onClick = composer.H()
                    if (viewModelChanged || onClick === empty) {
                        // Unlike branches 8 and 11, this SheetReference takes only the view model
                        // and 15, with no class, method name or signature.
                        onClick = SheetReference(onboardingViewModel, 15)
                        composer.e0(onClick)
                    }
                    val reference = onClick as KFunction<*>
                    composer.p(false)
                    val onboardingState = payload as OnboardingState
                    // onboardingViewModel reaches both the cached click reference and the body,
                    // which also gets onboardingState through ContentLambda(14, ...).
                    val body = F0.k_2.d(975291706, ContentLambda(14, onboardingViewModel, onboardingState), composer)
                    Z0.c_2.l(fill, "", reference as Function0<*>, body, composer, 3126, 0)
                }
            }
        }
        // Unit is returned whichever branch ran, including when the skip test left the body
        // undrawn.
        return Unit
    }
}
