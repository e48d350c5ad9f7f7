/*
 * Runs submitted tasks one at a time on the wrapped executor: each task is wrapped so that its end
 * polls the next from the queue, and `active` tells whether one is in flight.
 */
package com.veldador.chatapp.websocket;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the submitted tasks one after another on the given executor, in submission order.
 */
public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable r) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    r.run();
                } finally {
                    // In finally, so a task that throws still hands on to the next.
                    scheduleNext();
                }
            }
        });
        // A task already in flight picks this one up when it ends.
        if (active == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }
}
