/*
 * Supplies two composable bodies selected by kind, each taking a Composer and a changed-flags
 * integer. The five object slots are typed only when invoke runs, so the caller must fill them to
 * match the kind. Kind 0 expects a SnackbarHostState, NavHostController, PersonaActivity,
 * MutableState and Uri. Any other kind expects a NavBackStackEntry, DialogNavigator,
 * SaveableStateHolder, SnapshotStateList and DialogNavigator.Destination. A mismatch fails with
 * ClassCastException only when the body is composed.
 */
package app.persona;

import android.net.Uri;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogNavigator;

import app.data.remote.ActionDispatcher;
import app.links.ComposeScreenLambda;
import theme.AppColors;

import com.fenvivia.avvy.PersonaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import t0.q2_2;

public final class PersonaContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public PersonaContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the second argument equal 2 and
                // composer.getSkipping() returns true. In that case only skipToGroupEnd() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.b;
                    // The background color is read from the current AppColors on each pass that is
                    // not skipped.
                    long j = AppColors.current(composer).background;
                    // The ComposeScreenLambda built with kind 9 receives only the
                    // SnackbarHostState; the other slots reach the inner content lambda instead.
                    ComposableLambda comopseRoot = F0.k_2.d(-1355722989, new ComposeScreenLambda((SnackbarHostState) this.first, 9), composer);
                    // The inner lambda ignores its PaddingValues and changed arguments and always
                    // calls PersonaScaffoldContent with 0 as its flags, casting slots two through
                    // five at that moment.
                    q2_2.a(fillElement, null, null, comopseRoot, null, 0, j, 0L, null, F0.k_2.d(792175324, (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c, changed) -> { ScreenContentLambdaKt.PersonaScaffoldContent((NavHostController) this.second, (PersonaActivity) this.third, (MutableState) this.fourth, (Uri) this.fifth, c, 0); return Unit.INSTANCE; }, composer), composer, 805309446, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The entry is read from the first slot once and is shared by the remembered
                    // dispatcher, the x0.b_2.d call and the ScreenComposable content.
                    NavBackStackEntry entry = (NavBackStackEntry) this.first;
                    // The non-short-circuit | makes both changedInstance() calls run on every pass.
                    boolean changed = composer2.changedInstance(entry) | composer2.changedInstance((DialogNavigator) this.second);
                    Object value = composer2.rememberedValue();
                    // A new ActionDispatcher is built only when an input changed or rememberedValue() returns
                    // x0.j_2.a. The fourth slot is not checked, so a change there alone keeps the
                    // old dispatcher.
                    if (changed || value == x0.j_2.a) {
                        value = new ActionDispatcher((SnapshotStateList) this.fourth, entry, (DialogNavigator) this.second, 2);
                        composer2.updateRememberedValue(value);
                    }
                    x0.b_2.d(entry, (Function1) value, composer2);
                    // ScreenComposable with kind 2 receives the fifth slot's destination and the
                    // entry. Its content goes to Z0.c_2.d together with the SaveableStateHolder
                    // from the third slot.
                    ComposableLambda content = F0.k_2.d(-497631156, new ScreenComposable(2, (DialogNavigator.Destination) this.fifth, entry), composer2);
                    Z0.c_2.d(entry, (SaveableStateHolder) this.third, content, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
