/*
 * Checks and requests the one storage-write permission; the answer to a request reaches the
 * activity's onRequestPermissionsResult with the given requestCode.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Storage access for saving into the gallery: needed only before Android 10 (scoped storage). */
object PermissionHelper {
    /**
     * From API 29 on this is true without any check.
     */
    fun hasStoragePermission(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    fun requestStoragePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode
        )
    }
}
