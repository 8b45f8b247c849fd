/*
 * Converts AvatarMotionData to and from a structure of 25 Float elements through
 * kotlinx.serialization, in the shape a plugin-generated serializer takes. The descriptor gives
 * each element a name and an index, and both serialize and deserialize refer to elements only by
 * those indices. Both also work only between a beginStructure call and an endStructure call on
 * that descriptor. serialize writes the elements in index order and may skip values equal to 0.0f.
 * deserialize either reads all 25 in order or loops over the indices the decoder reports, and in
 * that loop every value starts at 0.0f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.avatar.serialization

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

/**
 * Serializer for [AvatarMotionData].
 */
@OptIn(InternalSerializationApi::class)
object AvatarMotionDataSerializer : GeneratedSerializer<AvatarMotionData> {
    /**
     * The descriptor fixes the serial name and the index of every element. serialize and
     * deserialize refer to elements only by these indices. elementsCount must equal the number of
     * addElement calls, which is 25.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.fenvivia.persona.domain.faceTracking.calculator.AvatarMotionData",
        generatedSerializer = this,
        elementsCount = 25,
    ).apply {
        // The order of these calls is the index order: browInnerUp is 0 and positionZ is 24.
        // Inserting or moving one shifts every later index and breaks the literal indices used
        // below. isOptional lets a decoder omit the element.
        addElement("browInnerUp", isOptional = true)
        // browDownLeft takes index 1 here. serialize's block for index 1 and the deserialize
        // branch labelled 1 both refer to it, so these three places must change together.
        addElement("browDownLeft", isOptional = true)
        addElement("browDownRight", isOptional = true)
        addElement("browOuterUpLeft", isOptional = true)
        addElement("browOuterUpRight", isOptional = true)
        // The eye-ball elements are grouped by axis, not by side: LeftX is 5, RightX is 6, LeftY
        // is 7 and RightY is 8. A format that writes elements in index order emits them in that
        // sequence.
        addElement("eyeBallLeftX", isOptional = true)
        addElement("eyeBallRightX", isOptional = true)
        addElement("eyeBallLeftY", isOptional = true)
        addElement("eyeBallRightY", isOptional = true)
        // eyeBlinkLeft is index 9 and eyeBlinkRight is index 10, so a decoder that reports 10 sets
        // eyeBlinkRight.
        addElement("eyeBlinkLeft", isOptional = true)
        addElement("eyeBlinkRight", isOptional = true)
        addElement("cheekPuff", isOptional = true)
        // jawOpen is index 12, which places it directly after cheekPuff at 11 in every
        // index-ordered write and read.
        addElement("jawOpen", isOptional = true)
        addElement("mouthFunnel", isOptional = true)
        addElement("mouthPucker", isOptional = true)
        addElement("mouthShrugLower", isOptional = true)
        addElement("mouthSmile", isOptional = true)
        addElement("mouthFrown", isOptional = true)
        addElement("mouthDimple", isOptional = true)
        // The head rotation elements take indices 19 to 21 and the position elements take 22 to
        // 24. positionZ is therefore the largest index the decoder can report without reaching the
        // else branch in deserialize.
        addElement("headRotationX", isOptional = true)
        addElement("headRotationY", isOptional = true)
        addElement("headRotationZ", isOptional = true)
        addElement("positionX", isOptional = true)
        addElement("positionY", isOptional = true)
        addElement("positionZ", isOptional = true)
    }

    /**
     * There are no generic parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray<KSerializer<*>>()

    /**
     * There is one Float serializer per element. The size must stay 25 and match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Array(25) { Float.serializer() }

    /**
     * Writes one structure for value. For each index from 0 to 24, the format is asked whether
     * defaults must be written. The property is then sent through encodeFloatElement unless that
     * answer is no and the property compares equal to 0.0f.
     */
    override fun serialize(
        encoder: Encoder,
        value: AvatarMotionData,
    ) {
        // Every element write must sit between this call and the endStructure call at the end.
        var output = encoder.beginStructure(descriptor)
        // Despite its name, this value is just the element index 0. It goes only to
        // shouldEncodeElementDefault, while encodeFloatElement below uses a separate literal 0, so
        // both must name the same element.
        val discriminatorIndex = 0
        // The element is left out only when the format does not want defaults encoded and the
        // value equals the default 0.0f. Float.compareTo orders -0.0f below 0.0f and NaN above
        // every number, so -0.0f and NaN are always written. With defaults off, browInnerUp = 0.0f
        // is omitted and browInnerUp = -0.0f is written.
        val shouldEncodeAtIndex = output.shouldEncodeElementDefault(descriptor, discriminatorIndex)
        // shouldEncodeElementDefault is called before the comparison, so the format is consulted
        // for every element whatever its value. Round trip with defaults off: browInnerUp = 0.0f
        // is not written, deserialize's non-sequential path starts it at 0.0f, and the same value
        // comes back.
        if (!shouldEncodeAtIndex && value.browInnerUp.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            // This index must equal the element's position in the descriptor, or the value is
            // written under another element's name.
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 0,
                value = value.browInnerUp,
            )
        }
        // This block and each one after it repeat the index-0 rule for the next element, in
        // descriptor order up to index 24.
        val discriminatorIndex1 = 1
        val shouldEncodeAtIndex1 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex1)
        // Worked case with defaults off: browDownLeft = 0.25f gives compareTo(0.0f) = 1, so the
        // condition is false and 0.25f is written at index 1.
        if (!shouldEncodeAtIndex1 && value.browDownLeft.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 1,
                value = value.browDownLeft,
            )
        }
        val discriminatorIndex2 = 2
        // With defaults on, shouldEncodeAtIndex2 is true and the first operand is false, so
        // browDownRight is written even when it is exactly 0.0f.
        val shouldEncodeAtIndex2 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex2)
        if (!shouldEncodeAtIndex2 && value.browDownRight.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 2,
                value = value.browDownRight,
            )
        }
        val discriminatorIndex3 = 3
        val shouldEncodeAtIndex3 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex3)
        // compareTo is used here rather than == on the Float. With browOuterUpLeft = -0.0f, the
        // expression -0.0f == 0.0f would be true and the value would be skipped, while compareTo
        // returns -1 and keeps the sign.
        if (!shouldEncodeAtIndex3 && value.browOuterUpLeft.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 3,
                value = value.browOuterUpLeft,
            )
        }
        val discriminatorIndex4 = 4
        val shouldEncodeAtIndex4 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex4)
        if (!shouldEncodeAtIndex4 && value.browOuterUpRight.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 4,
                value = value.browOuterUpRight,
            )
        }
        val discriminatorIndex5 = 5
        val shouldEncodeAtIndex5 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex5)
        // eyeBallLeftX is written at index 5, ahead of eyeBallRightX at 6, which follows the axis
        // grouping in the descriptor.
        if (!shouldEncodeAtIndex5 && value.eyeBallLeftX.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 5,
                value = value.eyeBallLeftX,
            )
        }
        val discriminatorIndex6 = 6
        val shouldEncodeAtIndex6 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex6)
        if (!shouldEncodeAtIndex6 && value.eyeBallRightX.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            // Index 6 must stay with eyeBallRightX. Writing it at index 5 would put the value
            // under the name eyeBallLeftX, and the decoder would then fill the wrong property.
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 6,
                value = value.eyeBallRightX,
            )
        }
        val discriminatorIndex7 = 7
        val shouldEncodeAtIndex7 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex7)
        // eyeBallLeftY = 1e-30f is tiny but not equal to 0.0f, so it is written. Only an exact
        // 0.0f is ever skipped.
        if (!shouldEncodeAtIndex7 && value.eyeBallLeftY.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 7,
                value = value.eyeBallLeftY,
            )
        }
        val discriminatorIndex8 = 8
        val shouldEncodeAtIndex8 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex8)
        if (!shouldEncodeAtIndex8 && value.eyeBallRightY.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 8,
                value = value.eyeBallRightY,
            )
        }
        val discriminatorIndex9 = 9
        val shouldEncodeAtIndex9 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex9)
        if (!shouldEncodeAtIndex9 && value.eyeBlinkLeft.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 9,
                value = value.eyeBlinkLeft,
            )
        }
        val discriminatorIndex10 = 10
        val shouldEncodeAtIndex10 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex10)
        // eyeBlinkRight closes the eye group at index 10. Every block from here on covers the
        // cheek, jaw and mouth elements at 11 to 18.
        if (!shouldEncodeAtIndex10 && value.eyeBlinkRight.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 10,
                value = value.eyeBlinkRight,
            )
        }
        val discriminatorIndex11 = 11
        val shouldEncodeAtIndex11 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex11)
        // cheekPuff sits at index 11 both here and in the constructor argument list in
        // deserialize, even though deserialize declares its local second.
        if (!shouldEncodeAtIndex11 && value.cheekPuff.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 11,
                value = value.cheekPuff,
            )
        }
        val discriminatorIndex12 = 12
        val shouldEncodeAtIndex12 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex12)
        // If all 25 properties are 0.0f and defaults are off, none of these blocks writes anything
        // and the structure is empty. deserialize turns that empty structure back into all 0.0f.
        if (!shouldEncodeAtIndex12 && value.jawOpen.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 12,
                value = value.jawOpen,
            )
        }
        val discriminatorIndex13 = 13
        val shouldEncodeAtIndex13 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex13)
        if (!shouldEncodeAtIndex13 && value.mouthFunnel.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 13,
                value = value.mouthFunnel,
            )
        }
        val discriminatorIndex14 = 14
        val shouldEncodeAtIndex14 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex14)
        if (!shouldEncodeAtIndex14 && value.mouthPucker.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 14,
                value = value.mouthPucker,
            )
        }
        val discriminatorIndex15 = 15
        val shouldEncodeAtIndex15 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex15)
        if (!shouldEncodeAtIndex15 && value.mouthShrugLower.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 15,
                value = value.mouthShrugLower,
            )
        }
        val discriminatorIndex16 = 16
        val shouldEncodeAtIndex16 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex16)
        // mouthSmile at index 16 and mouthFrown at 17 are independent elements. Both can be
        // written in the same structure, and each is tested against 0.0f on its own.
        if (!shouldEncodeAtIndex16 && value.mouthSmile.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 16,
                value = value.mouthSmile,
            )
        }
        val discriminatorIndex17 = 17
        val shouldEncodeAtIndex17 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex17)
        if (!shouldEncodeAtIndex17 && value.mouthFrown.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 17,
                value = value.mouthFrown,
            )
        }
        val discriminatorIndex18 = 18
        val shouldEncodeAtIndex18 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex18)
        if (!shouldEncodeAtIndex18 && value.mouthDimple.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 18,
                value = value.mouthDimple,
            )
        }
        val discriminatorIndex19 = 19
        val shouldEncodeAtIndex19 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex19)
        // From here the blocks cover head rotation at 19 to 21, then position at 22 to 24. The
        // skip test is the same as for the facial elements, so a rotation of exactly 0.0f is also
        // omitted when defaults are off.
        if (!shouldEncodeAtIndex19 && value.headRotationX.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 19,
                value = value.headRotationX,
            )
        }
        val discriminatorIndex20 = 20
        val shouldEncodeAtIndex20 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex20)
        if (!shouldEncodeAtIndex20 && value.headRotationY.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 20,
                value = value.headRotationY,
            )
        }
        val discriminatorIndex21 = 21
        val shouldEncodeAtIndex21 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex21)
        if (!shouldEncodeAtIndex21 && value.headRotationZ.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 21,
                value = value.headRotationZ,
            )
        }
        val discriminatorIndex22 = 22
        val shouldEncodeAtIndex22 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex22)
        // positionX is written at index 22. A format that emits in call order places it after all
        // three rotation values.
        if (!shouldEncodeAtIndex22 && value.positionX.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 22,
                value = value.positionX,
            )
        }
        val discriminatorIndex23 = 23
        val shouldEncodeAtIndex23 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex23)
        if (!shouldEncodeAtIndex23 && value.positionY.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 23,
                value = value.positionY,
            )
        }
        val discriminatorIndex24 = 24
        val shouldEncodeAtIndex24 = output.shouldEncodeElementDefault(descriptor, discriminatorIndex24)
        // positionZ is the last element checked. Any element added to the descriptor needs its own
        // block here, before endStructure, with its new index in both places.
        if (!shouldEncodeAtIndex24 && value.positionZ.compareTo(0.0f) == 0) {
            // no-op for default
        } else {
            output.encodeFloatElement(
                descriptor = descriptor,
                index = 24,
                value = value.positionZ,
            )
        }
        // This must follow the last element write and close the structure opened by
        // beginStructure.
        output.endStructure(descriptor)
    }

    /**
     * Builds an AvatarMotionData from one structure. The decoder chooses the path: a sequential
     * format has all 25 values read by fixed index. Any other format is read through a loop over
     * reported indices, with 0.0f kept for anything absent. On either path the 25 locals are
     * passed by position to the constructor after endStructure.
     */
    override fun deserialize(decoder: Decoder): AvatarMotionData {
        // These are declared without initial values. Both branches below assign all 25 before the
        // constructor call, and the compiler checks that.
        var browDownRight: Float
        // The declaration order of these locals does not follow the descriptor and has no effect.
        // Only the index that assigns each local and the constructor argument order matter.
        var cheekPuff: Float
        var eyeBallLeftY: Float
        var eyeBallRightY: Float
        var browInnerUp: Float
        var browDownLeft: Float
        var browOuterUpLeft: Float
        var browOuterUpRight: Float
        var eyeBallLeftX: Float
        var eyeBallRightX: Float
        var eyeBlinkLeft: Float
        var eyeBlinkRight: Float
        var jawOpen: Float
        var mouthFunnel: Float
        var mouthPucker: Float
        var mouthShrugLower: Float
        var mouthSmile: Float
        var mouthFrown: Float
        var mouthDimple: Float
        var headRotationX: Float
        var headRotationY: Float
        var headRotationZ: Float
        var positionX: Float
        var positionY: Float
        var positionZ: Float
        // input is the decoder for this structure. decodeSequentially, every decodeFloatElement
        // call and the final endStructure all go through it rather than through decoder.
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        // decodeSequentially is true only for formats that deliver every element in descriptor
        // order. This path reads all 25 by index with no lookup, so such input cannot leave out
        // the optional elements.
        if (input.decodeSequentially()) {
            // The first sequential read is index 0, and each later statement reads the next index.
            // The order of these statements must therefore match the descriptor's index order.
            browInnerUp =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 0,
                )
            browDownLeft =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 1,
                )
            browDownRight =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 2,
                )
            browOuterUpLeft =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 3,
                )
            browOuterUpRight =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 4,
                )
            eyeBallLeftX =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 5,
                )
            eyeBallRightX =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 6,
                )
            eyeBallLeftY =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 7,
                )
            eyeBallRightY =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 8,
                )
            eyeBlinkLeft =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 9,
                )
            eyeBlinkRight =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 10,
                )
            // cheekPuff is read at index 11, between eyeBlinkRight at 10 and jawOpen at 12, even
            // though its local is declared second.
            cheekPuff =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 11,
                )
            jawOpen =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 12,
                )
            mouthFunnel =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 13,
                )
            mouthPucker =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 14,
                )
            mouthShrugLower =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 15,
                )
            mouthSmile =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 16,
                )
            mouthFrown =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 17,
                )
            mouthDimple =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 18,
                )
            // Indices 19 to 24 read the rotation and position values last, in the same order
            // serialize writes them.
            headRotationX =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 19,
                )
            headRotationY =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 20,
                )
            headRotationZ =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 21,
                )
            positionX =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 22,
                )
            positionY =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 23,
                )
            // positionZ at index 24 is the last read on this path, and control then goes straight
            // to endStructure.
            positionZ =
                input.decodeFloatElement(
                    descriptor = descriptor,
                    index = 24,
                )
        } else {
            // All elements are optional; ones not present keep 0.0f
            browInnerUp = 0.0f
            // These presets use the same 0.0f that serialize compares against, so an element
            // skipped as a default on write is restored to the same value here. Changing one
            // without the other breaks the round trip for zero values.
            browDownLeft = 0.0f
            browDownRight = 0.0f
            browOuterUpLeft = 0.0f
            browOuterUpRight = 0.0f
            eyeBallLeftX = 0.0f
            eyeBallRightX = 0.0f
            eyeBallLeftY = 0.0f
            eyeBallRightY = 0.0f
            eyeBlinkLeft = 0.0f
            eyeBlinkRight = 0.0f
            cheekPuff = 0.0f
            jawOpen = 0.0f
            mouthFunnel = 0.0f
            mouthPucker = 0.0f
            mouthShrugLower = 0.0f
            mouthSmile = 0.0f
            mouthFrown = 0.0f
            mouthDimple = 0.0f
            // The rotation and position locals also start at 0.0f. Input that carries only facial
            // elements therefore yields headRotationX to headRotationZ and positionX to positionZ
            // all equal to 0.0f.
            headRotationX = 0.0f
            headRotationY = 0.0f
            headRotationZ = 0.0f
            positionX = 0.0f
            positionY = 0.0f
            positionZ = 0.0f
            // Elements may arrive in any order and any may be absent. The loop runs until
            // decodeElementIndex returns -1, the end-of-structure value. An empty structure
            // returns -1 at once and yields all 25 values as 0.0f.
            var reading = true
            // Each pass asks the decoder for one index and reads at most one element. The loop
            // runs once for each element present, plus once for the closing -1.
            while (reading) {
                // A repeated element overwrites the earlier value, so the last occurrence wins.
                val index = input.decodeElementIndex(descriptor)
                // Worked case: a structure holding positionZ = 1.5f and then jawOpen = 0.2f
                // reports 24, then 12, then -1. Those two locals change, and the other 23 stay
                // 0.0f.
                when (index) {
                    -1 -> {
                        // Setting reading to false ends the loop after this pass, and nothing more
                        // is read from input before endStructure.
                        reading = false
                    }
                    // Each branch decodes the element at the index the decoder just returned, so
                    // the literal index must match the branch label.
                    0 -> {
                        // The decoder reports the index, so the element's place in the input has
                        // no bearing on which local is set. Index 0 always sets browInnerUp.
                        browInnerUp =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 0,
                            )
                    }
                    1 -> {
                        browDownLeft =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 1,
                            )
                    }
                    2 -> {
                        browDownRight =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 2,
                            )
                    }
                    3 -> {
                        browOuterUpLeft =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 3,
                            )
                    }
                    4 -> {
                        browOuterUpRight =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 4,
                            )
                    }
                    // eyeBallLeftX is index 5 and eyeBallRightX is 6. A branch that sent index 5
                    // to eyeBallRightX would still compile, since both are Float, and would swap
                    // the eyes.
                    5 -> {
                        eyeBallLeftX =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 5,
                            )
                    }
                    6 -> {
                        eyeBallRightX =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 6,
                            )
                    }
                    7 -> {
                        eyeBallLeftY =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 7,
                            )
                    }
                    8 -> {
                        eyeBallRightY =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 8,
                            )
                    }
                    9 -> {
                        eyeBlinkLeft =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 9,
                            )
                    }
                    10 -> {
                        eyeBlinkRight =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 10,
                            )
                    }
                    11 -> {
                        cheekPuff =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 11,
                            )
                    }
                    // jawOpen at index 12 follows the same pattern. Branches 0 to 24 together
                    // cover every index the descriptor defines, so only indices outside it reach
                    // else.
                    12 -> {
                        jawOpen =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 12,
                            )
                    }
                    13 -> {
                        mouthFunnel =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 13,
                            )
                    }
                    14 -> {
                        mouthPucker =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 14,
                            )
                    }
                    15 -> {
                        mouthShrugLower =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 15,
                            )
                    }
                    16 -> {
                        mouthSmile =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 16,
                            )
                    }
                    17 -> {
                        mouthFrown =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 17,
                            )
                    }
                    18 -> {
                        mouthDimple =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 18,
                            )
                    }
                    // Branches 19 to 21 fill the head rotation locals and 22 to 24 fill the
                    // position locals, matching the descriptor's last six elements.
                    19 -> {
                        headRotationX =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 19,
                            )
                    }
                    20 -> {
                        headRotationY =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 20,
                            )
                    }
                    21 -> {
                        headRotationZ =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 21,
                            )
                    }
                    22 -> {
                        positionX =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 22,
                            )
                    }
                    23 -> {
                        positionY =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 23,
                            )
                    }
                    24 -> {
                        // 24 is the highest index the descriptor defines, so this is the last
                        // valid branch. A reported 25 falls through to else.
                        positionZ =
                            input.decodeFloatElement(
                                descriptor = descriptor,
                                index = 24,
                            )
                    }
                    else -> {
                        // Any index other than -1 and 0..24 stops decoding with
                        // UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        // This ends the structure on both paths, after the last element has been read.
        input.endStructure(descriptor)
        // The arguments go by position in descriptor order. All are Float, so a swapped pair still
        // compiles and silently assigns values to the wrong fields.
        return AvatarMotionData(
            browInnerUp,
            browDownLeft,
            browDownRight,
            browOuterUpLeft,
            browOuterUpRight,
            eyeBallLeftX,
            eyeBallRightX,
            eyeBallLeftY,
            eyeBallRightY,
            eyeBlinkLeft,
            eyeBlinkRight,
            cheekPuff,
            jawOpen,
            mouthFunnel,
            mouthPucker,
            mouthShrugLower,
            mouthSmile,
            mouthFrown,
            mouthDimple,
            headRotationX,
            headRotationY,
            headRotationZ,
            positionX,
            positionY,
            positionZ,
        )
    }
}
