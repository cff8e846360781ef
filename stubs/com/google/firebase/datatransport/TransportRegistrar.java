// Stand-in for the Firebase registrar TransportRegistrar: its component factory builds no backend.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    /**
     * The component this registrar provides; the stand-in is its own component.
     */
    public static Object a(ComponentContainer container) {
        return new TransportRegistrar();
    }
}
