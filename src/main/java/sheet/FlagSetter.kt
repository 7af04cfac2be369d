/*
 * Each call writes true into value when flag is 0, and false for any other flag.
 */
package sheet

import app.runtime.StateValue

import kotlin.jvm.internal.Lambda

internal class FlagSetter(val value:StateValue,val flag:Int):Lambda<Unit>(0),(() -> Unit){
    override fun invoke(){
        when(flag){
            0->value.value=true
            else->value.value=false
        }
    }
}
