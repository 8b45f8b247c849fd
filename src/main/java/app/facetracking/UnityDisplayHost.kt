/*
 * Composes the Unity host box for one display type. It first computes change bits for each
 * argument and returns early when none of them changed. Otherwise it collects the view model's
 * state, registers an effect keyed on the lifecycle owner that shares unityPlayerRef, and caches a
 * positioning callback built from the view model, context and rect. Inside the box, three state
 * flags choose what is drawn: the H6.a_2 view while isActiveView holds, a centred A7.b_2.g element
 * while isShowOnLoading holds, and an inner box with the same element while isOnTransitionScreen
 * holds. Each T group must end with p(false), and each X must end with p(true).
 */
package app.facetracking

import J0.r_2
import Q0.D_2
import a0.A0_2
import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import i1.p0
import kotlin.jvm.internal.Ref
import x0.*
import j6.j
import app.facetracking.UnityState as UnityViewState

object UnityDisplayHost {
    fun UnityDisplay(
        displayType: DisplayType,
        viewModel: FaceTrackingViewModel,
        modifier: r_2,
        modifier1: r_2,
        inComposition: x0.m_2,
        modifier2: Int
    ) {
        inComposition.V(1347474246)
        // Change flags telling which arguments differ from the previous composition
        var stateFor = if ((modifier2 and 6) == 0) (if (inComposition.g(displayType)) 4 else 2) or modifier2 else modifier2
        if ((modifier2 and 0x30) == 0) {
            stateFor = stateFor or (if (if ((modifier2 and 64) == 0) inComposition.g(viewModel) else inComposition.i(viewModel)) 32 else 16)
        }
        if ((modifier2 and 0x180) == 0) {
            stateFor = stateFor or (if (inComposition.g(modifier)) 256 else 128)
        }
        if ((modifier2 and 3072) == 0) {
            stateFor = if (inComposition.g(modifier1)) stateFor or 2048 else stateFor or 1024
        }
        // Nothing changed: skip this composition
        if ((stateFor and 0x493) == 1170) {
            if (inComposition.x()) {
                inComposition.N()
                val scopeUpdate = inComposition.r()
                if (scopeUpdate != null) {
                    // The skip path still stores O6.d_2 with all six arguments, the same as the
                    // end of a full pass.
                    scopeUpdate.d = O6.d_2(displayType, viewModel, modifier, modifier1, modifier2, 5)
                }
                return
            }
        }

        // The collected state is read separately in each of the three branches below.
        val mutableState = x0.b_2.l(viewModel.state, inComposition, 0)
        val context = inComposition.k(LocalContext) as Context
        val lifecycleOwner = inComposition.k(LocalLifecycleOwner) as LifecycleOwner
        val unityPlayerRef = Ref.ObjectRef<FrameLayout>()
        val density = inComposition.k(p0.h) as E1.c_2
        val weakHashMap = A0_2.v
        val pIsShowOnLoading = a0.b_2.e(inComposition)
        val ltr = E1.m_2.Ltr
        val pIsShowOnLoading1 = pIsShowOnLoading.g
        // The Rect is built from four calls to e(), and it is one input to the check that decides
        // whether the cached callback is rebuilt.
        val rect = Rect(
            pIsShowOnLoading1.e().left,
            pIsShowOnLoading1.e().top,
            pIsShowOnLoading1.e().right,
            pIsShowOnLoading1.e().bottom
        )
        // The effect is keyed on lifecycleOwner, and W3.e_2 receives unityPlayerRef, which is
        // still empty at this point.
        x0.b_2.d(
            lifecycleOwner,
            W3.e_2(lifecycleOwner, viewModel, context, displayType, unityPlayerRef, 1),
            inComposition
        )
        inComposition.T(-1437812642)
        // The callback is rebuilt when the viewModel bits equal 32, when bit 64 is set and
        // i(viewModel) is true, or when i returns true for context or rect. Otherwise the value
        // from H() is reused, unless it equals x0.j_2.a.
        val isShowOnLoading = ((stateFor and 0x70) == 32 ||
                ((stateFor and 0x40) != 0 && inComposition.i(viewModel))).or(inComposition.i(context))
            .or(inComposition.i(rect))
        var newValue = inComposition.H()
        if (isShowOnLoading || newValue == x0.j_2.a) {
            newValue = B6.j_2(viewModel, context, rect, 6)
            inComposition.e0(newValue)
        }
        @Suppress("UNCHECKED_CAST")
        val value4 = newValue as Function1<Any?, Unit>
        inComposition.p(false)
        val onPositioned = androidx.compose.ui.layout.a_2.d(modifier, value4)
        val alignment = J0.c_2.a
        val column = a0.o_2.d(alignment, false)
        val symbolPartList = inComposition.P
        val composition = inComposition.m()
        val invoke = J0.a_2.d(onPositioned, inComposition)
        val compose = h1.k_2.b
        // Emits the outer box: l(compose) runs when O is set and h0() runs otherwise, then z
        // stores column, composition and the modifier under the h1.k_2 keys. The matching p(true)
        // comes after the three branches.
        inComposition.X()
        if (inComposition.O) {
            inComposition.l(compose)
        } else {
            inComposition.h0()
        }
        x0.b_2.z(column, h1.k_2.f, inComposition)
        x0.b_2.z(composition, h1.k_2.e, inComposition)
        // symbolPartList goes to unnamed.d_2.w only when O is set or when H() differs from it.
        if (inComposition.O || inComposition.H() != symbolPartList) {
            unnamed.d_2.w(symbolPartList, inComposition, symbolPartList, h1.k_2.g)
        }
        x0.b_2.z(invoke, h1.k_2.d, inComposition)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        inComposition.T(-111864611)
        if ((mutableState.value as UnityViewState).isActiveView) {
            val compose2 = H6.a_2(12, unityPlayerRef, context)
            // stateFor shr 6 and 0x70 moves modifier1's bits into the 0x70 field, so 2048 becomes
            // 32 and 1024 becomes 16.
            androidx.compose.ui.viewinterop.a_2.b(compose2, modifier1, null, inComposition, stateFor shr 6 and 0x70)
        }
        inComposition.p(false)
        inComposition.T(-111803388)
        val z13 = (mutableState.value as UnityViewState).isShowOnLoading
        val center = J0.c_2.e
        val fillMaxSize = J0.o_2.b
        if (z13) {
            // boxScope.a applies center to fillMaxSize before A7.b_2.g draws with the result.
            val composed = boxScope.a(fillMaxSize, center)
            A7.b_2.g(composed, 0.0f, false, inComposition, 0, 6)
        }
        inComposition.p(false)
        inComposition.T(-111799333)
        // The inner box repeats the outer box's emission steps using rVar1 and maxSize, then draws
        // the same centred element. Its p(true) must come before this group's p(false).
        if ((mutableState.value as UnityViewState).isOnTransitionScreen) {
            val absolutePadding = androidx.compose.foundation.layout.c_2.b
            val centerHorizontally = j6.g_2.c(inComposition).j
            val alpha = D_2.a_3
            val rVar1 = androidx.compose.foundation.a_2.b(absolutePadding, centerHorizontally, alpha)
            val maxSize = a0.o_2.d(alignment, false)
            val compositionLocal = inComposition.P
            val runtimeLocalMap = inComposition.m()
            val composed1 = J0.a_2.d(rVar1, inComposition)
            inComposition.X()
            if (inComposition.O) {
                inComposition.l(compose)
            } else {
                inComposition.h0()
            }
            x0.b_2.z(maxSize, h1.k_2.f, inComposition)
            x0.b_2.z(runtimeLocalMap, h1.k_2.e, inComposition)
            if (inComposition.O || inComposition.H() != compositionLocal) {
                unnamed.d_2.w(compositionLocal, inComposition, compositionLocal, h1.k_2.g)
            }
            x0.b_2.z(composed1, h1.k_2.d, inComposition)
            val composed2 = boxScope.a(fillMaxSize, center)
            A7.b_2.g(composed2, 0.0f, false, inComposition, 0, 6)
            inComposition.p(true)
        }
        inComposition.p(false)
        inComposition.p(true)
        // As in the skip path, O6.d_2 is stored with the same six arguments when r() returns a
        // non-null value.
        val events = inComposition.r()
        if (events != null) {
            events.d =
                O6.d_2(displayType, viewModel, modifier, modifier1, modifier2, 5)
        }
    }
}
