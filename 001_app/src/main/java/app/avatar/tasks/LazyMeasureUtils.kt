package app.avatar.tasks

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.Executor
import kotlinx.datetime.Instant

/**
 * Small helpers shared across the app.
 */
object LazyMeasureUtils {
    /** Runs each task at once on the calling thread. */
    fun executor(): Executor = CameraXExecutors.directExecutor()

    /** A post's date as its label: the locale's short date and time. */
    fun formatPostDate(createdAt: Instant): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(createdAt.toEpochMilliseconds()))
}
