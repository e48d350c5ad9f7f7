/*
 * Opens the chat database and handles schema upgrades by migrating the three DAO tables with
 * MigrationHelper. The listener below gives that helper the generated DaoMaster routines for
 * dropping and creating tables.
 */
package com.veldador.chatapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.veldador.chatapp.gen.ChatItemEntryDao;
import com.veldador.chatapp.gen.ChatUserRemarkDao;
import com.veldador.chatapp.gen.DaoMaster;
import com.veldador.chatapp.gen.MessageItemEntryDao;

import org.greenrobot.greendao.database.Database;

/**
 * @Description: 用于每次升级更新数据库
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {
    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    public MyOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The same migration runs whatever the old and new versions are. The helper copies the
        // rows of the listed tables aside, drops and recreates the tables through the listener,
        // then restores the columns that still match. A table whose DAO is not in the list below
        // does not keep its rows through an upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, ChatItemEntryDao.class,ChatUserRemarkDao.class,MessageItemEntryDao.class);
    }
}
