// Stand-in for a dialog listener of the Alipay payment SDK, which no registry serves
// (not the app's widget.DialogClickListener): the button of its warning dialog closes the dialog.
package dialog;

import android.content.DialogInterface;

public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Runnable task;

    public DialogClickListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
