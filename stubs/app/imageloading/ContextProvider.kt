// Shim: the renamed size lambda of coil's MemoryCache.Builder.maxSizePercent, holding its context.
package app.imageloading

class ContextProvider(val context: Any?)
