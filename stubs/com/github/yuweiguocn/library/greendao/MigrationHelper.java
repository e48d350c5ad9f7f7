// Stand-in for GreenDaoUpgradeHelper's com.github.yuweiguocn.library.greendao.MigrationHelper (not
// served by a registry): upgrades a greenDAO schema by copying the listed DAOs' tables aside,
// re-creating all tables through the listener, and copying the rows back for the columns old and new
// tables share (a new primitive column, which greenDAO makes NOT NULL, gets 0).
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MigrationHelper {
    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    private MigrationHelper() {
    }

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Map<DaoConfig, String> saved = new LinkedHashMap<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (!tableExists(db, config.tablename)) {
                continue;
            }
            String temp = config.tablename + TEMP_SUFFIX;
            db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
            db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(config.tablename));
            saved.put(config, temp);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (Map.Entry<DaoConfig, String> entry : saved.entrySet()) {
            DaoConfig config = entry.getKey();
            String temp = entry.getValue();
            Set<String> oldColumns = columns(db, temp);
            List<String> target = new ArrayList<>();
            List<String> source = new ArrayList<>();
            for (Property property : config.properties) {
                if (oldColumns.contains(property.columnName)) {
                    target.add(quote(property.columnName));
                    source.add(quote(property.columnName));
                } else if (property.type.isPrimitive()) {
                    target.add(quote(property.columnName));
                    source.add("0");
                }
            }
            if (!oldColumns.isEmpty() && !target.isEmpty()) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + join(target) + ") SELECT "
                        + join(source) + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static Set<String> columns(Database db, String table) {
        Set<String> names = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return names;
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(part);
        }
        return sb.toString();
    }
}
