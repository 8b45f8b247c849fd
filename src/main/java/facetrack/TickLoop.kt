/*
 * Runs the tick callback repeatedly while the shared TickState stays running, suspending after
 * each call for whatever remains of its interval.
 */
package facetrack

import java.time.Clock
import kotlinx.coroutines.delay
import sd.b
import sd.e_2

class TickLoop(private val tickState: TickState) {
    suspend fun loop() {
        while (tickState.running) {
            val startTime = e_2(Clock.systemUTC().instant()).b()

            tickState.onTick.invoke()

            val endTime = e_2(Clock.systemUTC().instant()).b()

            val actualInterval = endTime - startTime
            val timeToWait = tickState.intervalMillis - actualInterval

            // A tick that overruns its interval skips the delay.
            if (timeToWait > 0) {
                delay(timeToWait)
            }
        }
    }
}
