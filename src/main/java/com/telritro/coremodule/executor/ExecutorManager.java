package com.telritro.coremodule.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short background jobs on one shared pool of worker threads.
 */
public final class ExecutorManager {

    private static final ExecutorService ASYNC = Executors.newCachedThreadPool();

    private ExecutorManager() {
    }

    /**
     * 在后台线程执行
     */
    public static void runOnAsync(Runnable runnable) {
        ASYNC.execute(runnable);
    }
}
