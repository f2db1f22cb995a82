package helpers

/** The time of the last accepted tap, shared by the lists that ignore a second tap within a second. */
object ClickHelper {
    @JvmField
    var mLastClickTime: Long = 0
}
