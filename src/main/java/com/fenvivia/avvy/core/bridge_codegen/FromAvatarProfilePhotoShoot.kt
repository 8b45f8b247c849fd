/*
 * Serializable payload holding one string field, photoImagePath, and nothing else.
 */
package com.fenvivia.avvy.core.bridge_codegen

@kotlinx.serialization.Serializable
data class FromAvatarProfilePhotoShoot (
    val photoImagePath: String
)
