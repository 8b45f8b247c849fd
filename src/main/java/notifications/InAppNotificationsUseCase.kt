package notifications

import A.C_2
import P.d_2
import P.e_2
import androidx.arch.core.util.Function

/**
 * A function over CameraX's start-up result picked by kind. Kind 15 hands the started CameraX and
 * the application context to the process's camera provider and returns that provider.
 */
class InAppNotificationsUseCase(val payload: Any?, val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val context = ((payload as C_2).payload as d_2).context
        return e_2.h.also {
            it.e = input as A.v_2?
            it.f = context.applicationContext
        }
    }
}
