// Stand-in for Compose material's sheet state: shown or hidden, hide() hides it.
package material

class ComponentState(visible: Boolean = true) {
    var isVisible = visible
        private set

    suspend fun hide() {
        isVisible = false
    }
}
