// Stand-in for Firebase Remote Config, which no registry here serves. There is no config server: a
// fetch brings the bundled defaults (res/xml/remote_config_defaults.xml, in Firebase's defaults
// format), and activate() makes the fetched values the ones getString/getLong answer.
package remoteconfig

import android.content.Context
import org.xmlpull.v1.XmlPullParser
import tasks.ConfigFetchTask

class RemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String> = emptyMap()
    private var active: Map<String, String> = emptyMap()

    /** Starts a fetch; its values become active on activate(). */
    val fetchTask: ConfigFetchTask
        get() {
            fetched = HashMap(defaults)
            return ConfigFetchTask()
        }

    /** Reads `<entry><key>…</key><value>…</value></entry>` pairs from an XML resource. */
    fun setDefaultsAsync(context: Context, resourceId: Int) {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        parser.close()
    }

    fun activate(): Boolean {
        val changed = active != fetched
        active = fetched
        return changed
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
