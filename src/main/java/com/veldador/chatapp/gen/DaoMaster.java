/*
 * greenDAO schema root for version 1. It creates or drops the three tables in one call and
 * registers their DAO classes so that sessions can be opened. It also supplies an OpenHelper whose
 * onCreate builds the tables.
 */
package com.veldador.chatapp.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each DAO adds IF NOT EXISTS, so a call on a database that already
        // has the tables does not fail.
        ChatItemEntryDao.createTable(db, ifNotExists);
        ChatUserRemarkDao.createTable(db, ifNotExists);
        MessageItemEntryDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChatItemEntryDao.dropTable(db, ifExists);
        ChatUserRemarkDao.dropTable(db, ifExists);
        MessageItemEntryDao.dropTable(db, ifExists);
    }

    /**
     * Each DAO class must be registered here so that daoConfigMap holds its config for every new
     * session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ChatItemEntryDao.class);
        registerDaoClass(ChatUserRemarkDao.class);
        registerDaoClass(MessageItemEntryDao.class);
    }

    /**
     * The default session uses IdentityScopeType.Session, so a row loaded twice in one session
     * comes back as the same entity object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false gives a plain CREATE TABLE, since onCreate runs only when the database is
            // first created.
            createAllTables(db, false);
        }
    }

}
