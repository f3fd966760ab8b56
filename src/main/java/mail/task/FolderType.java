package mail.task;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four folder tabs. A server names each folder either by its primary (English) name or by the
 * alternate (Chinese) one; typeId matches the tab's FolderBean.
 */
public enum FolderType {
    /**
     * typeId runs 1 to 4 in tab order. Each value has to equal the typeId of its FolderBean,
     * because folderName matches tabs by this number alone.
     */
    INBOX(1, "INBOX", "收件箱"),
    SENT_MESSAGES(2, "Sent Messages", "已发送"),
    DRAFTS(3, "Drafts", "草稿箱"),
    DELETED_MESSAGES(4, "Deleted Messages", "已删除");

    /**
     * Holds the values in declaration order and cannot be modified.
     */
    public static final List<FolderType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final int typeId;
    public final String primaryName;
    public final String alternateName;

    FolderType(int typeId, String primaryName, String alternateName) {
        this.typeId = typeId;
        this.primaryName = primaryName;
        this.alternateName = alternateName;
    }
}
