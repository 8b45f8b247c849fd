/*
 * Serializable data holder with a single integer field named dummy.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
data class FromAvatarEditData(val dummy: Int) {
}
