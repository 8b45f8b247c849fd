/*
 * H0 calls animator.d() and clears animator.b, while G0 does nothing. equals and hashCode both
 * depend only on animator, so they stay consistent.
 */
package app.layout

import androidx.compose.foundation.lazy.layout.b_2
import h1.N_2
import h1.s_2

class DisplayingDisappearingItemsNode(var animator: b_2) : J0.q_2(), s_2 {
    override fun G0() {
    }

    override fun H0() {
        animator.d()
        animator.b = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    /**
     * When animator.h is empty, the call goes straight to predictiveBackEvent.b().
     */
    override fun j0(predictiveBackEvent: N_2) {
        val disappearingItems = animator.h
        if (disappearingItems.size > 0) {
            A.s_2.r(disappearingItems[0])
            throw NullPointerException()
        }
        predictiveBackEvent.b()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
