// Shim: the renamed MutableLiveData of lifecycle-livedata; i sets its value.
package androidx.lifecycle

typealias G_2<T> = MutableLiveData<T>

fun <T> G_2<T>.i(value: T) {
    this.value = value
}
