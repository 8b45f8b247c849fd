// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.persona

import Y.a
import t0.a
import android.app.NotificationManager
import android.os.Build
import android.view.View
import app.coroutine.PostMapper
import app.coroutine.PostUpdateEvent
import app.event.ReloadEvent
import notifications.LoadingState.Idle as PageLoadIdle
import notifications.LoadingState as PageLoadState
import notifications.NotificationsContract as PagedListViewModel
import app.dranetra.TimelineViewModel
import app.snackbar.SnackbarMessage
import i1.a
import i1.j
import l0.C
import l0.b
import settings.StoredValue
import app.sync.ValueStore
import app.viewing.ViewingLoading
import app.viewing.ViewingViewModel
import com.fenvivia.avvy.PersonaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/** Flow collector whose handling of each value is chosen by [number_of_values]. */
internal class EventCollector(
    private val target: Any,
    private val number_of_values: Int
) : FlowCollector<Any?> {

    /**
     * Uses mode 9, so every emitted value goes to screen against this view model; the scope
     * argument is not stored.
     */
    constructor(scope: CoroutineScope, viewModel: TimelineViewModel) : this(viewModel, 9)

    /**
     * Needed for the casts to generic types such as Triple, Ref.ObjectRef and H0.t_2<Y.i>, which
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The mode is fixed at construction. A target or value of the wrong type for the mode
        // fails its cast with ClassCastException.
        when (number_of_values) {
            0 -> (target as t0.I2_2).a(value as SnackbarMessage)

            // Only false cancels every notification the activity posted; true does nothing.
            1 -> if (!(value as Boolean)) {
                ((target as PersonaActivity).getSystemService("notification") as NotificationManager).cancelAll()
            }

            // Any other value leaves the state untouched.
            2 -> if (value is ReloadEvent) {
                val viewModel = target as ViewingViewModel
                // The status becomes loading before the load starts, and the item id is read back
                // from the updated state.
                viewModel.uiState.update { it.copy(status = ViewingLoading) }
                viewModel.viewingUseCase.load(viewModel.uiState.value.itemId)
            }

            // Each value replaces the previous one, so only the most recent value is kept.
            3 -> (target as ValueStore).latest.set(value as StoredValue)
            4 -> (target as i1.D0_2).a.j(value as Float)

            5 -> {
                // Keeps the value and stops the upstream flow.
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector as its owner, so the operator that created
                // it can recognise its own abort and stop quietly, while aborts owned by other
                // collectors still propagate.
                throw AbortFlowException(this)
            }

            6 -> {
                val inputMethod = target as l0.r_2
                // startStylusHandwriting exists only from API 34; on older devices the value is
                // ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputMethod.C().startStylusHandwriting(inputMethod.b as View)
                }
            }

            7 -> {
                val (index, key, loadState) = value as Triple<Int?, String?, PageLoadState>
                // All three conditions must hold, so a null index or key, or any state other than
                // idle, skips the check.
                if (key != null && loadState is PageLoadIdle && index != null) {
                    val viewModel = target as PagedListViewModel
                    // Loads the next page when the list is close to its end.
                    if (index >= viewModel.state.value.notifications.size - 3) {
                        // With 20 notifications, any index from 17 up reaches this call; with an
                        // empty list the bound is -3, so any non-null index qualifies.
                        viewModel.markAsRead()
                    }
                }
            }

            8 -> {
                val owner = target as r2.O_2
                // f(true) is skipped only when h.x() returns an r2.P_2.
                if (owner.h.x() !is r2.P_2) {
                    owner.f(true)
                }
            }

            9 -> screen(value as PostUpdateEvent)

            else -> {
                // Handles every mode outside 0 to 9; add-type events store the interaction itself,
                // while removal events remove the interaction held in their a field.
                val interactions = target as H0.t_2<Y.i>
                when (val interaction = value as Y.i) {
                    is Y.g_2 -> interactions.add(interaction)
                    is Y.h_2 -> interactions.remove(interaction.a)
                    is Y.d_2 -> interactions.add(interaction)
                    is Y.e_2 -> interactions.remove(interaction.a)
                    is Y.l_2 -> interactions.add(interaction)
                    is Y.m_2 -> interactions.remove(interaction.a)
                    is Y.k_2 -> interactions.remove(interaction.a)
                }
            }
        }
    }


    suspend fun screen(updateEvent: PostUpdateEvent) {
        val viewModel = target as TimelineViewModel
        // A failed fetch or mapping is swallowed and the posts stay as they were.
        runCatching {
            val post =
                PostMapper.toPost(
                    viewModel.draneTraUseCase.repository.api.getTimelinePost(updateEvent.timelinePostSlug)
                )
            // Every post whose slug matches is replaced, and the list is unchanged when none
            // match; update may run the lambda again if the state changes concurrently.
            viewModel.uiStateFlow.update { state ->
                state.copy(posts = state.posts.map { if (it.slug == post.slug) post else it })
            }
        }
    }
}
