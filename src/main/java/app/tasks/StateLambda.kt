package app.tasks

import android.content.Context
import android.graphics.Color
import android.view.View

/** View factory of the splash: a view filled with the colour [colorState] holds (a colour string). */
internal class StateLambda(private val colorState: Q.W_2, private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = View(context).apply {
        setBackgroundColor(Color.parseColor(colorState.value as String))
    }
}
