// Stand-in for the fetch task of Firebase Remote Config (a play-services Task), which no registry
// here serves. It completes at once, as there is no server to wait for.
package tasks

class ConfigFetchTask {
    val isComplete = true

    /** Runs the listener now, since the task is already complete. */
    fun addCompletionListener(listener: (ConfigFetchTask) -> Unit): ConfigFetchTask {
        listener(this)
        return this
    }
}
