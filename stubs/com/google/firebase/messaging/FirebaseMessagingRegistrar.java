// Stand-in for the Firebase registrar FirebaseMessagingRegistrar: its component factory builds no backend.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    /**
     * The component this registrar provides; the stand-in is its own component.
     */
    public static Object a(ComponentContainer container) {
        return new FirebaseMessagingRegistrar();
    }
}
