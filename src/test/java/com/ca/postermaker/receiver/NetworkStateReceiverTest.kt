/*
 * Robolectric tests of a connectivity receiver. Each test fakes the active network through the
 * ConnectivityManager shadow and then sends the system connectivity broadcast. The shared
 * NetworkStateReceiver.networkReady flag is what the tests observe. broadcast() sets it true
 * before each send; a connected broadcast is expected to leave it false, and a lost connection is
 * expected to leave it true. Listener calls are checked on a receiver that the test registers
 * itself.
 */
package com.ca.postermaker.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NetworkStateReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets each test choose the network info the receiver finds as active; null stands
     * for no connection at all.
     */
    private val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * networkReady outlives a single test, so it is put back to true after each one.
     */
    @After
    fun reset() { NetworkStateReceiver.networkReady = true }

    /** What the system broadcasts when connectivity changes; the manifest's receiver gets it. */
    private fun broadcast(noConnectivity: Boolean) {
        NetworkStateReceiver.networkReady = true
        // The extra tells receivers whether connectivity was lost.
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, noConnectivity))
        // Delivery is queued on the main looper; idling it runs each onReceive before the test
        // goes on to assert.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aConnectedBroadcastFetchesAndActivatesTheRemoteConfig() {
        // A Wi-Fi network with subtype 0 that is both available and connected.
        @Suppress("DEPRECATION")
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        broadcast(noConnectivity = false)
        assertFalse("the fetched config was activated", NetworkStateReceiver.networkReady)
    }

    @Test
    fun aRegisteredListenerIsToldOfEachChange() {
        val heard = mutableListOf<String>()
        val receiver = NetworkStateReceiver()
        receiver.listeners.add(object : NetworkStateReceiver.Listener {
            override fun onConnected() { heard += "connected" }
            override fun onDisconnected() { heard += "disconnected" }
        })
        // Registered at runtime so this instance, with its listener, gets the same broadcasts as
        // the manifest's receiver.
        @Suppress("DEPRECATION")
        app.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        @Suppress("DEPRECATION")
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        broadcast(noConnectivity = false)
        connectivity.setActiveNetworkInfo(null)
        broadcast(noConnectivity = true)
        app.unregisterReceiver(receiver)
        // Exactly one entry per broadcast, in order: connected for the first and disconnected for
        // the second.
        assertEquals(listOf("connected", "disconnected"), heard)
    }

    @Test
    fun aLostConnectionFetchesNothing() {
        connectivity.setActiveNetworkInfo(null)
        broadcast(noConnectivity = true)
        // The flag that broadcast() set to true is left unchanged.
        assertTrue(NetworkStateReceiver.networkReady)
    }
}
