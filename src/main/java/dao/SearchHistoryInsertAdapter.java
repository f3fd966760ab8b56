/*
 * Binds an entity's id and keyword into the parameterized insert that Room's insertion adapter
 * prepares and reuses.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchHistoryEntity;

/**
 * Inserts one keyword; a null id lets the database number it.
 */
public final class SearchHistoryInsertAdapter extends EntityInsertionAdapter<SearchHistoryEntity> {

    public SearchHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // OR ABORT makes an insert with an existing id fail instead of replacing the row.
        return "INSERT OR ABORT INTO `tb_search_history` (`id`,`keyword`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SearchHistoryEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.id);
        }
        // A null keyword is stored as NULL, since the TEXT column has no NOT NULL constraint.
        if (entity.keyword == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.keyword);
        }
    }
}
