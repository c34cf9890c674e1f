/*
 * Runs tasks on a fixed pool sized to the processor count but never fewer than two threads: 4
 * cores give 4, 1 core gives 2; extra tasks wait in its queue.
 */
package com.quavedor.shape.global;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared pool for short background tasks.
 */
public class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()));

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
