package app.account

import core.StateHolder

// Shows a zero clock.
suspend fun StateHolder.zeroClockText() {
    (third as ClockTextView?)?.showTime(format(0))
}
