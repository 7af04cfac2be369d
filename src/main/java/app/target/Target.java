/*
 * A contract for a receiver of a loaded resource: it reports its size through a callback, is told
 * when loading starts, fails, clears or succeeds, and holds the current request.
 */
package app.target;

import B3.b_2;

import android.graphics.drawable.Drawable;

import x3.e_2;

public interface Target extends e_2 {
    A3.b_2 getRequest();

    void getSize(b_2 cb);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource, C3.c_2 transition);

    void removeCallback(b_2 cb);

    void setRequest(A3.b_2 request);
}
