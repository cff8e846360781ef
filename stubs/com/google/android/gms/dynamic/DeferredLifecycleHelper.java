// Stand-in for Play services' DeferredLifecycleHelper: a is the delegate, b the saved state, c the queued tasks.
package com.google.android.gms.dynamic;

import java.util.LinkedList;

import lifecycle.DelegateTask;

public class DeferredLifecycleHelper {
    public LifecycleDelegate a;
    public Object b;
    public final LinkedList<DelegateTask> c = new LinkedList<>();
}
