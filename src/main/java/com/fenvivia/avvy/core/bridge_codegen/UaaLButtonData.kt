/*
 * Serializable button record whose style field is written as a plain integer.
 */
package com.fenvivia.avvy.core.bridge_codegen

import kotlinx.serialization.Serializable

@Serializable
public data class UaaLButtonData(
  public val id: Int,
  public val style: UaaLButtonStyle,
  public val label: String
)
