package app.persona;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;

import app.data.remote.ActionDispatcher;
import app.links.ComposeScreenLambda;
import app.theme.AppColors;

import com.fenvivia.avvy.PersonaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t0.I2_2;
import t0.q2_2;

/**
 * One Compose content lambda for two screens, picked by kind. The five Object slots are cast
 * differently per kind, so callers must pass the matching types in this order.
 */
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
                x0.m_2 composer = (x0.m_2) obj;
                // The body runs unless the low two bits of the second argument equal 2 and
                // composer.x() returns true. In that case only N() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
                    long j = AppColors.current(composer).background;
                    F0.e_2 comopseRoot = F0.k_2.d(-1355722989, new ComposeScreenLambda((I2_2) this.first, 9), composer);
                    q2_2.a(fillElement, null, null, comopseRoot, null, 0, j, 0L, null, F0.k_2.d(792175324, new ScreenContentLambda(0, (T3.F_2) this.second, (PersonaActivity) this.third, (x0.V_2) this.fourth, (Uri) this.fifth), composer), composer, 805309446, 438);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                x0.m_2 composer2 = (x0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    T3.j_2 entry = (T3.j_2) this.first;
                    // The non-short-circuit | makes both i() calls run on every pass.
                    boolean changed = composer2.i(entry) | composer2.i((U3.o_2) this.second);
                    Object value = composer2.H();
                    // A new ActionDispatcher is built only when an input changed or H() returns
                    // x0.j_2.a. The fourth slot is not checked, so a change there alone keeps the
                    // old dispatcher.
                    if (changed || value == x0.j_2.a) {
                        value = new ActionDispatcher((H0.t_2) this.fourth, entry, (U3.o_2) this.second, 2);
                        composer2.e0(value);
                    }
                    x0.b_2.d(entry, (Function1) value, composer2);
                    F0.e_2 content = F0.k_2.d(-497631156, new ScreenComposable(2, (U3.n_2) this.fifth, entry), composer2);
                    Z0.c_2.d(entry, (G0.k_2) this.third, content, composer2, 384);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
        }
    }
}
