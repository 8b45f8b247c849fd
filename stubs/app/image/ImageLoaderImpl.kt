// Shim: the renamed RealImageLoader of coil (internal there), seen through ImageLoader: options
// holds its memory cache, made when first read.
package app.image

import coil3.ImageLoader
import coil3.memory.MemoryCache

typealias ImageLoaderImpl = ImageLoader

class ImageLoaderOptions(val memoryCache: Lazy<MemoryCache?>)

val ImageLoader.options: ImageLoaderOptions get() = ImageLoaderOptions(lazy { memoryCache })
