// Shim: kotlin-reflect's KType under its renamed name (a Java caller casts to it and reads its
// classifier).
package types

interface ClassifierHolder : kotlin.reflect.KType
