// Stand-in for androidx.concurrent's ResolvableFuture: a future completed from outside.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public final class ResolvableFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
