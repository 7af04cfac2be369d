// Stand-in for Navigation's NavOptions builder: the transition animations and the pop-up-to target of a navigation.
package nav

class NavigationOptions {
    class Animations {
        @JvmField var enterAnim = -1
        @JvmField var exitAnim = -1
        @JvmField var popEnterAnim = -1
        @JvmField var popExitAnim = -1
    }

    @JvmField val animations = Animations()
    @JvmField var popUpToId = -1
    @JvmField var popUpToInclusive = false
}
