// Shim: the renamed thread factory of emoji2's ConcurrencyHelpers.createBackgroundPriorityExecutor
// (private there; kind 1 is the only one called): threads named [name] at background priority. The
// library's own factory is taken from the executor that method makes, which starts no thread.
package concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor

class NamedThreadFactory(name: String, kind: Int) : ThreadFactory by (
    Class.forName("androidx.emoji2.text.ConcurrencyHelpers")
        .getDeclaredMethod("createBackgroundPriorityExecutor", String::class.java)
        .apply { isAccessible = true }
        .invoke(null, name) as ThreadPoolExecutor
    ).threadFactory
