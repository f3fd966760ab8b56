/*
 * Declares a Room database at schema version 1 with a single table from SearchHistoryEntity,
 * reached through one search-history DAO.
 */
package com.ralterix.mail.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dao.SearchHistoryDao;

import entity.SearchHistoryEntity;

@Database(entities = {SearchHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class MailDatabase extends RoomDatabase {
    public abstract SearchHistoryDao getDao();

}
