// Stand-in for Firebase's shared executors.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each of the three lazies builds a one-thread scheduler here, unlike Firebase's pooled executors.
 */
public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> Executors.newSingleThreadScheduledExecutor());
    public static final Lazy<ScheduledExecutorService> b = new Lazy<>(() -> Executors.newSingleThreadScheduledExecutor());
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> Executors.newSingleThreadScheduledExecutor());
}
