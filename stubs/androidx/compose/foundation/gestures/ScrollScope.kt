// Stand-in for Compose foundation's ScrollScope: scrolls by a distance and returns the part consumed.
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
