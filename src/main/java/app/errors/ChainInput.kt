/*
 * A class with no fields or methods.
 */
package app.errors

class ChainInput
