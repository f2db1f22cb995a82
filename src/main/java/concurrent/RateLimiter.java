/*
 * Interval gate whose reads and updates all run under one lock, with the time taken from
 * Services.getClock().
 */
package concurrent;

import services.Services;

// Grants at most one acquisition per interval.
public final class RateLimiter {
    public final Object lock = new Object();
    public long intervalMillis;
    /**
     * Starting at Long.MIN_VALUE lets the first tryAcquire pass.
     */
    public long lastTime = Long.MIN_VALUE;

    public RateLimiter(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public final void setIntervalMillis(long intervalMillis) {
        synchronized (this.lock) {
            this.intervalMillis = intervalMillis;
        }
    }

    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long now = Services.getClock().now();
            // Example with interval 1000 after an acquisition at 5000: at 5999 the check 6000 >
            // 5999 refuses; at 6000 the check is false and the call acquires.
            if (this.lastTime + this.intervalMillis > now) {
                return false;
            }
            this.lastTime = now;
            return true;
        }
    }
}
