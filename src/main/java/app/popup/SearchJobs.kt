package app.popup

import android.text.Editable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The transaction filter sheet under the name its debounced searches take.
 */
typealias BottomSheetTxnFilter = ChequeScanFragment

/**
 * A search step that runs later in a coroutine (the watchers launch it on the sheet's view scope).
 */
fun launchJob(block: suspend () -> Unit): suspend () -> Unit = block

/**
 * The coroutine body the scrip watcher launches: the debounced scrip search for the typed text.
 */
class ScripSearchJob(val editText: Editable, val host: ChequeScanFragment, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { searchScrip(host, editText).invoke() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}

/**
 * The coroutine body the scheme watcher launches: the debounced scheme search for the typed text.
 */
class SchemeSearchJob(val editText: Editable, val host: ChequeScanFragment, val completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { searchScheme(editText, host).invoke() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}
