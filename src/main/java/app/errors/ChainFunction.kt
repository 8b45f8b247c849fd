/*
 * One method that maps an optional ChainInput to any result.
 */
package app.errors

interface ChainFunction {
    fun chain(input: ChainInput?): Any
}
