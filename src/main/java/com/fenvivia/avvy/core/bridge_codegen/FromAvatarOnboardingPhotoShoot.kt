/*
 * Serializable data holder with one integer field and nothing else.
 */
package com.fenvivia.avvy.core.bridge_codegen

@kotlinx.serialization.Serializable
data class FromAvatarOnboardingPhotoShoot (
    val dummy: Int
)
