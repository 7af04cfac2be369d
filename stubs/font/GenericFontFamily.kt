// Stand-in for Compose's generic font family: a platform family by name, such as "serif".
package font

class GenericFontFamily(@JvmField val name: String) : FontFamily()
