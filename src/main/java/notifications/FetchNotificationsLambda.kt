/*
 * Wraps a StreamActionThunk around the client and notifier, turns it into a flow through b_2.A and
 * T_2.h, and collects that flow with an EventCollector bound to the same notifier.
 */
package notifications

import app.account.StreamActionThunk
import app.persona.EventCollector
import c0.B_2
import kd.T_2
import x0.b_2

suspend fun fetchNotifications(client : B_2, notifier : NotificationsContract) {
    val thunk: StreamActionThunk = StreamActionThunk(10, client, notifier)
    val flow = T_2.h(b_2.A(thunk))
    flow.b(EventCollector(notifier, 7))
}
