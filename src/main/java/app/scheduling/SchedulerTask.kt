package app.scheduling

/**
 * The task a scheduler's executor runs: it runs the scheduler.
 */
class SchedulerTask(val scheduler: TaskScheduler) : Runnable {
    override fun run() {
        scheduler.run()
    }
}
