// Shim: the renamed FormatHolder of media3 (not in the build).
package K7

class l0_2
