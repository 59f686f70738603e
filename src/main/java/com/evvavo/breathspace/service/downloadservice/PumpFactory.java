/*
 * Holds one shared instance per class in a concurrent map, so code can look up a service by type.
 * Adding again for the same class replaces the earlier instance.
 */
package com.evvavo.breathspace.service.downloadservice;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public class PumpFactory {
    private static Map<Class<?>, Object> serviceMap = new ConcurrentHashMap<>();

    public static <T> void addService(Class<T> service, T instance) {
        serviceMap.put(service, instance);
    }

    /**
     * Returns null when nothing is registered. The cast holds because addService pairs each key
     * with an instance of that type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        return (T) serviceMap.get(service);
    }

    public static int getServiceCount() {
        return serviceMap.size();
    }

}
