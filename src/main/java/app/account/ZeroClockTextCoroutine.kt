package app.account

import app.stream.StreamHandles as StateHolder

// Shows a zero clock.
suspend fun StateHolder.zeroClockText() {
    delegate?.setDuration(format(0))
}

// zeroClockText as a launch block (StreamActionThunk kind 0).
class ZeroClockTextCoroutine(private val handles: StateHolder) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = handles.zeroClockText()
}
