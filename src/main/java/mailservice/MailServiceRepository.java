/*
 * Holds a static list of four providers' server settings, filled once when the class loads, and
 * finds one by the id of its type.
 */
package mailservice;

import com.ralterix.mail.core.MailServiceBean;
import com.ralterix.mail.core.MailServiceType;

import java.util.ArrayList;

/**
 * The server settings of the providers that are configured automatically. OTHER has none.
 */
public final class MailServiceRepository {
    public static final ArrayList<MailServiceBean> services = new ArrayList<>();

    static {
        // The ports are passed as strings: 993 and 465 are the standard SSL ports of IMAP and
        // SMTP, and 143 and 25 the plain ones.
        services.add(new MailServiceBean(MailServiceType.QQ, "QQ邮箱", "imap.qq.com", "993", "143", "smtp.qq.com", "465", "25"));
        services.add(new MailServiceBean(MailServiceType.M163, "163邮箱", "imap.163.com", "993", "143", "smtp.163.com", "465", "25"));
        services.add(new MailServiceBean(MailServiceType.M126, "126邮箱", "imap.126.com", "993", "143", "smtp.126.com", "465", "25"));
        services.add(new MailServiceBean(MailServiceType.ALIYUN, "阿里邮箱", "imap.aliyun.com", "993", "143", "smtp.aliyun.com", "465", "25"));
    }

    private MailServiceRepository() {
    }

    /**
     * A linear scan returns the first match, or null for an id with no entry, such as that of
     * OTHER.
     */
    public static MailServiceBean findById(int id) {
        for (MailServiceBean service : services) {
            if (service.getType().getId() == id) {
                return service;
            }
        }
        return null;
    }
}
