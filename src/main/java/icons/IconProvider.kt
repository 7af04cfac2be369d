/*
 * Supplies icon data when invoked: kind 0 returns the FontAwesome typeface, and any other kind
 * returns a map from each BIconKind name to its target.
 */
package icons

import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome

import kotlin.jvm.internal.Lambda

class IconProvider(arity:Int,val kind:Int):Lambda<Any>(arity),(() -> Any){
    override fun invoke():Any{
        return when(kind){
            0->FontAwesome
            else->BIconKind.values().associate{it.name to it.target}
        }
    }

    companion object{
        @JvmField
        val TYPEFACE=IconProvider(0,0)

        @JvmField
        val ICON_NAMES=IconProvider(0,1)
    }
}
