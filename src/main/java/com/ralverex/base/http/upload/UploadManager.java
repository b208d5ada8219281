package com.ralverex.base.http.upload;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs UploadTasks, at most three at a time; a task added again with the same id replaces
 * (pauses) the one before.
 */
public class UploadManager {
    private static final int MAX_RUNNING = 3;
    private static volatile UploadManager instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);
    private final Map<String, UploadTask> tasks = new ConcurrentHashMap<>();

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the task (it waits while three others run).
     */
    public void addUploadTask(UploadTask task) {
        task.paused = false;
        if (task.getId() != null) {
            UploadTask old = tasks.put(task.getId(), task);
            if (old != null && old != task) {
                old.pause();
            }
        }
        executor.execute(task);
    }

    /**
     * Pauses the task of that id; it can be added again to go on.
     */
    public void pause(String id) {
        UploadTask task = tasks.get(id);
        if (task != null) {
            task.pause();
        }
    }

    public UploadTask getUploadTask(String id) {
        return tasks.get(id);
    }

    /**
     * Pauses the task and forgets it.
     */
    public void remove(String id) {
        UploadTask task = tasks.remove(id);
        if (task != null) {
            task.pause();
        }
    }
}
