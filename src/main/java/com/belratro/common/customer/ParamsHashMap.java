/*
 * HashMap with putParam, which stores an entry and returns this same map so several puts can be
 * chained.
 */
package com.belratro.common.customer;

import java.util.HashMap;

public class ParamsHashMap<K, V> extends HashMap<K, V> {
    public ParamsHashMap<K, V> putParam(K key, V value) {
        put(key, value);
        return this;
    }
}
