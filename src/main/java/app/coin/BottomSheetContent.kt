/*
 * Renders a screen from a composable lambda. It gets a TransactionViewModel from the current
 * ViewModelStoreOwner, with creation extras that carry the resolver built from viewModelRef, and
 * sends the view model's eventFlow to a NavigationActionHandler. This file never assigns
 * viewModelRef, so the bus it holds is whatever another writer, such as ComposableRouteContent,
 * stored there.
 */
package app.coin

import T3.D_2
import T3.o_2
import I2.d
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.media.HandleNavigation
import app.ui2.ComposeHelpers
import coinlist.ui.CoinListEventBus
import coinlist.ui.CoinListViewModel as TransactionViewModel
import kotlin.jvm.internal.Ref
import x0.*

class BottomSheetContent(
    private val navigator: o_2,
    private val viewModelRef: Ref.ObjectRef<CoinListEventBus>
) : Sc.m_2 {

    // Each argument is cast to a fixed type, so a caller passing other types fails with
    // ClassCastException before anything renders.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        p1 as a0.u_2
        p2 as T3.j_2
        val composer = p3 as x0.m_2
        (p4 as Number).toInt()

        // Passes the event bus to the view model when it is created.
        val resolver = D_2(viewModelRef, 2)
        composer.U(-83599083)
        // Throws unless a ViewModelStoreOwner is found, so this must run under a
        // LocalViewModelStoreOwner provider.
        val localized = J2.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val provider = xb.a_2.A(localized, composer)
        // Both branches combine the resolver, so the bus reaches view model creation whether or
        // not the owner supplies default extras.
        val extras =
            if (localized is HasDefaultViewModelProviderFactory) Z0.c_2.T(localized.d(), resolver)
            else Z0.c_2.T(I2.a_2.b, resolver)

        composer.U(1729797275)
        val created = D.e_2.V(TransactionViewModel::class.java, localized, null, provider, extras, composer)

        composer.p(false)
        composer.p(false)
        val viewModel = created as TransactionViewModel
        val events = viewModel.eventFlow
        composer.T(1635545469)

        val any = composer.i(navigator)
        var rememberedValue2 = composer.H()
        // Kind 1 makes the handler cast every event to ProfileAction, so eventFlow must emit only
        // those.
        if (any || rememberedValue2 === x0.j_2.a) {
            rememberedValue2 = NavigationActionHandler(navigator, 1)
            composer.e0(rememberedValue2)
        }

        @Suppress("UNCHECKED_CAST")
        val handler = rememberedValue2 as (Any?) -> Unit
        composer.p(false)
        HandleNavigation(events, handler, composer, 0)
        ComposeHelpers.TransactionScreen(viewModel, composer, 8)
        return Unit
    }
}
