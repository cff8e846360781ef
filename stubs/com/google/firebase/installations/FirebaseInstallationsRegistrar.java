// Stand-in for the Firebase registrar FirebaseInstallationsRegistrar: its component factory builds no backend.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    /**
     * The component this registrar provides; the stand-in is its own component.
     */
    public static Object a(ComponentContainer container) {
        return new FirebaseInstallationsRegistrar();
    }
}
