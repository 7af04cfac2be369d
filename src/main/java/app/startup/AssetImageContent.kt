/*
 * Compose content with two modes, picked by which constructor is used. Mode 0 reads an asset path
 * from pathState, decodes that asset into a bitmap painter, stores the result with composer.d0 and
 * reuses what composer.K returns, then draws it filling its bounds, with a bundled fallback image.
 * Mode 1 calls ScreenEffects.launch, builds a layout node that hosts ScreenHost.content, and hands
 * a BackPressAction to a.a_2.a.
 */
package app.startup

import app.common.AppUtils
import app.effects.ScreenEffects
import app.promo.MainScreenObjects
import app.screens.ScreenHost

import Q.h0_2
import Q.y0_2

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.compose.foundation.layout.FillElement

import java.io.IOException
import java.io.InputStream

import z.c0_2

// kind 0 draws an image loaded from the assets, kind 1 lays out the screen host.
internal class AssetImageContent private constructor(
  private val kind: Int,
  private val pathState: Q.W_2,
  private val screen: MainScreenObjects
) : (Q.q_2, Int) -> Unit {

  /**
   * Argument order selects the mode: pathState first gives kind 0, the image branch.
   */
  constructor(pathState: Q.W_2, screen: MainScreenObjects) : this(0, pathState, screen)

  /**
   * Passing screen first gives kind 1, the layout branch; both constructors store the same two
   * values.
   */
  constructor(screen: MainScreenObjects, pathState: Q.W_2) : this(1, pathState, screen)

  override fun invoke(
    composer: Q.q_2,
    flags: Int) {
    when (kind) {
      0 -> {
        // The body runs unless flags masked with 0b1011 equals exactly 0b0010 and composer.A()
        // returns true; in that case only composer.P() is called.
        if (flags and 0b1011 != 0b0010 || !composer.A()) {
          val path = pathState.value as String?
          composer.U(-837216517)
          val invalid = composer.g(path)
          var value: Any? = composer.K()
          // The image is rebuilt only when g reports path as changed or K returns Q.m_2.a, so
          // asset decoding is not repeated on every run.
          if (invalid || value === Q.m_2.a) {
            value = null
            if (pathState.value as String? != null) {
              val assetPath = (pathState.value as String?)!!
              val assetManager: AssetManager = screen.context.assets
              val drawable: Drawable? = try {
                // An empty path yields no drawable without opening anything through the
                // AssetManager.
                if (assetPath != "") {
                  val stream: InputStream = assetManager.open(assetPath)
                  // use closes the stream even if decoding throws.
                  stream.use { Drawable.createFromStream(it, null) }
                } else {
                  null
                }
              } catch (e: IOException) {
                // A missing or unreadable asset logs the stack trace and leaves the drawable null.
                e.printStackTrace()
                null
              }
              if (drawable != null) {
                val bitmap: Bitmap = AppUtils.drawableToBitmap(drawable)
                value = n0.a_2(k0.e_2(bitmap))
              }
            }
            // A null result is stored as well, so a path that failed to load is not retried until
            // g reports a change.
            composer.d0(value)
          }
          val bitmapPainter = value as n0.a_2?
          composer.r(false)
          composer.U(-837216517)
          // With no bitmap painter, R.drawable.image_fallback is drawn instead.
          val painter: n0.b_2 = bitmapPainter ?: Na.l.G(R.drawable.image_fallback, composer, 6)
          composer.r(false)
          val modifier = X8.a_2.n(
            androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, k0.p_2.f, k0.A_2.a),
            J.e_2.a(3))
          c0_2.a(painter, null, modifier, null, y0.i.d, 0.0f, null, composer, 24632, 104)
        } else {
          composer.P()
        }
      }
      else -> {
        if (flags and 0b1011 != 0b0010 || !composer.A()) {
          ScreenEffects.launch(screen, composer, 8)
          val modifier: FillElement = androidx.compose.foundation.layout.c_2.a
          composer.U(733328855)
          val measurePolicy: y0.C_2 = D.m_2.c(d0.a_2.B, false, composer)
          composer.U(-1323940314)
          val compositeKeyHash = composer.P
          val localMap: h0_2 = composer.n()
          val nodeFactory: A0.n_2 = A0.i.b
          val materializer: Y.a_2 = y0.P_2.h(modifier)
          if (composer.a !is Q.e_2) {
            Q.d_2.I()
          }
          composer.X()
          if (composer.O) {
            composer.m(nodeFactory)
          } else {
            composer.g0()
          }
          Q.d_2.U(composer, A0.i.e, measurePolicy)
          Q.d_2.U(composer, A0.i.d, localMap)
          val setCompositeKeyHash: A0.h_2 = A0.i.f
          // The composite key hash is passed on only for a newly created node or when it differs
          // from what K returns.
          if (composer.O || composer.K() != compositeKeyHash) {
            d0.i.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          d0.i.p(0, materializer, y0_2(composer), composer, 2058660585)
          ScreenHost.content(screen, screen.contentState, composer, 72)
          composer.r(false)
          composer.r(true)
          composer.r(false)
          composer.r(false)
          // A BackPressAction built with kind 1 from the same screen and pathState is handed to
          // a.a_2.a.
          a.a_2.a(false, BackPressAction(screen, pathState, 1), composer, 0, 1)
        } else {
          composer.P()
        }
      }
    }
  }
}
