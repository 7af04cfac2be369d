// Stand-in for the platform-info library version component: only its VersionExtractor is used.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Reads a version string from a context. */
    public interface VersionExtractor {
        String extract(Object context);
    }
}
