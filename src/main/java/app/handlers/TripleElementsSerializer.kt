package app.handlers

import kotlinx.serialization.KSerializer

/**
 * The serializer of a Triple; its descriptor (ActionHandler kind 2) has the elements first, second
 * and third.
 */
class TripleElementsSerializer(
    val firstSerializer: KSerializer<*>,
    val secondSerializer: KSerializer<*>,
    val thirdSerializer: KSerializer<*>
)
