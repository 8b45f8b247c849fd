package app.scheduling

import java.util.concurrent.Executor

/**
 * Runs its queued work when run() is called; executor() is where that happens.
 */
interface TaskScheduler : Runnable {
    fun executor(): Executor
}
