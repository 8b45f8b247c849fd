package app.errors

import com.google.common.util.concurrent.Service

/**
 * kind sets stack-trace behaviour; kinds 0 to 2 are only reachable through the two-argument
 * constructor.
 */
class ServiceStateException : Throwable {
    val kind: Int

    // The superclass constructor runs before kind is set, so the stack trace is filled in again afterwards.
    constructor() : super() {
        kind = 3
        fillInStackTrace()
    }

    constructor(message: String, kind: Int) : super(message) {
        this.kind = kind
        fillInStackTrace()
    }

    constructor(message: String) : super(message) {
        kind = 5
        fillInStackTrace()
    }

    /**
     * Suppression and stack-trace writing are off, and the message is the service's toString.
     */
    constructor(service: Service) : super(service.toString(), service.failureCause(), false, false) {
        kind = 4
    }

    // Kinds 0 to 2 carry no stack trace.
    override fun fillInStackTrace(): Throwable {
        return when (kind) {
            0 -> {
                synchronized(this) {}
                this
            }
            1 -> {
                synchronized(this) {}
                this
            }
            2 -> {
                synchronized(this) {}
                this
            }
            else -> super.fillInStackTrace()
        }
    }
}
