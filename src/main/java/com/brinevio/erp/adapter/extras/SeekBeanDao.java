/*
 * Maps SeekBean objects to a two-column SQLite table through greenDAO's AbstractDao. createTable
 * builds the table, bindValues fills an insert or update statement from a bean, and readEntity
 * rebuilds a bean from a cursor. The key type is Void, and readKey, getKey and hasKey answer only
 * null or false, so a row has no identity the DAO can use.
 */
package com.brinevio.erp.adapter.extras;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEEK_BEAN": the warehouse search history.
 */
public class SeekBeanDao extends AbstractDao<SeekBean, Void> {

    public static final String TABLENAME = "SEEK_BEAN";

    /**
     * The columns of the table, in the order bindValues and readEntity use.
     */
    public static class Properties {
        /**
         * Each ordinal gives both the bind index (ordinal plus one) and the cursor column (offset
         * plus ordinal). The false argument marks that neither column is a primary key.
         */
        public final static Property Name = new Property(0, String.class, "name", false, "NAME");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
    }

    public SeekBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table; with ifNotExists the statement is skipped when the table is there. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEEK_BEAN\" (" +
                "\"NAME\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SeekBean entity) {
        // A statement is reused across rows, and SQLite keeps its bindings until they are cleared.
        // Without this step, a null name would leave the previous row's name bound.
        stmt.clearBindings();
        String name = entity.getName();
        // A null name is left unbound, so SQLite stores NULL in the nullable NAME column.
        if (name != null) {
            stmt.bindString(1, name);
        }
        // The type is a primitive, so it is always bound; a bean whose type was never set stores
        // 0.
        stmt.bindLong(2, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SeekBean entity) {
        stmt.clearBindings();
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(1, name);
        }
        stmt.bindLong(2, entity.getType());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is no key to read.
        return null;
    }

    @Override
    public SeekBean readEntity(Cursor cursor, int offset) {
        SeekBean entity = new SeekBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SeekBean entity, int offset) {
        // The offset is the cursor column where this entity's columns begin: NAME comes first and
        // TYPE right after it. TYPE is declared NOT NULL, so it is read without a null check.
        entity.setName(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setType(cursor.getInt(offset + 1));
    }

    /** The table has no key column, so a row cannot be found again by key. */
    @Override
    protected final Void updateKeyAfterInsert(SeekBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(SeekBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(SeekBean entity) {
        // Every bean is reported as keyless.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
