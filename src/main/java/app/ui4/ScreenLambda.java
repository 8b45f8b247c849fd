/*
 * Composable body selected by kind, holding its inputs in three untyped slots that each kind casts
 * to its own types. Kinds 0 and 1 draw a SettingsItems.ItemRow, kind 2 calls k2_2.h with
 * ButtonContents.icon, kind 3 draws the V0.f_2 in primary through c1_2.b with a click handler and
 * a color, kinds 4 and the default lay out one entry per list item tied to a pager, and kind 5
 * shows DialogContent.Content for a SignInViewModel. Click handlers are kept by the composer and
 * rebuilt only when their inputs change.
 */
package app.ui4;

import java.util.Iterator;
import java.util.List;

import J0.o_2;
import J0.r_2;

import F0.e_2;

import Q0.D_2;

import android.content.Context;

import hd.F_2;

import kotlin.Unit;
import kotlin.collections.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.DispatchLambda;
import app.components.SettingsItems;
import app.profile2.PageSelectLambda;
import app.profile4.SignInCallbacks;
import app.profile4.SignInViewModel;
import app.profile3.ProfileEditFunction;
import app.ui.AnimatedFieldLambda;
import app.ui.ComposeScreenLambda;
import app.links.ScreenComposables;
import app.ui.buttons.ButtonContents;
import galvator.GalvaTorState;
import feature.post_timeline.model.GalvaTorTabState;
import input.key.DialogContent;
import unnamed.ComposeLayoutUtils;

import f0.d_2;

import j6.AppColors;
import j6.Dimens;

import t0.P0_2;
import t0.T2_2;
import t0.U_2;
import t0.c1_2;
import t0.k2_2;
import t0.l2_2;
import t0.m2_2;

import x0.Q_2;
import x0.V_2;
import x0.m_2;

public final class ScreenLambda implements Function2 {

    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Argument order here is primary, tertiary, secondary, unlike the other constructor, so the
     * second argument lands in tertiary.
     */
    public ScreenLambda(Object primary, Object tertiary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Typed constructor storing arguments in declared order; kinds 0 and 1 read primary as the
     * title String and secondary as an e_2.
     */
    public ScreenLambda(String primary, e_2 secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                m_2 composer = (m_2) composerArg;
                // Every kind starts with this check: when the low two bits of changedArg are 2 and
                // composer.x() is true, composer.N() is called and nothing is emitted.
                if((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }

                // Kind 0 wraps the tertiary String in a kind-0 TextLambda, so a null string there
                // draws no description while the row still appears.
                e_2 description = F0.k_2.d(-488025113, new TextLambda(((String) this.tertiary), 0), composer);
                e_2 trailing = (e_2) this.secondary;
                String title = (String) this.primary;
                SettingsItems.ItemRow(null, title, description, trailing, composer, 0x180);
                return Unit.INSTANCE;
            }
            case 1: {
                m_2 composer = (m_2) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }

                // Kind 1 differs from kind 0 in taking both slots as ready e_2 values and passing
                // 0 instead of 0x180 as the flags.
                SettingsItems.ItemRow(null, ((String) this.primary), ((e_2) this.secondary), ((e_2) this.tertiary), composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                m_2 composer = (m_2) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }

                composer.T(-120216312);
                Function1 onChange = (Function1) this.primary;
                P0_2 state = (P0_2) this.tertiary;
                // The non-short-circuit | makes every composer.g call run, so each input is
                // checked even after one has already reported a change.
                boolean changed = composer.g(onChange) | composer.g(state);
                Function0 onDone = (Function0) this.secondary;
                boolean anyChanged = changed | composer.g(onDone);
                Object onClick = composer.H();
                // The handler stored in the composer, read through H, is reused unless an input
                // changed or H returned the x0.j_2.a marker; then a new AnimatedFieldLambda is
                // built and stored with e0.
                if(anyChanged || onClick == x0.j_2.a) {
                    onClick = new AnimatedFieldLambda(onChange, state, onDone, 3);
                    composer.e0(onClick);
                }

                // Each composer.T(key) in this method is followed by composer.p(false) once its
                // remembered value is settled; the calls come in pairs.
                composer.p(false);
                k2_2.h(((Function0) onClick), null, false, null, null, null, null, null, null, ButtonContents.icon, composer, 0x30000000, 510);
                return Unit.INSTANCE;
            }
            case 3: {
                m_2 composer = (m_2) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }

                V0.f_2 icon = (V0.f_2) this.primary;
                // Kind 3 draws nothing when primary is null.
                if(icon == null) {
                    return Unit.INSTANCE;
                }

                r_2 padded = androidx.compose.foundation.layout.a_2.m(o_2.b, Dimens.iconHorizontalPadding, 0.0f, 2);
                composer.T(-432382955);
                Object interactionSource = composer.H();
                Q_2 empty = x0.j_2.a;
                // The interaction source is created only when H returns the marker.
                if(interactionSource == empty) {
                    interactionSource = ComposeLayoutUtils.createInteractionSource(composer);
                }

                composer.p(false);
                m2_2 indication = l2_2.b(0.0f, 6, false);
                composer.T(-432378691);
                Function0 onClick = (Function0) this.tertiary;
                boolean changed = composer.g(onClick);
                Object clickAction = composer.H();
                if(changed || clickAction == empty) {
                    // The click handler is a DispatchLambda of kind 6 around tertiary, rebuilt
                    // when that Function0 changes.
                    clickAction = new DispatchLambda(6, onClick);
                    composer.e0(clickAction);
                }

                composer.p(false);
                r_2 clickable = androidx.compose.foundation.c_2.b(padded, ((Y.j_2) interactionSource), indication, false, null, ((Function0) clickAction), 28);
                composer.T(-567357122);
                Q0.o_2 tint = (Q0.o_2) this.secondary;
                // A null secondary falls back to the .a of the value composer.k returns for U_2.a;
                // otherwise the given color's .a is used.
                long color = tint == null ? ((Q0.o_2) composer.k(U_2.a)).a : tint.a;
                composer.p(false);
                c1_2.b(icon, null, clickable, color, composer, 0x30, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                m_2 composer = (m_2) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }

                Iterator iterator = ((List) this.primary).iterator();
                int index = 0;
                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index only goes negative after it wraps past Integer.MAX_VALUE, so this
                    // branch is not reached for real list sizes.
                    if(index < 0) {
                        z_2.o();
                        throw null;
                    }

                    String title = (String) item;
                    r_2 modifier = androidx.compose.foundation.a_2.b(o_2.b, AppColors.current(composer).tabBackground, D_2.a_3);
                    d_2 pagerState = (d_2) this.tertiary;
                    // A tab is selected when the pager's j() equals its position in the list.
                    boolean selected = pagerState.j() == index;
                    composer.T(-1447405716);
                    F_2 scope = (F_2) this.secondary;
                    // Keyed on scope, pager and index, so each tab keeps its own PageSelectLambda
                    // of kind 0.
                    boolean changed = composer.i(scope) | composer.g(pagerState) | composer.e(index);
                    Object onClick = composer.H();
                    if(changed || onClick == x0.j_2.a) {
                        onClick = new PageSelectLambda(scope, pagerState, index, 0);
                        composer.e0(onClick);
                    }

                    composer.p(false);
                    // Each title is drawn by a TextLambda of kind 5, which falls to its default
                    // text style.
                    T2_2.b(selected, ((Function0) onClick), modifier, false, F0.k_2.d(407794917, new TextLambda(title, 5), composer), null, 0, 0, null, composer, 0x6000, 488);
                    index = nextIndex;
                }

                return Unit.INSTANCE;
            }
            case 5: {
                m_2 composer = (m_2) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }

                composer.T(233333989);
                SignInViewModel viewModel = (SignInViewModel) this.primary;
                boolean changed = composer.i(viewModel);
                Object onBackClick = composer.H();
                if(changed || onBackClick == x0.j_2.a) {
                    // The handler targets SignInCallbacks.onBackClick on the view model and is
                    // rebuilt only when the view model instance changes.
                    onBackClick = new ProfileEditFunction(0, viewModel, SignInCallbacks.class, "onBackClick", "onBackClick()V", 0, 9);
                    composer.e0(onBackClick);
                }

                composer.p(false);
                // tertiary is read as the Context and secondary as a V_2, both handed with the
                // view model to ComposeScreenLambda.
                DialogContent.Content(null, "", ((Function0) (Xc.f_2) onBackClick), F0.k_2.d(-983333620, new ComposeScreenLambda(viewModel, ((Context) this.tertiary), ((V_2) this.secondary)), composer), composer, 0xC30, 1);
                return Unit.INSTANCE;
            }
            default: {
                m_2 composer = (m_2) composerArg;
                if((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    return Unit.INSTANCE;
                }

                // In the default kind, primary is a V_2 whose getValue must be a
                // GalvaTorState. The tab list is read again on every invoke, so a newer value
                // changes the tabs.
                Iterator iterator = ((GalvaTorState) ((V_2) this.primary).getValue()).reactedUserTabs.iterator();
                int index = 0;
                while(iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if(index < 0) {
                        z_2.o();
                        throw null;
                    }

                    GalvaTorTabState tab = (GalvaTorTabState) item;
                    // Unlike kind 4, each tab's background modifier is also passed through
                    // layout.c_2.c with Dimens.tabHeight.
                    r_2 modifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.b(o_2.b, AppColors.current(composer).tabBackground, D_2.a_3), Dimens.tabHeight);
                    d_2 pagerState = (d_2) this.tertiary;
                    boolean selected = pagerState.j() == index;
                    composer.T(-1598920683);
                    F_2 scope = (F_2) this.secondary;
                    boolean changed = composer.i(scope) | composer.g(pagerState) | composer.e(index);
                    Object onClick = composer.H();
                    if(changed || onClick == x0.j_2.a) {
                        // Same keying as kind 4, but PageSelectLambda gets kind 1 and the content
                        // is ScreenComposables kind 11 for the tab.
                        onClick = new PageSelectLambda(scope, pagerState, index, 1);
                        composer.e0(onClick);
                    }

                    composer.p(false);
                    T2_2.a(selected, ((Function0) onClick), modifier, false, 0, 0, null, F0.k_2.d(256681397, new ScreenComposables(tab, 11), composer), composer, 0xC00000, 120);
                    index = nextIndex;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
