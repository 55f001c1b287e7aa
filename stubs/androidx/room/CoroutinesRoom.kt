// Stand-in for room-ktx's androidx.room.CoroutinesRoom: room-ktx is not served by the registry.
// It holds only the members that the generated DAOs call: each runs the DAO's callable off the
// caller's thread, on the database's transaction executor (writes) or query executor (reads),
// and resumes the suspended caller with the callable's result.
package androidx.room

import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }

        /** As above; the signal is cancelled when the calling coroutine is cancelled. */
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, cancellationSignal: CancellationSignal, callable: Callable<R>): R {
            try {
                return execute(db, inTransaction, callable)
            } catch (e: kotlinx.coroutines.CancellationException) {
                cancellationSignal.cancel()
                throw e
            }
        }
    }
}
