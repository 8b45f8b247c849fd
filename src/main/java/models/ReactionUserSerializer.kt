/*
 * Converts ReactionUser to and from a four-element structure of strings: slug, username,
 * displayName and iconUrl, in that index order. The descriptor built in init fixes that order.
 * serialize writes the fields by index, deserialize reads them back in either sequential or keyed
 * mode, and childSerializers lists one StringSerializer per index. Each decoded field sets its own
 * bit, and the OR of those bits is passed to the ReactionUser constructor as seen1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * リアクションをしたユーザー
 */
@OptIn(InternalSerializationApi::class)
object ReactionUserSerializer : GeneratedSerializer<ReactionUser> {

    override val descriptor: SerialDescriptor
    init {
        // The count 4 passed here must equal the number of addElement calls below and the length
        // of childSerializers.
        val serialDescriptor = PluginGeneratedSerialDescriptor("org.openapitools.client.models.GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInnerUser", this, 4)
                serialDescriptor.addElement("slug", false)
                serialDescriptor.addElement("username", false)
                serialDescriptor.addElement("displayName", false)
                serialDescriptor.addElement("iconUrl", false)
    descriptor = serialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ReactionUser) {
        val serialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDescriptor)
    // Element indexes here must match the order in which the names were added to the descriptor;
    // swapping two would write one field's value under another field's name.
    output.encodeStringElement(serialDescriptor, 0,value.slug)
        output.encodeStringElement(serialDescriptor, 1,value.username)
        output.encodeStringElement(serialDescriptor, 2,value.displayName)
        output.encodeStringElement(serialDescriptor, 3,value.iconUrl)
        output.endStructure(serialDescriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ReactionUser {
        val serialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var slug: String
        var username: String
        var displayName: String
        var iconUrl: String
        var slugCount: Int = 0
        var usernameCount: Int = 0
        var displayNameCount: Int = 0
        var iconUrlCount: Int = 0
        // These placeholders make the variables definitely assigned, and they reach the
        // constructor unchanged for any field the input omits.
        slug = ""
        username = ""
        displayName = ""
        iconUrl = ""
        // Sequential mode reads all four elements in index order with no key lookup, setting every
        // bit.
        if (input.decodeSequentially()) {
            slug = input.decodeStringElement(descriptor, 0)
            slugCount = slugCount or 0b1
            username = input.decodeStringElement(descriptor, 1)
            usernameCount = usernameCount or 0b10
            displayName = input.decodeStringElement(descriptor, 2)
            displayNameCount = displayNameCount or 0b100
            iconUrl = input.decodeStringElement(descriptor, 3)
            iconUrlCount = iconUrlCount or 0b1000
        } else {
            // Keyed mode asks for the next element index until the decoder returns -1, so fields
            // may arrive in any order; a repeated key overwrites the earlier value and ORs the
            // same bit again.
            output@ while (true) {
                val index: Int = input.decodeElementIndex(serialDescriptor)
                // Any index other than -1 and 0 through 3 throws UnknownFieldException.
                when (index) {
                    -1 -> break@output
                    0 -> {
                        slug = input.decodeStringElement(descriptor, 0)
                        slugCount = slugCount or 0b1
                    }
                    1 -> {
                        username = input.decodeStringElement(descriptor, 1)
                        usernameCount = usernameCount or 0b10
                    }
                    2 -> {
                        displayName = input.decodeStringElement(descriptor, 2)
                        displayNameCount = displayNameCount or 0b100
                    }
                    3 -> {
                        iconUrl = input.decodeStringElement(descriptor, 3)
                        iconUrlCount = iconUrlCount or 0b1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(serialDescriptor)
        // Each count variable holds a distinct bit, so their OR is the presence mask: all four
        // read gives 0b1111 (15), while an input without displayName gives 0b1011 (11).
        return ReactionUser(
                seen1 = slugCount or usernameCount or displayNameCount or iconUrlCount,
                slug = slug,
                username = username,
                displayName = displayName,
                iconUrl = iconUrl
)
    }

    /**
     * One entry per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
