// Stand-in for Compose's disposable action: which kind of undo applies to the target.
package platform

class DisposableAction(@JvmField val kind: Int, @JvmField val target: Any?)
