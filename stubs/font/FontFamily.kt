// Stand-in for Compose's FontFamily: the family a typeface request names.
package font

abstract class FontFamily
