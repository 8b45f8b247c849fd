/*
 * An immutable three-flag value that the view model publishes through a StateFlow. Updates never
 * mutate an instance: copy$default builds a new one, taking each field either from the arguments
 * or from the old state according to a bitmask. equals compares all three fields, which lets the
 * flow skip values that did not change.
 */
package app.facetracking;

import text.StringFormatter;

import unnamed.ComposeLayoutUtils;

public final class UnityState {

    public final boolean isActiveView;

    public final boolean isShowOnLoading;

    public final boolean isOnTransitionScreen;

    public UnityState(boolean isActiveView, boolean isShowOnLoading, boolean isOnTransitionScreen) {
        this.isActiveView = isActiveView;
        this.isShowOnLoading = isShowOnLoading;
        this.isOnTransitionScreen = isOnTransitionScreen;
    }

    // Each set bit of the mask keeps the matching field of the given state instead of the passed value.
    public static UnityState copy$default(UnityState unityState, boolean z, boolean z2, boolean z3, int i) {
        // Example: copying state (true, false, false) with arguments (false, true, false) and mask
        // 1 keeps isActiveView and gives (true, true, false).
        boolean z4 = z;
        boolean z5 = z2;
        boolean z6 = z3;
        if ((i & 1) != 0) {
            z4 = unityState.isActiveView;
        }
        if ((i & 2) != 0) {
            z5 = unityState.isShowOnLoading;
        }
        if ((i & 4) != 0) {
            z6 = unityState.isOnTransitionScreen;
        }
        // With mask 0 no field has been read yet, so this line still makes a null state throw
        // NullPointerException.
        unityState.getClass();
        return new UnityState(z4, z5, z6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnityState)) {
            return false;
        }
        UnityState unityState = (UnityState) obj;
        // The fields are compared in declaration order, and the method returns at the first one
        // that differs.
        if (this.isActiveView != unityState.isActiveView) {
            return false;
        }
        if (this.isShowOnLoading != unityState.isShowOnLoading) {
            return false;
        }
        return this.isOnTransitionScreen == unityState.isOnTransitionScreen;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with isActiveView's hash times 31, folds in isShowOnLoading through the
        // helper, then adds isOnTransitionScreen's hash.
        int hash = ComposeLayoutUtils.hashWithBoolean(Boolean.hashCode(this.isActiveView) * 31, 31, this.isShowOnLoading);
        return Boolean.hashCode(this.isOnTransitionScreen) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnityState(isActiveView=");
        sb.append(this.isActiveView);
        sb.append(", isShowOnLoading=");
        sb.append(this.isShowOnLoading);
        sb.append(", isOnTransitionScreen=");
        return StringFormatter.appendLast(sb, this.isOnTransitionScreen, ")");
    }
}
