/*
 * Serves as both the delete and the update adapter of the search history table, switching its SQL
 * and binding on the kind fixed at construction. Any kind other than 0 takes the update path.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.SearchHistoryEntity;

/**
 * Deletes (kind 0) or updates (kind 1) one keyword row, found by its id.
 */
public final class SearchHistoryStatements extends EntityDeletionOrUpdateAdapter<SearchHistoryEntity> {
    private final int kind;

    public SearchHistoryStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "DELETE FROM `tb_search_history` WHERE `id` = ?";
        }
        // Both columns are rewritten on the row matched by the same id, so the id is bound twice,
        // at slots 1 and 3.
        return "UPDATE OR ABORT `tb_search_history` SET `id` = ?,`keyword` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SearchHistoryEntity entity) {
        if (kind == 0) {
            bindId(statement, 1, entity);
            return;
        }
        bindId(statement, 1, entity);
        if (entity.keyword == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.keyword);
        }
        bindId(statement, 3, entity);
    }

    /**
     * Both paths use this; a null id binds NULL, and since NULL = NULL is not true in SQL, such an
     * entity matches no row.
     */
    private static void bindId(SupportSQLiteStatement statement, int index, SearchHistoryEntity entity) {
        if (entity.id == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, entity.id);
        }
    }
}
