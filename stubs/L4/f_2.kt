// Stand-in for the renamed event-store function run on the database.
package L4

fun interface f_2 {
    fun apply(value: Any?): Any?
}
