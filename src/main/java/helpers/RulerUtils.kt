package helpers

/**
 * The state the size rulers share: the direction of the last step (1 forward, 2 back) and the
 * position the ruler last scrolled to.
 */
object RulerUtils {
    private var stepDirection = 1
    private var position = 0

    fun setDirection(direction: Int) {
        stepDirection = direction
    }

    fun getDirection(): Int = stepDirection

    fun setScrollPosition(scrollPosition: Int) {
        position = scrollPosition
    }

    fun getScrollPosition(): Int = position
}
