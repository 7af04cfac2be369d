package hosting

import android.app.Activity
import animation.Transition
import app.ui.PagerContentLambda
import app.ui.WindowColors
import lambda.ComposableLambda
import runtime.Composer
import ui.Alignment
import ui.Modifier

/** Window and system bar colours for a hosted screen (a null colour changes nothing), and animated content. */
object Hosting {
    @JvmStatic
    fun applyBackgroundColor(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyWindowBackground(activity, it) }
    }

    @JvmStatic
    fun applyStatusBarColor(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyStatusBar(activity, it) }
    }

    @JvmStatic
    fun applyNavigationBarColor(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyNavigationBar(activity, it) }
    }

    @JvmStatic
    fun applySystemBarAppearance(activity: Activity, hex: String?) {
        hex?.let { WindowColors.applyBarAppearance(activity, WindowColors.isLight(it), true, true) }
    }

    /**
     * An "animatedContent" node showing content for the transition's target state; the call that
     * recomposes it (PagerContentLambda kind 1) is recorded as "restart" after the node.
     */
    @JvmStatic
    fun animatedContent(
        transition: Transition<*>, modifier: Modifier, transitionSpec: Function1<*, *>, contentAlignment: Alignment,
        contentKey: Function1<*, *>, content: ComposableLambda, composer: Composer, changed: Int,
    ) {
        composer.startNode("animatedContent", transition.targetState)
        composer.currentNode().attrs["modifier"] = modifier
        composer.currentNode().attrs["alignment"] = contentAlignment
        content(transition, transition.targetState, composer, 0)
        composer.end(true)
        composer.emit("restart", PagerContentLambda(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed))
    }
}
