package coroutinestart

import ec.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.a0_2
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.o1_2
import kotlinx.coroutines.w_2

/**
 * Invokes the suspending block directly with the thread context of [completion] installed
 * and resumes [completion] with its result or exception, unless the block suspended.
 */
public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    val actualCompletion = f_2.a(completion)
    val value = try {
        val context = completion.context
        // The value from updateThreadContext must be passed back to restoreThreadContext. The
        // finally block does this even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as (Continuation<T>) -> Any?).invoke(actualCompletion)
        } finally {
            // This is restored before resumeWith below, so completion runs under the caller's
            // thread context, not the coroutine's.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw from the block is delivered as a failure result instead of reaching
        // the caller.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block will resume actualCompletion itself later. Resuming here
    // as well would complete it twice.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Same as above for a block with a receiver.
 */
public fun <R, T> (suspend R.() -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = f_2.a(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Invokes the suspending block directly, without touching the thread context,
 * and resumes [completion] with its result or exception, unless the block suspended.
 */
public fun <T> (suspend () -> T).startCoroutineUndispatched(
    completion: Continuation<T>
) {
    val actualCompletion = f_2.a(completion)
    val value = try {
        @Suppress("UNCHECKED_CAST")
        (this as (Continuation<T>) -> Any?).invoke(actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Same as above for a block with a receiver.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    val actualCompletion = f_2.a(completion)
    val value = try {
        @Suppress("UNCHECKED_CAST")
        (this as (R, Continuation<T>) -> Any?).invoke(receiver, actualCompletion)
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

/**
 * Runs [block] with [scope] as its continuation and completes the scope with the outcome;
 * returns the final value, COROUTINE_SUSPENDED, or throws the failure cause.
 */
public fun <T, R> runSafely(
    scope: a0_2<T>,
    receiver: R,
    block: suspend (R) -> T
): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, scope)
    } catch (e: Throwable) {
        // The caught exception is put into a w_2 and handed to scope.g0 below like any other
        // result, so both outcomes share one completion path.
        w_2(e)
    }
    return when {
        // The suspension marker is returned unchanged so the caller suspends too.
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val finalState = scope.g0(result)
            when {
                finalState === o1_2.b -> COROUTINE_SUSPENDED
                // The stored failure cause is rethrown directly to the caller.
                finalState is w_2 -> throw finalState.a
                else -> o1_2.h(finalState) as T
            }
        }
    }
}

/**
 * Like [runSafely], but a timeout raised for this very [scope] does not propagate as such:
 * the block's own exception is thrown instead, or its result is returned.
 */
public fun <T, R> runSafelyInsideTimeout(
    scope: a0_2<T>,
    receiver: R,
    block: suspend (R) -> T
): Any? {
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, scope)
    } catch (e: Throwable) {
        w_2(e)
    }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> {
            val finalState = scope.g0(result)
            when {
                finalState === o1_2.b -> COROUTINE_SUSPENDED
                finalState is w_2 -> {
                    val cause = finalState.a
                    when {
                        // Only a TimeoutCancellationException raised for this same scope is
                        // replaced. A timeout from another scope, or any other cause, is thrown
                        // unchanged.
                        cause !is TimeoutCancellationException || cause.coroutine !== scope -> throw cause
                        // If the block itself threw, its own exception wins over the timeout.
                        // Otherwise the block's raw result is returned.
                        result is w_2 -> throw result.a
                        else -> result
                    }
                }
                else -> o1_2.h(finalState) as T
            }
        }
    }
}
