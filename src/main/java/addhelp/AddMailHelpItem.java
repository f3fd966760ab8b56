package addhelp;

import com.ralterix.mail.core.MailServiceType;

/**
 * One row of the authorization-code help list: its title and the provider, whose icon it shows.
 */
public final class AddMailHelpItem {
    /**
     * Both fields are final, so an item is fixed once it is built.
     */
    public final String title;
    public final MailServiceType icon;

    public AddMailHelpItem(String title, MailServiceType icon) {
        this.title = title;
        this.icon = icon;
    }
}
