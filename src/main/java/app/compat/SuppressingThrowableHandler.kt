/*
 * Passes a pair of throwables either into the cause's suppressed list or to the base handler,
 * based on the Android SDK level read once by reflection. Off Android the level is unknown, and
 * suppression is used.
 */
package app.compat

import platform.ThrowableHandler

open class SuppressingThrowableHandler : ThrowableHandler() {

    override fun handle(cause: Throwable, exception: Throwable) {
        when {
            isSdkAtLeast(19) -> cause.addSuppressed(exception)
            else -> super.handle(cause, exception)
        }
    }

    private object SdkVersion {
        // Read by reflection; null when not running on Android or the value is not positive.
        @JvmField
        val sdkInt: Int?

        init {
            sdkInt = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (thr: Throwable) { null }?.takeIf { it > 0 }
        }
    }

    private fun isSdkAtLeast(sdk: Int): Boolean {
        // A null level (not Android, or not positive) counts as new enough, so handle() calls
        // addSuppressed in that case.
        return SdkVersion.sdkInt?.let { it >= sdk } ?: true
    }
}
