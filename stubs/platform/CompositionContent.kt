// Stand-in for Compose's wrapped-composition content body: runs the content with the composer and change flags.
package platform

class CompositionContent(
    @JvmField val wrapper: CompositionWrapper,
    @JvmField val content: Function2<Any?, Any?, Unit>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content(composer, changed)
}
