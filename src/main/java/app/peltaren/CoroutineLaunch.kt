package app.peltaren

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Launches one of the CAS screens' coroutine bodies that are written as Java suspend lambdas
 * (DeleteCasDataTask, CasListDataCoroutine, SchemeMappingSetupTask ...) as a Kotlin block.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Function2<Any?, Any?, Any?>): Job =
    launch(block = block as suspend CoroutineScope.() -> Unit)

/** The list screen's UI setup body (search box and list) for its view scope. */
fun casListSetUiCoroutine(fragment: CasListFragment) = CasListSetUiCoroutine(fragment)

/**
 * What one of those bodies returns, computed on the calling thread (runBlocking); the CAS list's
 * setup builds its adapter and layout manager so (CasListSetUiCoroutine).
 */
@Suppress("UNCHECKED_CAST")
fun runBlockingBody(block: Function2<Any?, Any?, Any?>): Any? =
    runBlocking(block = block as suspend CoroutineScope.() -> Any?)
