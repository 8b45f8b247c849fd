/*
 * Holds one session identifier as a value compared by data-class equality.
 */
package app.session2

data class SessionDetails(val sessionId: String)
