/*
 * Composable grid body: picks a column count from the item count and the orientation, then lays
 * the items out in Grids.verticalGrid through a LayoutCallback that carries every constructor
 * value. Only p2 (the composer) and p3 (the change bits) are read.
 */
package sheet

import app.ui.Locals

import app.content.LayoutCallback
import app.content.SizeSpec

import app.grid.GridColumns

import app.layouts.Grids

import app.modifier.Modifiers
import app.modifier.SizeModifier

import app.runtime.ComposeContext
import app.runtime.StateValue

import app.tasks.TaskHost
import app.tasks.TaskItem

import android.content.res.Configuration

import androidx.compose.foundation.layout.c_2

import kotlin.jvm.internal.Lambda

internal class SheetContent(val host:TaskHost,val flag:StateValue,val onClick:(() -> Unit),val title:String,val subtitle:String,val items:List<TaskItem>):Lambda<Unit>(3),((Any?,Any?,Any?) -> Unit){
    override fun invoke(p1:Any?,p2:Any?,p3:Any?){
        val composer=p2 as ComposeContext
        val changed=(p3 as Number).toInt()
        // Skips the whole body when the masked change bits equal 16 and the composer allows
        // skipping.
        if(changed and 0x51 == 16 && composer.canSkip()) composer.skipToGroupEnd()
        else{
            val size=items.size
            var col:Int
            val fallback:Int
            if(host.context.resources.configuration.orientation== Configuration.ORIENTATION_LANDSCAPE){
                col=4
                fallback=3
            }else{
                col=3
                fallback=2
            }
            // column count picked from the item count and the orientation
            val rest=size%col
            if(rest!=0){
                val fallbackRest=size%fallback
                // Portrait with 7 items: rest is 1 and fallbackRest is 1, which are equal, and 7
                // is not above 12, so the else branch picks 2 columns. With 6 items, rest is 0 and
                // 3 columns are kept.
                if(fallbackRest!=0 && fallbackRest!=rest || size>fallback*6){
                    // Portrait with 5 items: rest 2 exceeds fallbackRest 1, so 3 columns stay.
                    // When this test passes, the assignment below always yields fallback.
                    if(rest<=fallbackRest){
                        col=if(rest>fallbackRest) 3 else fallback
                    }
                }else{
                    col=fallback
                }
            }
            val cells=GridColumns(col)
            val configuration=(composer.consume(Locals.CONFIGURATION) as Configuration)
            // Orientation is read again, this time from the composition's configuration. Landscape
            // starts from Modifiers.BASE and portrait from a SizeModifier; both then go through
            // c_2.c with 250f.
            val bcModifier=if(configuration.orientation== Configuration.ORIENTATION_LANDSCAPE)c_2.c(Modifiers.BASE,250f,0f,2)
                else{
                    val sizeSpec=SizeSpec(3,1)
                    c_2.c(SizeModifier(sizeSpec),250f,0f,2)
                }
            Grids.verticalGrid(cells,bcModifier,null,null,false,null, null, null, false, LayoutCallback(host,flag,onClick,title,subtitle,items), composer,0 )
        }
    }
}
