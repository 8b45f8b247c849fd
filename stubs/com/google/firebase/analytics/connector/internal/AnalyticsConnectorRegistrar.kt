// Stand-in for Firebase Analytics' connector registrar (play-services-measurement-api is not
// served; no analytics runs here): the lambda of its component factory makes the connector a
// component container asks for; here that is a connector that records nothing.
package com.google.firebase.analytics.connector.internal

import com.google.firebase.components.ComponentContainer

object AnalyticsConnectorRegistrar {
    object Connector

    @JvmStatic
    fun `_lambda$getComponents$0`(container: ComponentContainer): Any = Connector
}
