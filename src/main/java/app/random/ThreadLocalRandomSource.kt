/*
 * Suppressing the visibility errors is what lets this class extend AbstractPlatformRandom from
 * outside the standard library. Every call uses the generator of the thread that makes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

// Kotlin Random backed by the current thread's ThreadLocalRandom; AbstractPlatformRandom is internal to the standard library.
class ThreadLocalRandomSource: AbstractPlatformRandom() {

    /**
     * This is looked up again on each access rather than cached, so one shared instance still
     * draws from per-thread generators.
     */
    override val impl: Random get() = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
}
