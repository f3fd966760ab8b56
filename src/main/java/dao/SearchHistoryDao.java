/*
 * Reads and writes keyword rows of tb_search_history through Room. getAll runs a raw query and
 * maps each cursor row to an entity, while insert and delete hand the entity to the adapters held
 * in the public fields, inside a transaction. Those fields must be set before any call, or it
 * fails with a NullPointerException.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import entity.SearchHistoryEntity;

/**
 * The search history table. MailDatabase_Impl sets the database and the statements; every call
 * runs on the caller's thread, which must not be the main one.
 */
public final class SearchHistoryDao {
    public RoomDatabase database;
    public EntityInsertionAdapter<SearchHistoryEntity> insertionAdapter;
    public EntityDeletionOrUpdateAdapter<SearchHistoryEntity> deleteAdapter;
    public EntityDeletionOrUpdateAdapter<SearchHistoryEntity> updateAdapter;

    /**
     * All keywords, the latest first.
     */
    public List<SearchHistoryEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `tb_search_history` ORDER BY `id` DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int keywordIndex = cursor.getColumnIndexOrThrow("keyword");
            // Sizing the list to the row count avoids regrowth; an empty table gives an empty
            // list, not null.
            List<SearchHistoryEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SearchHistoryEntity item = new SearchHistoryEntity();
                // A NULL column becomes a null field rather than 0 or an empty string.
                item.id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                item.keyword = cursor.isNull(keywordIndex) ? null : cursor.getString(keywordIndex);
                list.add(item);
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void insert(SearchHistoryEntity history) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(history);
            // Without this mark, endTransaction rolls back, so an exception in the adapter leaves
            // the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(SearchHistoryEntity history) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(history);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
