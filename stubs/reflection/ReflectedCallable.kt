// Stand-in for kotlin-reflect's callable implementation: the parameters of a Java method.
package reflection

import java.lang.reflect.Method

class ReflectedCallable(private val method: Method) {
    fun parameterList(): List<Any> = method.parameters.toList()
}
