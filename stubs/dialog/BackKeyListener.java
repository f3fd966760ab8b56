// Stand-in for a dialog listener of the Alipay payment SDK, which no registry serves:
// its warning dialog keeps the back key, so only the button closes it.
package dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
