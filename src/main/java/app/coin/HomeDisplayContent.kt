/*
 * Instances act as three-argument function objects whose behavior is fixed by kind at
 * construction. Kind 0 checks the types of an error, a number and a coroutine context, then
 * discards them. Every other kind is composable content: it derives a dirty mask from the padding
 * argument and may skip its body. Otherwise it obtains a FaceTrackingViewModel from the current
 * ViewModelStoreOwner and hosts a home-type UnityDisplay. The two shared companion instances are
 * the entry points.
 */
package app.coin

import I2.d
import a0.d
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.facetracking.FaceTrackingViewModel
import app.facetracking.UnityDisplayHost
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import kotlin.coroutines.CoroutineContext
import x0.*

class HomeDisplayContent(private val kind: Int) : Sc.l_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // The error and its arguments are ignored.
                p1 as Throwable
                (p2 as Number).toInt()
                // Each cast throws ClassCastException when a caller passes an argument of another
                // type, even though the values go unused.
                p3 as CoroutineContext
            }

            else -> {
                val paddingValues = p1 as a0.i0_2
                val composer = p2 as x0.m_2
                val intValue = (p3 as Number).toInt()
                // For example, intValue 0 gives 4 or 2 depending on the check on paddingValues,
                // while intValue 4 stays 4.
                val dirty =
                    if ((intValue and 6) == 0) intValue or (if (composer.g(paddingValues)) 4 else 2) else intValue
                // The body is skipped only when the masked value is 18 and composer.x() is true.
                // For example, dirty 18 matches, but dirty 2 or 4 does not.
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.N()
                } else {
                    composer.U(1890788296)
                    // Failing here means a view model is never created when no store owner is in
                    // scope.
                    val localized = J2.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val provider = xb.a_2.A(localized, composer)
                    composer.U(1729797275)
                    // No resolver is added to these extras, unlike the coin routes, so the view
                    // model gets only the owner's defaults or I2.a_2.b.
                    val extras =
                        if (localized is HasDefaultViewModelProviderFactory) localized.d() else I2.a_2.b

                    val created =
                        D.e_2.V(
                            FaceTrackingViewModel::class.java,
                            localized,
                            null,
                            provider,
                            extras,
                            composer
                        )

                    composer.p(false)
                    composer.p(false)
                    val viewModel = created as FaceTrackingViewModel
                    val type = DisplayType.HOME_DISPLAY
                    // The same fill modifier is passed on its own and as the base of the second
                    // modifier, which also receives paddingValues.d().
                    val fill: Modifier = androidx.compose.foundation.layout.c_2.b
                    UnityDisplayHost.UnityDisplay(
                        type,
                        viewModel,
                        fill,
                        androidx.compose.foundation.layout.a_2.o(
                            fill,
                            0.0f,
                            paddingValues.d(),
                            0.0f,
                            0.0f,
                            13
                        ),
                        composer,
                        454
                    )
                }
            }
        }
        return Unit
    }

    /**
     * IGNORE_ERROR uses kind 0 and CONTENT uses kind 1. Any other kind behaves like CONTENT.
     */
    companion object {
        /**
         * JvmField exposes each instance as a plain static field, so callers share one object per
         * kind.
         */
        @JvmField
        val IGNORE_ERROR = HomeDisplayContent(0)

        @JvmField
        val CONTENT = HomeDisplayContent(1)
    }
}
