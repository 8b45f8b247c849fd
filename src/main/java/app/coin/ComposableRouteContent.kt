/*
 * Renders the coin list route. It keeps one CoinListEventBus across calls and publishes it through
 * viewModelRef, which BottomSheetContent also reads. It then builds CoinListViewModel with extras
 * carrying that bus, forwards the view model's actionFlow to a NavigationActionHandler of kind 0,
 * and draws CoinListScreen.
 */
package app.coin

import T3.D_2
import T3.o_2
import I2.d
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.media.HandleNavigation
import app.values.CoinListScreen
import coinlist.ui.CoinListEventBus
import kotlin.jvm.internal.Ref
import x0.*

class ComposableRouteContent(
    private val navigator: o_2,
    private val viewModelRef: Ref.ObjectRef<CoinListEventBus>
) : Sc.m_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        p1 as S.m_2
        p2 as T3.j_2
        val composer = p3 as x0.m_2
        (p4 as Number).toInt()
        composer.T(1635512641)
        var rememberedValue = composer.H()
        val empty = x0.j_2.a
        // A new bus is made only when H returns the x0.j_2.a marker. Any other returned value is
        // reused, so later calls keep the same bus.
        if (rememberedValue === empty) {
            rememberedValue = CoinListEventBus()
            composer.e0(rememberedValue)
        }
        val coinListEventBus = rememberedValue as CoinListEventBus
        composer.p(false)
        // Must come before the resolver is built, so the view model created below receives this
        // call's bus and not an earlier one.
        viewModelRef.element = coinListEventBus
        // Passes the event bus to the view model when it is created.
        val resolver = D_2(viewModelRef, 1)
        composer.U(-83599083)
        // Throws unless a ViewModelStoreOwner is provided, so this route must run inside a
        // LocalViewModelStoreOwner scope.
        val localized = J2.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val provider = xb.a_2.A(localized, composer)
        val extras =
            if (localized is HasDefaultViewModelProviderFactory) Z0.c_2.T(localized.d(), resolver)
            else Z0.c_2.T(I2.a_2.b, resolver)

        composer.U(1729797275)
        val created = D.e_2.V(CoinListViewModel::class.java, localized, null, provider, extras, composer)

        composer.p(false)
        composer.p(false)
        val viewModel = created as CoinListViewModel
        val events = viewModel.actionFlow
        composer.T(1635520976)

        val any = composer.i(navigator)
        var rememberedValue2 = composer.H()
        // The handler is rebuilt when composer.i(navigator) returns true or nothing was stored.
        // Otherwise the earlier handler is reused with its original navigator.
        if (any || rememberedValue2 === empty) {
            rememberedValue2 = NavigationActionHandler(navigator, 0)
            composer.e0(rememberedValue2)
        }

        @Suppress("UNCHECKED_CAST")
        val handler = rememberedValue2 as (Any?) -> Unit
        composer.p(false)
        HandleNavigation(events, handler, composer, 0)
        // Receives the same view model whose actions feed HandleNavigation above.
        CoinListScreen(viewModel, composer, 0)
        return Unit
    }
}
