package app.avatar.tasks

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/**
 * Small helpers shared across the app.
 */
object LazyMeasureUtils {
    /** Runs each task at once on the calling thread. */
    fun executor(): Executor = CameraXExecutors.directExecutor()
}
