package app.account

import app.stream.StreamHandles as StateHolder

// Shows a zero clock.
suspend fun StateHolder.zeroClockText() {
    delegate?.setDuration(format(0))
}
