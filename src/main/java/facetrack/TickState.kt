package facetrack

import kotlinx.coroutines.Job
import app.avatar.tasks.TaskFunction

class TickState(val onTick: TaskFunction) {
    /**
     * TickLoop reads this only between ticks, so clearing it lets the current tick finish.
     */
    var running = false
    var job: Job? = null
    // Milliseconds between ticks at 30 ticks per second
    val intervalMillis = 1000L / 30
}
