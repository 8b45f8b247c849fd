// Stand-in: the renamed ListenerRegistration of the Firestore SDK (which can't run here); run
// stops the listener a and its listen on client b.
package q9

import app.work.WorkItem

class d_2(private val a: s9.b_2, private val b: s9.m_2, private val listen: Any, private val kind: Int) : WorkItem {
    override fun run() {
        a.mute()
        b.stopListening(listen)
    }
}
