// Stand-in for the navigation controller: keeps the back stack of routes.
package nav

class NavigationController {
    val backStack = ArrayList<String>()

    fun navigate(route: String) {
        backStack.add(route)
    }

    /** Goes up one route; false when nothing is left to pop. */
    fun k(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }
}
