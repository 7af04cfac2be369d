/*
 * Compose content with two modes chosen by the kind argument. Kind 0 builds a full-size layout
 * node and places inside it a view made by a factory built from colorState, created once and then
 * reused through composer.K. Any other kind draws R.drawable.splash_image with a color filter
 * whose color is parsed from the string in colorState, so that string decides the tint on every
 * run.
 */
package app.startup

import Q.h0_2
import Q.y0_2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.View

import androidx.compose.foundation.layout.FillElement

import app.tasks.StateLambda
import z.c0_2

// kind 0 hosts a view in a full-size box, any other kind draws the tinted splash image.
internal class SplashContent(private val colorState: Q.W_2, private val kind: Int) : (Q.q_2, Int) -> Unit {
  override fun invoke(
    composer: Q.q_2,
    flags: Int) {
    when (kind) {
      0 -> {
        // The body runs unless flags masked with 0b1011 equals exactly 0b0010 and composer.A()
        // returns true; then only composer.P() is called.
        if (flags and 0b1011 != 0b0010 || !composer.A()) {
          val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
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
          if (composer.O || composer.K() != compositeKeyHash) {
            d0.i.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
          }
          d0.i.p(0, materializer, y0_2(composer), composer, 2058660585)
          composer.U(506266558)
          var factory = composer.K()
          // A new StateLambda with kind 3 is made only when K returns Q.m_2.a and is stored with
          // d0, so later runs reuse the same factory.
          if (factory === Q.m_2.a) {
            factory = StateLambda(colorState, 3)
            composer.d0(factory)
          }
          @Suppress("UNCHECKED_CAST")
          val viewFactory = factory as (Context) -> View
          composer.r(false)
          // The factory and the full-size modifier go to W0.l.a together.
          W0.l.a(viewFactory, modifier, null, composer, 54, 4)
          d0.i.q(composer, false, true, false, false)
        } else {
          composer.P()
        }
      }
      else -> {
        if (flags and 0b1011 != 0b0010 || !composer.A()) {
          val painter: n0.b_2 = Na.l.G(R.drawable.splash_image, composer, 6)
          val modifier: FillElement = androidx.compose.foundation.layout.c_2.c
          // colorState.value must be a string Color.parseColor accepts, such as "#FF0000"; a null
          // value fails the cast and an unparseable one throws IllegalArgumentException.
          val tint = k0.A_2.b(Color.parseColor(colorState.value as String))
          c0_2.a(painter, null, modifier, null, null, 0.0f,
            k0.k_2(tint, 5,
              if (Build.VERSION.SDK_INT >= 29) k0.l.a.a(tint, 5)
              else PorterDuffColorFilter(k0.A_2.w(tint), k0.A_2.y(5))),
            composer, 440, 56)
        } else {
          composer.P()
        }
      }
    }
  }
}
