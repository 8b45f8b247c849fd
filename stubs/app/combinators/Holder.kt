// Shim: Compose ui's SessionMutex.Session (internal there): a session's job and the value its block
// made.
package app.combinators

import kotlinx.coroutines.Job

class Holder<T>(val job: Job, val value: T)
