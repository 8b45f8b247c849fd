/*
 * Holds the timeline post reaction types as a list and is made serializable by the plugin. The
 * companion's serializers array supplies the list serializer built on
 * ReactionTypesInnerSerializer. The file-level opt-in admits the internal serialization API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class GetV2TimelinePostReactionTypes200Response (

    val timelinePostReactionTypes: List<ReactionTypesInner>

) {
    companion object {
        /**
         * Slot 0 serializes timelinePostReactionTypes as a list, each item through
         * ReactionTypesInnerSerializer.
         */
        val serializers = kotlin.arrayOf<KSerializer<*>?>(
            ListSerializer<models.ReactionTypesInner>(
                ReactionTypesInnerSerializer
            )
        )
    }
}
