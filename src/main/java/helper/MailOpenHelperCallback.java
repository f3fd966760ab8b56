/*
 * Gives Room's open helper the schema at version 1. It creates or drops the one search history
 * table and passes create, open and destructive-migration events to the callbacks the database
 * holds. onOpen first stores the opened connection in the database, then notifies the callbacks.
 */
package helper;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralterix.mail.database.MailDatabase_Impl;

import java.util.List;

/**
 * Creates, opens and drops the tables of MailDatabase at schema version 1, and tells the
 * database's callbacks.
 */
public final class MailOpenHelperCallback extends RoomOpenHelper.Delegate {
    private final MailDatabase_Impl database;

    public MailOpenHelperCallback(MailDatabase_Impl database) {
        // Room compares this version with the stored one to decide between creating and migrating.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps new ids above every id ever used, which the newest-first ordering of
        // the history relies on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keyword` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tb_search_history`");
        // A null callback list means there is nothing to notify, so the loop is skipped.
        List<? extends RoomDatabase.Callback> callbacks = MailDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = MailDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        MailDatabase_Impl.setDatabase(database, db);
        List<? extends RoomDatabase.Callback> callbacks = MailDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation always passes, so a table whose shape differs from the entity is not detected
        // here.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
