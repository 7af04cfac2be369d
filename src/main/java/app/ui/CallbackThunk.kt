package app.ui

import reflection.ReflectedCallable

/**
 * Kinds 0 to 2 all call target with id. Any other kind treats target as a ReflectedCallable and
 * returns its parameter at index id.
 */
internal class CallbackThunk(
    @JvmField
    val id: Int,
    @JvmField
    val kind: Int,
    @JvmField
    val target: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val target = target
                val callback = target as (Int) -> Unit
                val id2 = id
                // The value returned is the callback's Unit.
                val result = callback.invoke(Integer.valueOf(id2))
                return result
            }
            1 -> {
                val target = target
                val callback = target as (Int) -> Unit
                val id2 = id
                val result = callback.invoke(Integer.valueOf(id2))
                return result
            }
            2 -> {
                val target = target
                val callback = target as (Int) -> Unit
                val id2 = id
                val result = callback.invoke(Integer.valueOf(id2))
                return result
            }
            else -> {
                val target = target
                val list = (target as ReflectedCallable).parameterList()
                // id must be a valid index into the parameter list, or the lookup throws.
                val item = list[id]
                return item
            }
        }
    }
}
