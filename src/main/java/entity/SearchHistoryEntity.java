package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One searched keyword, in tb_search_history; the id is given by the database on insert.
 */
@Entity(tableName = "tb_search_history")
public final class SearchHistoryEntity {
    /**
     * Long, not long, so a null id on insert lets the database number the row.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String keyword;
}
