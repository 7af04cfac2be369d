package app.dialog

import android.content.DialogInterface

/** Hands a dialog's cancel on to its owner. */
object DialogCancellation {
    fun onCancel(owner: DialogOwner, dialog: DialogInterface?) {
        owner.onCancel(dialog)
    }
}
