/*
 * Keeps up to 512 items in arrival order and evicts the oldest when a new item does not fit. drain
 * hands over everything at once. enqueue and drain lock the same queue object, so an eviction and
 * its re-offer never interleave with a drain.
 */
package ru.cydatia.sdk;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

class BoundedQueue<T> {
    public final LinkedBlockingQueue queue;

    public BoundedQueue() {
        this.queue = new LinkedBlockingQueue(512);
    }

    /**
     * Moves every item present at call time into a new list, oldest first; an empty queue yields
     * an empty list.
     */
    public final ArrayList drain() {
        ArrayList arrayList = new ArrayList();
        synchronized (this.queue) {
            this.queue.drainTo(arrayList);
        }
        return arrayList;
    }

    // drops the oldest element when the queue is full
    public final void enqueue(Object item) {
        synchronized (this.queue) {
            if (!this.queue.offer(item)) {
                this.queue.remove();
                this.queue.offer(item);
            }
        }
    }
}
