/*
 * Combines one item from each of several sources into a zipped value sent downstream. Each
 * source's queue is polled into a values slot; once every slot is filled, the zipper gets a copy,
 * the result goes to onNext and the slots are cleared. The inherited AtomicInteger counts drain
 * requests so only one thread drains at a time. terminated stops draining after dispose, an error
 * or completion.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator extends AtomicInteger implements ot0 {
    public final qc3 downstream;
    public final kg1 zipper;
    /**
     * Entries start null and must be filled before drain, dispose or cancelAll, since each of
     * these dereferences every entry.
     */
    public final pc3[] subscribers;
    public final Object[] values;
    /**
     * When true, a finished source ends the stream only once its queue is empty. When false, a
     * finished source's error ends the stream at once, even with items still queued.
     */
    public final boolean delayErrors;
    public volatile boolean terminated;

    public ZipCoordinator(int size, kg1 zipper, qc3 downstream, boolean delayErrors) {
        this.downstream = downstream;
        this.zipper = zipper;
        pc3[] subscribers = new pc3[size];
        this.subscribers = subscribers;
        this.values = new Object[size];
        this.delayErrors = delayErrors;
    }

    public final void cancelAll() {
        pc3[] arr = subscribers;
        for (pc3 s : arr) {
            s.b.clear();
        }
        for (pc3 s : arr) {
            rt0.a(s.e);
        }
    }

    @Override
    public final void dispose() {
        if (!terminated) {
            terminated = true;
            for (pc3 s : subscribers) {
                rt0.a(s.e);
            }
            // Only the caller that moves the counter off 0 clears the queues. If a drain is
            // running, it sees terminated and calls cancelAll itself.
            if (getAndIncrement() == 0) {
                pc3[] arr = subscribers;
                int len = arr.length;
                int i = 0;
                while (i < len) {
                    arr[i].b.clear();
                    i++;
                }
            }
        }
    }

    public final void drain() {
        if (getAndIncrement() == 0) {
            pc3[] sources = subscribers;
            qc3 downstream = this.downstream;
            Object[] values = this.values;
            boolean delayErrors = this.delayErrors;
            // A caller that finds the counter above 0 only increments it. addAndGet(-missed) then
            // returns the calls that arrived meanwhile, and the loop repeats until that reaches 0.
            int missed = 1;
            while (true) {
                int i = 0;
                int notComplete = 0;
                for (pc3 source : sources) {
                    if (values[i] == null) {
                        boolean done = source.c;
                        Object v = source.b.poll();
                        boolean empty = v == null;
                        // Checked after poll, so an item taken while dispose runs is dropped and
                        // the queues are cleared.
                        if (terminated) {
                            cancelAll();
                            return;
                        }
                        if (done) {
                            if (delayErrors) {
                                if (empty) {
                                    Throwable e = source.d;
                                    terminated = true;
                                    cancelAll();
                                    if (e != null) {
                                        downstream.onError(e);
                                    } else {
                                        downstream.onComplete();
                                    }
                                    return;
                                }
                            } else {
                                Throwable e = source.d;
                                if (e != null) {
                                    terminated = true;
                                    cancelAll();
                                    downstream.onError(e);
                                    return;
                                }
                                if (empty) {
                                    terminated = true;
                                    cancelAll();
                                    downstream.onComplete();
                                    return;
                                }
                            }
                        }
                        if (empty) {
                            notComplete++;
                        } else {
                            values[i] = v;
                        }
                    } else if (source.c && !delayErrors) {
                        Throwable e = source.d;
                        if (e != null) {
                            terminated = true;
                            cancelAll();
                            downstream.onError(e);
                            return;
                        }
                    }
                    i++;
                }
                // Any empty slot means no row yet. With two sources, where A holds 1 and B is
                // empty and unfinished, values stays [1, null] until B delivers x; then the zipper
                // gets [1, x].
                if (notComplete != 0) {
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    Object v;
                    try {
                        // The zipper gets a clone because values is reset by Arrays.fill right
                        // after onNext and reused for the next row. A throw here, including from
                        // hs3.H, cancels all sources and goes to onError.
                        v = zipper.apply(values.clone());
                        hs3.H(v, "The zipper returned a null value");
                    } catch (Throwable exc) {
                        vt1.C(exc);
                        cancelAll();
                        downstream.onError(exc);
                        return;
                    }
                    downstream.onNext(v);
                    Arrays.fill(values, null);
                }
            }
        }
    }
}
