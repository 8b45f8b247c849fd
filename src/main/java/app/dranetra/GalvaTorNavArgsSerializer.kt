/*
 * Serializes ReactionsScreenArgs with kotlinx.serialization as three required elements: the post
 * slug string, the list of reaction types and the selected ReactionTypeModel. The list element
 * uses the serializer stored at index 1 of ReactionsScreenArgs.serializers, cast to a list
 * serializer, in childSerializers, deserialize and serialize alike. Decoding reads either
 * sequentially or by element index and records each element in a bit mask that must equal 7 before
 * the object is built. Encoding writes the elements in index order 0, 1, 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dranetra

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import feature.post_timeline.model.ReactionTypeModel

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GalvaTorNavArgsSerializer : GeneratedSerializer<ReactionsScreenArgs> {
    /**
     * Element indices 0 to 2 follow the addElement order, and the index constants in deserialize
     * and serialize rely on it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvivia.avvy.feature.post_timeline.DraneTraDestination.GalvaTor.NavArgs",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        addElement("timelinePostSlug", false)
        addElement("reactionTypes", false)
        addElement("selectedReactionType", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), ReactionsScreenArgs.serializers[1], ReactionTypeModel.serializer())

    override fun deserialize(decoder: Decoder): ReactionsScreenArgs {
        val dec = decoder.beginStructure(descriptor)
        var slug: String? = null
        var emojis: List<ReactionTypeModel>? = null
        var selected: ReactionTypeModel? = null
        var seen = 0

        // In sequential mode there is no earlier value, so null is passed as the old value and the
        // mask jumps straight to 7.
        if (dec.decodeSequentially()) {
            slug = dec.decodeStringElement(descriptor, 0)
            emojis = dec.decodeSerializableElement(descriptor, 1, ReactionsScreenArgs.serializers[1] as KSerializer<List<ReactionTypeModel>>, null)
            selected = dec.decodeSerializableElement(descriptor, 2, ReactionTypeModel.serializer(), null)
            seen = 7
        } else {
            loop@ while (true) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    0 -> {
                        slug = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        // Passing the current emojis as the old value lets the serializer work
                        // from a list already read if the element repeats.
                        emojis = dec.decodeSerializableElement(descriptor, 1, ReactionsScreenArgs.serializers[1] as KSerializer<List<ReactionTypeModel>>, emojis)
                        seen = seen or 2
                    }

                    2 -> {
                        selected = dec.decodeSerializableElement(descriptor, 2, ReactionTypeModel.serializer(), selected)
                        seen = seen or 4
                    }

                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        dec.endStructure(descriptor)

        // every field is required
        if (7 != (seen and 7)) {
            // For example, a slug and a selected type with no list give a mask of 1 or 4, which is
            // 5, so this throws.
            throwMissingFieldException(seen, 7, descriptor)
        }

        // The non-null assertions hold because the mask check above proves each element was
        // decoded.
        return ReactionsScreenArgs(
            timelinePostSlug = slug!!,
            reactionTypes = emojis!!,
            selectedReactionType = selected!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ReactionsScreenArgs
    ) {
        val comp = encoder.beginStructure(descriptor)
        comp.encodeStringElement(descriptor, 0, value.timelinePostSlug)
        comp.encodeSerializableElement(descriptor, 1, ReactionsScreenArgs.serializers[1] as KSerializer<List<ReactionTypeModel>>, value.reactionTypes)
        comp.encodeSerializableElement(descriptor, 2, ReactionTypeModel.serializer(), value.selectedReactionType)
        comp.endStructure(descriptor)
    }
}
