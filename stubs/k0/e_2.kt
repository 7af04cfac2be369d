// Stand-in for the renamed Compose ImageBitmap: the platform bitmap it wraps.
package k0

class e_2(@JvmField val bitmap: android.graphics.Bitmap)
