// Stand-in for the Firebase registrar AbtRegistrar: its component factory builds no backend.
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    /**
     * The component this registrar provides; the stand-in is its own component.
     */
    public static Object a(ComponentContainer container) {
        return new AbtRegistrar();
    }
}
