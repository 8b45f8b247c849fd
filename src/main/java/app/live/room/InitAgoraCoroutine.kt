package app.live.room

import androidx.lifecycle.viewModelScope
import app.query.StreamSession as AgoraClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.AgoraConnectionInfo

suspend fun RoomViewModel.initAgoraCoroutine(session: AgoraConnectionInfo) {
    val agoraClient = AgoraClient(getApplication(), viewModelScope, session.uid, 0)
    // Stored before joining so viewingStopCoroutine leaves and destroys this same client.
    this@initAgoraCoroutine.agoraReceiver = agoraClient
    withContext(Dispatchers.IO) { agoraClient.joinChannel(session.channelId, session.token) }
    // Suspends while the client's events are collected; the viewer acts on none of them.
    agoraClient.eventFlow.collect {}
}
