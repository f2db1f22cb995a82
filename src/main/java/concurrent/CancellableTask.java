/*
 * Base for work that runs through a shared Runnable built around the subclass; execute hands that
 * Runnable to ef0.a.F0 and returns its c83 result.
 */
package concurrent;

import com.google.android.gms.internal.ads.c83;
import com.google.android.gms.internal.ads.ef0;

public abstract class CancellableTask {
    public final Runnable task = new CancellableTaskRunnable(this);
    /**
     * Volatile, so a thread stored through setWorker is visible to other threads.
     */
    public volatile Thread worker;

    public static void setWorker(CancellableTask task, Thread worker) {
        task.worker = worker;
    }

    public abstract void run();

    public c83 execute() {
        return ef0.a.F0(task);
    }
}
