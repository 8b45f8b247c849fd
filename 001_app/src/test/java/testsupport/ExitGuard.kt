package testsupport

import java.security.Permission
import java.util.concurrent.CancellationException

/**
 * The app's anti-tamper monitor ends the process once it flags this unsigned test build (its
 * ExitAppAction calls exitProcess after its dialog). Installed before the app starts, this turns
 * that exit into a cancellation of the app's own coroutine and records it, so the test JVM lives on and
 * a test can see that the check fired.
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
                // A cancellation ends the exiting coroutine quietly: the check keeps running and ending the
                // app again, and an exception of another kind would be reported in whichever test runs then.
                throw CancellationException("the app asked to exit with $status")
            }
        })
    }
}
