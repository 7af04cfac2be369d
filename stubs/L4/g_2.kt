// Stand-in for the renamed event-store function run on a query's cursor.
package L4

fun interface g_2 {
    fun apply(value: Any?): Any?
}
