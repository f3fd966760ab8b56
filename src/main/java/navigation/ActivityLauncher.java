package navigation;

import android.content.Context;
import android.content.Intent;

import com.ralterix.mail.core.MessageBean;
import com.ralterix.mail.ui.core.DetailActivity;
import com.ralterix.mail.ui.core.WriteActivity;

/**
 * Opens the message screens from the mail lists.
 */
public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /**
     * A draft reopens in the editor, filled with its recipient, title and content.
     */
    public static void startWrite(Context context, String to, String title, String content) {
        WriteActivity.start(context, to, title, content);
    }

    /**
     * The detail screen of bean; inTrash turns its second button into "恢复邮件".
     */
    public static void startDetail(Context context, MessageBean bean, boolean inTrash) {
        Intent intent = new Intent(context, DetailActivity.class);
        // MessageBean has to be Parcelable or Serializable to go into an extra. Renaming either
        // key breaks whatever reads it.
        intent.putExtra("messageBean", bean);
        intent.putExtra("isRestore", inTrash);
        context.startActivity(intent);
    }
}
