// Shim: the renamed name of Ktor's KotlinxSerializationConverter.
package oc

typealias i = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
