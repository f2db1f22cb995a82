package config

import android.content.Context
import com.poster.maker.flyer.designer.R
import remoteconfig.RemoteConfig

/**
 * Fetches and activates the remote settings (the bundled defaults stand until a fetch brings
 * others), then hands them to the callback.
 */
class RemoteConfigUtils(context: Context, callback: RemoteConfigCallback) {

    interface RemoteConfigCallback {
        fun onRemoteConfigFetched(firebaseRemoteConfig: RemoteConfig)
    }

    init {
        val config = RemoteConfig.getInstance()
        config.setDefaultsAsync(context, R.xml.remote_config_defaults)
        config.fetchTask.addCompletionListener {
            config.activate()
            callback.onRemoteConfigFetched(config)
        }
    }
}
