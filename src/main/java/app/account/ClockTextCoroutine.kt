package app.account

import app.stream.StreamHandles as StateHolder
import java.text.NumberFormat

// Format the given seconds as HH:MM:SS clock text, clamped to 00:00:00..99:59:59.
suspend fun StateHolder.clockText(seconds: Long) {
    delegate?.setDuration(format(seconds.toInt().coerceIn(0, 359999)))
}

internal fun format(totalSeconds: Int): String {
    NumberFormat.getNumberInstance()
    // Example: 3725 gives 01:02:05; 359999 is the largest value with two hour digits.
    return "%02d:%02d:%02d".format(totalSeconds / 3600, (totalSeconds % 3600) / 60, totalSeconds % 60)
}

// clockText as a launch block (StreamActionThunk kind 0).
class ClockTextCoroutine(private val handles: StateHolder, private val seconds: Long) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = handles.clockText(seconds)
}
