/*
 * Dismisses the dialog and then ends the host activity with finishAndRemoveTask, which also
 * removes its task from the recent tasks list. Every button does the same, whatever its which
 * value.
 */
package listeners;

import android.content.DialogInterface;

import com.ixbevia.wallpaper.FirstActivity;

public final class FinishTaskDialogListener implements DialogInterface.OnClickListener {
    public final FirstActivity activity;

    public FinishTaskDialogListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finishAndRemoveTask();
    }
}
