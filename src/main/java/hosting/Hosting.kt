package hosting

import animation.Transition
import app.ui.PagerContentLambda
import lambda.ComposableLambda
import runtime.Composer
import ui.Alignment
import ui.Modifier

object Hosting {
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
