// Stand-in for the Firebase registrar FirestoreRegistrar: its component factory builds no backend.
package com.google.firebase.firestore;

import com.google.firebase.components.ComponentContainer;

public final class FirestoreRegistrar {
    /**
     * The component this registrar provides; the stand-in is its own component.
     */
    public static Object a(ComponentContainer container) {
        return new FirestoreRegistrar();
    }
}
