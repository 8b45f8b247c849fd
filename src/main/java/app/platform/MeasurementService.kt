package app.platform

import java.util.concurrent.Executors

/**
 * Runs the measurement's tasks one at a time on its own thread.
 */
class MeasurementService(@JvmField val app: AppMeasurement?) {
    private val executor = TaskExecutor()

    fun executor(): TaskExecutor = executor

    class TaskExecutor {
        private val thread = Executors.newSingleThreadExecutor()

        fun scheduleTask(task: Runnable) {
            thread.execute(task)
        }
    }
}
