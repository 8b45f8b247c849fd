/*
 * Declares one check, isDisabled, that implementers answer true or false.
 */
package flags

interface FlagProvider {
    fun isDisabled(): Boolean
}
