// Stand-in for the in-app-messaging transport module: b is its payload transformer, sending the bytes as they are.
package com.google.firebase.inappmessaging.internal.injection.modules;

public final class TransportClientModule {
    private TransportClientModule() {
    }

    public static Object b(byte[] payload) {
        return payload;
    }
}
