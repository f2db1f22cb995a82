/*
 * Loads a JSON document from a file named fileName plus ".json" under S3Utils.basePath, or from
 * the app's raw resource of that name when no such file exists, and parses it with org.json.
 * getJsonObject keeps the parsed document in mainJson and returns it. getLocalizedObject keeps it
 * in localizedJson and returns the child object stored under the given key. Every call reads and
 * parses the source again. Results live in fields, so a failed call returns whatever the last
 * successful one left, or null if none has succeeded.
 */
package app.tagsearch

import android.content.Context
import android.util.Log
import com.ca.postermaker.utils.S3Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class LocalizationLoader {
    /**
     * Set only by a successful loadJsonFile; a failed load leaves the previous document in place.
     */
    private var mainJson: JSONObject? = null
    private var fallbackJson: JSONObject? = null
    /**
     * The whole localized document; currentJson below holds only the child picked by key, and it
     * is replaced only when that lookup succeeds.
     */
    private var localizedJson: JSONObject? = null
    private var currentJson: JSONObject? = null

    private var useCache : Boolean=true

    /**
     * Returns mainJson whether or not the reload succeeded, so a failure surfaces as the prior
     * document or null, not as an exception, except when the raw resource is missing.
     */
    fun getJsonObject(context: Context, jsonFileName: String): JSONObject? {
        if (loadJsonFile(context, jsonFileName)) {
            try {
                Log.e("error", fallbackJson.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mainJson
    }

    /**
     * A key with no object value makes getJSONObject throw; the catch swallows it, and the caller
     * gets the previously selected object instead of null.
     */
    fun getLocalizedObject(context: Context, key: String?, fileName: String): JSONObject? {
        if (loadLocalizedJson(context, fileName)) {
            try {
                currentJson = localizedJson?.getJSONObject(key)
                Log.e("error", currentJson.toString())
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return currentJson
    }


    // Reads the downloaded copy if present, else the bundled raw resource of the same name
    private fun loadJsonFile(context: Context, fileName: String): Boolean {

         // The name is joined directly to basePath, so basePath must end with a separator: base
         // "/d/" with "tags" gives "/d/tags.json".
         var file = File(S3Utils.basePath+fileName+".json")

        if(!file.exists()){
            Log.e("jsonCount","NotAlreadyExist")
            // getIdentifier returns 0 when no raw resource has this name, and openRawResource then
            // throws Resources.NotFoundException, which nothing here catches, so it reaches the
            // caller.
            val inputStream: InputStream = context.resources.openRawResource(
                context.resources.getIdentifier(
                    fileName,
                    "raw", context.packageName
                )
            )
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            // Copies one byte per read until read returns -1. On an IOException the bytes copied
            // so far are still parsed below, which normally fails as JSON.
            try {
                i = inputStream.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = inputStream.read()
                }
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                mainJson = JSONObject(byteArrayOutputStream.toString())
                Log.e("searchDebug", "json: " + mainJson)
                return true
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }else{
            Log.e("jsonCount","alreadyExist")
            try {
                val f = FileInputStream(file)
                val fileBytes = try {
                    val fc = f.channel
                    // Maps the whole file read-only and decodes it with the platform default
                    // charset, as the raw-resource branch does through
                    // ByteArrayOutputStream.toString().
                    val mbb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                    Charset.defaultCharset().decode(mbb).toString()
                } finally {
                    f.close()
                }
                mainJson = JSONObject(fileBytes)
                return true
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Reached only when reading or parsing failed in either branch.
        return false
    }

    // Same as loadJsonFile, but fills localizedJson
    private fun loadLocalizedJson(context: Context, fileName: String): Boolean {
        var file = File(S3Utils.basePath+fileName+".json")
        if(!file.exists()) {
            val inputStream: InputStream = context.getResources()
                .openRawResource(
                    context.resources.getIdentifier(
                        fileName,
                        "raw", context.packageName
                    )
                );
            val byteArrayOutputStream = ByteArrayOutputStream();
            var i: Int
            try {
                i = inputStream.read();
                while (i != -1) {
                    byteArrayOutputStream.write(i);
                    i = inputStream.read();
                }
                inputStream.close();
            } catch (e: IOException) {
                e.printStackTrace();
            }
            try {
                localizedJson = JSONObject(byteArrayOutputStream.toString());
                Log.e("searchDebug", "json: " + localizedJson);

            } catch (e: JSONException) {
                e.printStackTrace()
                // Unlike loadJsonFile, a successful parse here does not return early; control
                // falls through to the final true.
                return false
            }

        }else{
            Log.e("jsonCount","alreadyExist")
            try {
                val f = FileInputStream(file)
                val fileBytes = try {
                    val fc = f.channel
                    val mbb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                    Charset.defaultCharset().decode(mbb).toString()
                } finally {
                    f.close()
                }
                localizedJson = JSONObject(fileBytes)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return false
            }
        }
        return try {
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }
}
