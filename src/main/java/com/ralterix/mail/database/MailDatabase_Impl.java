/*
 * Gives Room a concrete MailDatabase. createOpenHelper wires a RoomOpenHelper around
 * MailOpenHelperCallback, and the invalidation tracker watches the single table tb_search_history.
 * getDao lazily builds one SearchHistoryDao together with its insert, delete and update statement
 * objects. clearAllTables empties the table in a transaction, then checkpoints and vacuums the
 * file. The static helpers let outside code read the inherited callback list and replace the
 * database handle.
 */
package com.ralterix.mail.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import helper.MailOpenHelperCallback;

import dao.SearchHistoryDao;
import dao.SearchHistoryInsertAdapter;
import dao.SearchHistoryStatements;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MailDatabase_Impl extends MailDatabase {

  // Volatile so the unlocked read in getDao sees either null or a fully built DAO.
  public volatile SearchHistoryDao _dao;

  // Static accessors for the inherited callback list and database fields.
  public static List<Callback> getCallbacks(MailDatabase_Impl impl) {
      // Returns Room's own list object, so changes made through it change the callbacks Room runs.
      return (List<Callback>) impl.mCallbacks;
  }
  
  public static List<?> getCallbackList(MailDatabase_Impl impl) {
      return impl.mCallbacks;
  }
  
  public static void setDatabase(MailDatabase_Impl impl, final SupportSQLiteDatabase db) {
      impl.mDatabase = db;
  }

  public static List<?> getCallbackItems(MailDatabase_Impl impl) {
      return impl.mCallbacks;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The two hash strings are the schema identity hashes. RoomOpenHelper checks them against the
    // hash stored in the database file when it opens, so they have to change together with the
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new MailOpenHelperCallback(this), "ca7e137d235fb86592008f606ee8535a", "7672dd7cf3e7e33d7daa1aba93e27049");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory in the configuration picks the SQLite implementation; the database itself opens
    // on the first getWritableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Both maps are empty because there are no shadow tables or views, so observers are notified
    // only for changes to tb_search_history.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_search_history");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_search_history`");
      // Reached only if the DELETE did not throw; otherwise endTransaction rolls the delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, so they happen even after a failed delete. VACUUM is skipped
      // while an outer transaction is still open, because SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations exist, so this set and the list below stay empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public SearchHistoryDao getDao() {
    // Double-checked locking. If two threads both see null, the second one enters the lock, finds
    // _dao already set, and returns the first thread's DAO.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          SearchHistoryDao dao = new SearchHistoryDao();
          dao.database = this;
          dao.insertionAdapter = new SearchHistoryInsertAdapter(this);
          // Delete and update share one statement class; the int picks the kind, 0 here for delete
          // and 1 below for update.
          dao.deleteAdapter = new SearchHistoryStatements(this, 0);
          dao.updateAdapter = new SearchHistoryStatements(this, 1);
          _dao = dao;
        }
        return _dao;
      }
    }
  }

}
