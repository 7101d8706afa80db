/*
 * collect(collector) runs the job directly into a collector. Both LiveValue forms wrap the job in
 * flow(...) and pass it to collectInto, so they behave alike.
 */
package app.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import livedata.LiveValue
import livedata.collectInto

/**
 * A body for `flow(job)`: it emits what it loads into the collector it is given.
 */
interface FlowJob<T> : suspend (FlowCollector<T>) -> Unit

suspend fun <T> FlowJob<T>.collect(collector: FlowCollector<T>) = invoke(collector)

suspend fun <T> FlowJob<T>.collect(liveData: LiveValue<T>) = flow(this).collectInto(liveData)

suspend fun <T> FlowJob<T>.collectInto(liveData: LiveValue<T>) = flow(this).collectInto(liveData)
