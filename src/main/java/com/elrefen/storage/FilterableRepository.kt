/*
 * Keeps an ordered chain of sources in step for reads, writes and deletes. Each public operation
 * takes a single-permit semaphore before it starts. It gives the permit back on the worker
 * scheduler once the returned promise settles, so at most one operation runs at a time. Reads walk
 * the chain until a source succeeds and copy the result back into each source that failed before
 * it, while writes and deletes visit the sources one after another. The constructor needs at least
 * one source, because the head is taken with an index lookup.
 */
package com.elrefen.storage

import com.elrefen.deferred.Promise
import java.util.concurrent.Semaphore
import unnamed.HeadTail
import unnamed.ListUtils
import unnamed.Lockable
import unnamed.Schedulers
import unnamed.Source
import unnamed.doOnSuccess
import unnamed.flatMap
import unnamed.onResult
import unnamed.onSuccess

open class FilterableRepository<TYPE, FAIL_TYPE, FILTER: Any>(vararg sources: Source<TYPE, *, FAIL_TYPE, FILTER>) : Lockable {
    /**
     * One permit and no owner tracking, so the lock is not reentrant: a caller that holds it
     * through acquire and then calls get, put or delete waits until it is released.
     */
    private val lock = Semaphore(1)

    private val sources = sources

    override fun acquire() {
        lock.acquire()
    }

    override fun release() {
        lock.release()
    }

    // Reads from the first source; if it fails, falls back to the remaining ones and stores their result in it.
    private fun getFrom(q: FILTER, sources: List<Source<TYPE, *, FAIL_TYPE, FILTER>>): Promise<Collection<TYPE>, FAIL_TYPE, Unit> = sources.ht { head, tail ->
        head.get(q)
        .let {
            when (tail.isNotEmpty()) {
                false -> it
                // With sources A, B and C where A and B fail and C succeeds, C's result is put
                // into B first, then into A, and only then does the outer promise succeed.
                true  -> it.flatMap(Schedulers.Worker, fail = { getFrom(q,tail).doOnSuccess(Schedulers.Worker, { head.put(it) }) })
            }
        }
    }

    open fun get(filter: FILTER, fresh: Boolean = false): Promise<Collection<TYPE>, FAIL_TYPE, Unit> {
        lock.acquire()

        val fetchPromise =
                when(fresh){
                    false -> getFrom(filter, sources.asList())
                    true  -> {
                        // In fresh mode only the first source of the freshOrder ordering is read,
                        // with no fallback, so its failure becomes the result.
                        val split = ListUtils.freshOrder(sources.asList()).splitHead()
                        val first = split.head
                        val rest = split.tail
                        val firstPromise = first.get(filter)

                        when(rest.isNotEmpty()) {
                            false -> firstPromise
                            // Stores the fetched data in the remaining sources, then hands it on.
                            true  -> firstPromise.flatMap(Schedulers.Worker, { value ->
                                putInto(value,rest).onSuccess(Schedulers.Worker, { value })
                            })
                        }
                    }
        }

        // Releases the permit on success and on failure alike and passes the outcome through
        // unchanged, so the lock is freed only after any write-back has finished.
        return fetchPromise
                .onResult(Schedulers.Worker, { lock.release(); it }, { lock.release(); it })
    }

    open fun delete(domainElements: Collection<TYPE>): Promise<Unit,FAIL_TYPE,Unit> {
        lock.acquire()
        // Deletes are chained on success, so a failing source stops the walk and the sources after
        // it keep the elements.
        return deleteFrom(domainElements, sources.asList()).then(Schedulers.Worker.done {
            lock.release()
        }, Schedulers.Worker.failFilter {
            lock.release()
            it
        })
    }

    /**
     * Unlike putInto, each source gets the elements converted by its own mapper, and the call goes
     * straight to its backend.
     */
    private fun deleteFrom(q: Collection<TYPE>, sources: List<Source<TYPE, *, FAIL_TYPE, FILTER>>): Promise<Unit,FAIL_TYPE,Unit> = sources.ht { head, tail ->
        head.backend.delete(q.map(head.mapper)).let{
            when (tail.isNotEmpty()) {
                false -> it
                true -> it.flatMap(Schedulers.Worker, { deleteFrom(q, tail) })
            }
        }
    }

    open fun put(domainElements: Collection<TYPE>): Promise<Unit,FAIL_TYPE,Unit> {
        lock.acquire()
        return putInto(domainElements, sources.asList()).then(Schedulers.Worker.done {
            lock.release()
        }, Schedulers.Worker.failFilter {
            lock.release()
            it
        })
    }

    /**
     * Writes to the sources in list order; a failure skips every source after it.
     */
    private fun putInto(q: Collection<TYPE>, sources: List<Source<TYPE,*,FAIL_TYPE,FILTER>>): Promise<Unit,FAIL_TYPE,Unit> = sources.ht { head, tail ->
        head.put(q).let {
            when (tail.isNotEmpty()) {
                false -> it
                true -> it.flatMap(Schedulers.Worker, { putInto(q, tail) })
            }
        }

    }

    private fun <T,A> List<T>.ht(t: (T, List<T>) -> A): A = splitHead().let {
        t(it.head,it.tail)
    }
    /**
     * Throws on an empty list, which is why at least one source is required.
     */
    private fun <T> List<T>.splitHead(): HeadTail<T,List<T>> = HeadTail(this[0], this.drop(1))
}
