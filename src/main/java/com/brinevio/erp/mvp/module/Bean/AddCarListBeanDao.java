/*
 * Maps AddCarListBean onto a greenDAO SQLite table. createTable builds the four columns,
 * bindValues writes an entity into a statement by column position, and readEntity rebuilds one
 * from a cursor row at an offset. When an entity is inserted without an id, SQLite assigns one and
 * updateKeyAfterInsert copies the row id back, so hasKey then reports true. Column positions in
 * Properties, bindValues and readEntity must stay in step.
 */
package com.brinevio.erp.mvp.module.Bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brinevio.erp.adapter.extras.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADD_CAR_LIST_BEAN": the cars being added on the car-through screen.
 */
public class AddCarListBeanDao extends AbstractDao<AddCarListBean, Long> {

    public static final String TABLENAME = "ADD_CAR_LIST_BEAN";

    /**
     * The columns of the table, in the order bindValues and readEntity use.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Number = new Property(3, String.class, "number", false, "NUMBER");
    }

    public AddCarListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table; with ifNotExists the statement is skipped when the table is there. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When false, the empty prefix gives a plain CREATE TABLE, which SQLite rejects if the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADD_CAR_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"NUMBER\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AddCarListBean entity) {
        // Clearing first means a null id, name or number leaves its slot NULL instead of keeping
        // any value bound before.
        stmt.clearBindings();
        Long id = entity.getId();
        // The bind index is the Properties ordinal plus one, because statement parameters start at
        // 1. A null id stays unbound, so AUTOINCREMENT picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // type is a primitive int, so it is always bound, which matches the NOT NULL column; an
        // unset type is stored as 0.
        stmt.bindLong(2, entity.getType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AddCarListBean entity) {
        // Binds the same way as the DatabaseStatement overload, but for the raw Android
        // SQLiteStatement, so both overloads must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AddCarListBean readEntity(Cursor cursor, int offset) {
        AddCarListBean entity = new AddCarListBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AddCarListBean entity, int offset) {
        // Each column is read at offset plus its ordinal; for example, with offset 0 the name
        // comes from index 2. TYPE skips the null check because the column is NOT NULL.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setType(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AddCarListBean entity, long rowId) {
        // Copies the SQLite row id into the entity so that later updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AddCarListBean entity) {
        // A null entity yields a null key instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AddCarListBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
