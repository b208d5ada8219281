package com.telritro.coremodule.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands an object from one screen to the next without serialising it: the sender puts it under
 * a key before starting the screen, and the receiver takes it out. Taking removes the entry, so
 * a value is handed over once and does not outlive the hand-off.
 */
public final class FlashBucket {

    private static final FlashBucket INSTANCE = new FlashBucket();

    private final Map<Object, Object> bucket = new HashMap<>();

    private FlashBucket() {
    }

    public static FlashBucket instance() {
        return INSTANCE;
    }

    public synchronized void put(Object key, Object value) {
        bucket.put(key, value);
    }

    /**
     * 取出并移除key对应的值，没有时返回defaultValue
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Object key, T defaultValue) {
        if (!bucket.containsKey(key)) {
            return defaultValue;
        }
        return (T) bucket.remove(key);
    }
}
