package listeners

/** Reports the angle, in degrees, that the circular rotation ruler has turned to. */
interface DoneListener {
    fun onRotationChanged(value: Int)
}
