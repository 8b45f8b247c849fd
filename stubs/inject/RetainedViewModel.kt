// Shim: the renamed ActivityRetainedComponentViewModel of hilt-android (not public there):
// stateHolder is the SavedStateHandleHolder it keeps for its activity.
package inject

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

class RetainedViewModel(val stateHolder: SavedStateHandleHolder)
