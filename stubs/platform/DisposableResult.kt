// Stand-in for Compose's disposable-effect result: what a registration hands back (the target, which kind of registration, and its argument).
package platform

class DisposableResult(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?)
