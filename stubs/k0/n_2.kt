// Stand-in for the renamed Compose Canvas: the platform canvas it draws on.
package k0

class n_2(@JvmField val canvas: android.graphics.Canvas)
