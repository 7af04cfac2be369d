// Stand-in for the renamed event-transport Transformer: turns a payload into what is sent.
package H3

fun interface e_2 {
    fun apply(value: Any?): Any?
}
