package wrappers

/**
 * A click handler that hands the click on to onClick. kind only tells the places that build it
 * apart; every kind runs onClick alike.
 */
class ClickLambda(val kind: Int, val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
