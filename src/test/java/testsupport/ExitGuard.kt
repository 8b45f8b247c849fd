package testsupport

import java.security.Permission
import java.util.concurrent.CancellationException

/**
 * The app's anti-tamper monitor ends the process once it flags this unsigned test build (its
 * ExitAppAction calls exitProcess after its dialog). Installed before the app starts, this turns
 * that exit into an exception on the app's own thread and records it, so the test JVM lives on and
 * a test can see that the check fired. The exception is a cancellation, so the coroutine that asked
 * to exit ends as the process would, without an uncaught error that a later test would report.
 */
object ExitGuard {
    @Volatile
    var exitStatus: Int? = null

    @Suppress("DEPRECATION", "removal")
    fun install() {
        if (System.getSecurityManager() != null) return
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}

            override fun checkPermission(perm: Permission, context: Any?) {}

            override fun checkExit(status: Int) {
                // Only the app's own exit is turned away; the test runner still ends its JVM.
                if (Thread.currentThread().stackTrace.none { it.className.startsWith("app.persona.ExitAppAction") }) return
                exitStatus = status
                throw CancellationException("the app asked to exit with $status")
            }
        })
    }
}
