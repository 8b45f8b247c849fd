// Shim: the renamed SerialDescriptor of kotlinx.serialization; e() its kind, f() its element
// count, g(i) an element's name and h(i) its annotations.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Bd

import kotlinx.serialization.descriptors.SerialDescriptor

typealias g_2 = SerialDescriptor

fun g_2.e() = kind

fun g_2.f() = elementsCount

fun g_2.g(index: Int) = getElementName(index)

fun g_2.h(index: Int) = getElementAnnotations(index)
