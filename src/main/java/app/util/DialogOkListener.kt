/*
 * Works for any dialog button: the which argument is ignored, so every button it is set on does
 * the same thing.
 */
package app.util

import android.app.Activity
import android.content.DialogInterface

/**
 * The "Sure" button of the service-unavailable dialog: closes the dialog and the screen.
 */
class DialogOkListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
