package app.avatar.tasks

import android.util.Log
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.datetime.Instant

/**
 * Small helpers shared across the app.
 */
object LazyMeasureUtils {
    /** Runs each task at once on the calling thread. */
    fun executor(): Executor = CameraXExecutors.directExecutor()

    /** A post's date as its label, in the device's time zone: month/day hour:minute. */
    fun formatPostDate(createdAt: Instant): String =
        SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date(createdAt.toEpochMilliseconds()))

    /** The root checks' findings, written to the log. */
    fun logInfo(message: String) {
        Log.i("RootCheck", message)
    }

    fun logError(message: String) {
        Log.e("RootCheck", message)
    }
}
