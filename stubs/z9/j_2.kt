// Stand-in: the renamed Executors of the Firestore SDK (which can't run here); a is the default
// callback executor, the main thread's.
package z9

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object j_2 {
    @JvmField
    val a: Executor = TaskExecutors.MAIN_THREAD
}
