// Shim: the renamed name of Guava's ListenableFuture (CameraX's futures).
package J1

typealias l_2 = com.google.common.util.concurrent.ListenableFuture<*>
