package com.ca.postermaker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

import remoteconfig.RemoteConfig
import tasks.ConfigFetchTask

open class NetworkStateReceiver : BroadcastReceiver() {
    // Told of each change while this receiver is registered (Context.registerReceiver)
    val listeners: MutableSet<Listener> = HashSet()

    // True if connected to the network
    protected var lastConnected: Boolean? = null

    override fun onReceive(context: Context, intent: Intent?) {
        // Broadcasts without extras are ignored entirely, with no state change or notification.
        if (intent == null || intent.extras == null) return

        // Determine if the device is connected to the network
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo != null && networkInfo.state == NetworkInfo.State.CONNECTED) {
            lastConnected = true
            networkReady = true
            val config = RemoteConfig.getInstance()
            val configFetchTask = config.fetchTask
            // A new completion listener is added on every connected broadcast.
            configFetchTask.addCompletionListener { task ->
                onConfigFetched(config, task)
            }
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            lastConnected = false
        }

        // Notify the listeners that the connectivity state has changed
        notifyAllListeners()
    }

    private fun notifyListener(listener: Listener?) {
        // Notify the listener whether the device is connected to the network
        if (lastConnected != null && listener != null) {
            if (lastConnected!!) {
                listener.onConnected()
            } else {
                listener.onDisconnected()
            }
        }
    }

    private fun notifyAllListeners() {
        for (listener in listeners) {
            notifyListener(listener)
        }
    }

    interface Listener {
        fun onConnected()
        fun onDisconnected()
    }

    companion object {
        @JvmField
        var networkReady = true
        /**
         * Clears networkReady once the fetched config is activated. A later connected broadcast
         * sets it back to true.
         */
        fun onConfigFetched(config: RemoteConfig, task: ConfigFetchTask) {
            config.activate()
            networkReady = false
        }
    }
}
