// Stand-in for androidx.concurrent's CallbackToFutureAdapter: the completer's fields as its callers read them.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {}

    public static final class Completer<T> {
        public Object tag;
        public SafeFuture<T> future;
        public ResolvableFuture<Void> cancellationFuture = new ResolvableFuture<>();
        public boolean attemptedSetting;
    }

    public static final class SafeFuture<T> {
        public final ResolvableFuture<T> delegate = new ResolvableFuture<>();
    }
}
