/*
 * Converts a whole percent to a fraction, so 70 gives 0.7.
 */
package app.startup

internal class PercentFractionSupplier(private val percent: Int) : () -> Float {
  override fun invoke(): Float {
    return percent / 100f
  }
}
