package com.ralterix.mail.core;

/**
 * One folder tab: its type (1 inbox, 2 sent, 3 drafts, 4 deleted), its title, the full name of the
 * server folder behind it and the number of messages in it.
 */
public final class FolderBean {
    private final int typeId;
    private final String title;
    /**
     * Only folderName and count change after construction; typeId and title fix which tab this is.
     */
    private String folderName;
    private int count;

    public FolderBean(int typeId, String title, String folderName, int count) {
        this.typeId = typeId;
        this.title = title;
        this.folderName = folderName;
        this.count = count;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
