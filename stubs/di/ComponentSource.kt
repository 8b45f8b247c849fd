// Shim: the renamed GeneratedComponentManager of hilt-android, what Hilt's activities and their
// application implement: generatedComponent() is the component it holds.
package di

import dagger.hilt.internal.GeneratedComponentManager

typealias ComponentSource = GeneratedComponentManager<Any>
