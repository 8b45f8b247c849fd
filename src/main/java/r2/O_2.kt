package r2

/**
 * What EventCollector kind 8 drives: on each value, f(true) is called unless h's current state
 * (x()) is a P_2.
 */
interface O_2 {
    val h: State

    fun f(value: Boolean)

    interface State {
        fun x(): Any?
    }
}
