package app.dialog

import android.content.DialogInterface

/** Owner of a dialog that is told when the dialog is cancelled. */
interface DialogOwner {
    fun onCancel(dialog: DialogInterface?)
}
