/*
 * Zero-argument function that acts on `target` according to `kind`. For kinds 0, 1 and 2, it calls
 * the target as an (Int) -> Unit with `id` and returns its Unit result. For any other kind, it
 * treats the target as a ReflectedCallable and returns the entry at position `id` of its parameter
 * list.
 */
package app.ui

import reflection.ReflectedCallable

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
                // Kinds 0, 1 and 2 take the same path.
                val callback = target as (Int) -> Unit
                return callback.invoke(Integer.valueOf(id))
            }
            1 -> {
                val callback = target as (Int) -> Unit
                return callback.invoke(Integer.valueOf(id))
            }
            2 -> {
                val callback = target as (Int) -> Unit
                return callback.invoke(Integer.valueOf(id))
            }
            else -> {
                // Here `id` serves as an index into the parameter list, not as a callback
                // argument.
                val list = (target as ReflectedCallable).parameterList()
                return list[id]
            }
        }
    }
}
