// Stand-in for Compose foundation's ScrollableState: runs a block of scrolling in its scroll scope.
package androidx.compose.foundation.gestures

interface ScrollableState {
    suspend fun scroll(block: suspend ScrollScope.() -> Unit)
}
