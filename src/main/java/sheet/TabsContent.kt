/*
 * Composable item body for a tab list: it takes the item at index p2 and renders it through
 * TabsContentKt.tabs with title, subtitle, host and a remembered reset callback. It skips when its
 * inputs are unchanged.
 */
package sheet

import app.runtime.ComposeContext
import app.runtime.Slots

import app.tabs.TabsContentKt

import app.tasks.TaskHost
import app.tasks.TaskItem

import app.runtime.StateValue

import kotlin.jvm.internal.Lambda

internal class TabsContent(val host:TaskHost,val flag:StateValue,val onClick:(() -> Unit),val title:String,val subtitle:String,val items:List<TaskItem>):Lambda<Unit>(4),((Any?,Any?,Any?,Any?) -> Unit){
    override fun invoke(p1:Any?,p2:Any?,p3:Any?,p4:Any?){
        val index=(p2 as Number).toInt()
        val composer=p3 as ComposeContext
        val changed=(p4 as Number).toInt()
        // bits telling which arguments changed since the last composition
        var dirty=changed
        // When the caller gives no change bits for p1 or index, the composer is asked, and the
        // answer is folded into dirty as 4 or 2, and 32 or 16.
        if(changed and 0xe==0)dirty=(if(composer.changed(p1)) 4 else 2) or changed
        if(changed and 0x70==0)dirty=dirty or (if(composer.changedInt(index)) 32 else 16)
        if(dirty and 0x2db==146 && composer.canSkip())composer.skipToGroupEnd()else{
            // index must lie within items, or this throws IndexOutOfBoundsException.
            val item=items[index]
            composer.startReplaceableGroup(-1097400739)
            val onClickChanged=composer.changedInstance(onClick)
            var resetCallback=composer.rememberedValue()
            // A new ResetAction is made and stored only when onClick is a different instance or
            // nothing was remembered yet; otherwise the stored one is reused.
            if(onClickChanged || (resetCallback===Slots.EMPTY)){
                resetCallback=ResetAction(onClick,flag,1)
                composer.updateRememberedValue(resetCallback)
            }
            val remembered=resetCallback as (()->kotlin.Unit)
            composer.end(false)
            TabsContentKt.tabs(item,title,subtitle,host,remembered,composer,4096)
        }
    }
}
