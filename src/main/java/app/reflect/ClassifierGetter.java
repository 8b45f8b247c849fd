/*
 * Supplies, as a Kotlin no-argument function, the classifier of the first ClassifierHolder in a
 * list, read again on each invoke call.
 */
package app.reflect;

import types.ClassifierHolder;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ClassifierGetter implements Function0 {
    public final int index;
    public final List types;

    public ClassifierGetter(int index, List types) {
        this.index = index;
        this.types = types;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // An empty list or a first element that is not a ClassifierHolder makes this call
                // throw.
                return ((ClassifierHolder) types.get(0)).getClassifier();
            default:
                return ((ClassifierHolder) types.get(0)).getClassifier();
        }
    }
}
