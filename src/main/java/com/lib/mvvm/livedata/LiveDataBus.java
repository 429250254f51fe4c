package com.lib.mvvm.livedata;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide bus: one NewestLiveData per key, created on first use. Values are kept, so a new
 * observer of a key receives its last value.
 */
public class LiveDataBus {
    private final Map<String, NewestLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    private static class Holder {
        static final LiveDataBus INSTANCE = new LiveDataBus();
    }

    public static LiveDataBus get() {
        return Holder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> NewestLiveData<T> with(String key, Class<T> type) {
        NewestLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new NewestLiveData<>();
            bus.put(key, liveData);
        }
        return (NewestLiveData<T>) liveData;
    }

    public NewestLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * Drops the key with its value and every observer on it; the next with() gets a new live data.
     */
    public synchronized void removeForever(String key) {
        bus.remove(key);
    }
}
