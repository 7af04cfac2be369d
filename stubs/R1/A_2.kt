// Stand-in for the navigation extension functions: navigate to a route.
package R1

object A_2 {
    @JvmStatic
    fun j(controller: nav.NavigationController, route: String) = controller.navigate(route)
}
