/*
 * Runs action, then sets flag to false; if action throws, flag keeps its old value.
 */
package sheet

import app.runtime.StateValue

import kotlin.jvm.internal.Lambda

internal class ResetAction(val action:(() -> Unit),val flag:StateValue,val kind:Int):Lambda<Unit>(0),(() -> Unit){
    override fun invoke(){
        action.invoke()
        flag.value=false
    }
}
