/*
 * Stores StorageBean objects in a 21-column SQLite table through greenDAO's AbstractDao, keyed by
 * the bean's id1 on the auto-increment _id column. createTable lays out the columns in Properties
 * order: _id, TYPE, then nineteen text columns. bindValues writes a bean into a statement in that
 * order, and readKey and readEntity read it back from a cursor. After an insert,
 * updateKeyAfterInsert copies the new row id into the bean, so a bean inserted with a null id1
 * carries its key from then on. A new column needs the same position in Properties, createTable,
 * both bindValues methods and readEntity.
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
 * DAO for table "STORAGE_BEAN": goods being entered on the storage screens.
 */
public class StorageBeanDao extends AbstractDao<StorageBean, Long> {

    public static final String TABLENAME = "STORAGE_BEAN";

    /**
     * The columns of the table, in the order bindValues and readEntity use.
     */
    public static class Properties {
        /**
         * This is the only property marked as primary key (true); it maps id1 to the _id column.
         * Every ordinal gives the bind index as ordinal plus one and the cursor column as offset
         * plus ordinal. For example, Price at ordinal 15 binds at index 16 and is read from offset
         * + 15.
         */
        public final static Property Id1 = new Property(0, Long.class, "id1", true, "_id");
        /**
         * TYPE is the only non-text column besides the key and is declared NOT NULL, matching the
         * primitive int in the bean.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        /**
         * The nineteen text properties start with Name, and the rest follow alphabetically. This
         * is not the bean's declaration order, so bind and read positions must come from these
         * ordinals.
         */
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Car_no = new Property(3, String.class, "car_no", false, "CAR_NO");
        public final static Property Cargo_no = new Property(4, String.class, "cargo_no", false, "CARGO_NO");
        public final static Property Ctn = new Property(5, String.class, "ctn", false, "CTN");
        public final static Property Describe = new Property(6, String.class, "describe", false, "DESCRIBE");
        public final static Property High = new Property(7, String.class, "high", false, "HIGH");
        public final static Property Image = new Property(8, String.class, "image", false, "IMAGE");
        public final static Property Length = new Property(9, String.class, "length", false, "LENGTH");
        public final static Property Material = new Property(10, String.class, "material", false, "MATERIAL");
        public final static Property Model = new Property(11, String.class, "model", false, "MODEL");
        public final static Property Number = new Property(12, String.class, "number", false, "NUMBER");
        public final static Property Packing = new Property(13, String.class, "packing", false, "PACKING");
        public final static Property Position_id = new Property(14, String.class, "position_id", false, "POSITION_ID");
        public final static Property Price = new Property(15, String.class, "price", false, "PRICE");
        public final static Property Remark = new Property(16, String.class, "remark", false, "REMARK");
        public final static Property Scal_weight = new Property(17, String.class, "scal_weight", false, "SCAL_WEIGHT");
        public final static Property Uploading_image = new Property(18, String.class, "uploading_image", false, "UPLOADING_IMAGE");
        public final static Property Volume = new Property(19, String.class, "volume", false, "VOLUME");
        public final static Property Wide = new Property(20, String.class, "wide", false, "WIDE");
    }

    public StorageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table; with ifNotExists the statement is skipped when the table is there. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out _id values larger than any this table has used, so a
        // deleted row's id is not given to a new row. TYPE is the only NOT NULL column, so every
        // other text column may be left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"STORAGE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"CAR_NO\" TEXT," +
                "\"CARGO_NO\" TEXT," +
                "\"CTN\" TEXT," +
                "\"DESCRIBE\" TEXT," +
                "\"HIGH\" TEXT," +
                "\"IMAGE\" TEXT," +
                "\"LENGTH\" TEXT," +
                "\"MATERIAL\" TEXT," +
                "\"MODEL\" TEXT," +
                "\"NUMBER\" TEXT," +
                "\"PACKING\" TEXT," +
                "\"POSITION_ID\" TEXT," +
                "\"PRICE\" TEXT," +
                "\"REMARK\" TEXT," +
                "\"SCAL_WEIGHT\" TEXT," +
                "\"UPLOADING_IMAGE\" TEXT," +
                "\"VOLUME\" TEXT," +
                "\"WIDE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StorageBean entity) {
        // Statements are reused between rows, and SQLite keeps bindings until cleared. Without
        // this step, a field that is null in this bean would still carry the previous bean's
        // value.
        stmt.clearBindings();
        Long id1 = entity.getId1();
        // A null id1 leaves index 1 unbound, so an insert passes NULL for _id and SQLite chooses
        // the id. A non-null id1 is written as it is.
        if (id1 != null) {
            stmt.bindLong(1, id1);
        }
        // A primitive is always bound, so a bean whose type was never set stores 0.
        stmt.bindLong(2, entity.getType());
        String name = entity.getName();
        // Each text field is bound only when it is non-null. An index left unbound after
        // clearBindings stores NULL, which readEntity turns back into null.
        if (name != null) {
            stmt.bindString(3, name);
        }
        String car_no = entity.getCar_no();
        if (car_no != null) {
            stmt.bindString(4, car_no);
        }
        String cargo_no = entity.getCargo_no();
        if (cargo_no != null) {
            stmt.bindString(5, cargo_no);
        }
        String ctn = entity.getCtn();
        if (ctn != null) {
            stmt.bindString(6, ctn);
        }
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(8, high);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(10, length);
        }
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(11, material);
        }
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(12, model);
        }
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(13, number);
        }
        String packing = entity.getPacking();
        if (packing != null) {
            stmt.bindString(14, packing);
        }
        String position_id = entity.getPosition_id();
        if (position_id != null) {
            stmt.bindString(15, position_id);
        }
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(16, price);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(17, remark);
        }
        String scal_weight = entity.getScal_weight();
        if (scal_weight != null) {
            stmt.bindString(18, scal_weight);
        }
        String uploading_image = entity.getUploading_image();
        if (uploading_image != null) {
            stmt.bindString(19, uploading_image);
        }
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(20, volume);
        }
        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(21, wide);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StorageBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // match column for column.
        stmt.clearBindings();
        Long id1 = entity.getId1();
        if (id1 != null) {
            stmt.bindLong(1, id1);
        }
        stmt.bindLong(2, entity.getType());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String car_no = entity.getCar_no();
        if (car_no != null) {
            stmt.bindString(4, car_no);
        }
        String cargo_no = entity.getCargo_no();
        if (cargo_no != null) {
            stmt.bindString(5, cargo_no);
        }
        String ctn = entity.getCtn();
        if (ctn != null) {
            stmt.bindString(6, ctn);
        }
        String describe = entity.getDescribe();
        if (describe != null) {
            stmt.bindString(7, describe);
        }
        String high = entity.getHigh();
        if (high != null) {
            stmt.bindString(8, high);
        }
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }
        String length = entity.getLength();
        if (length != null) {
            stmt.bindString(10, length);
        }
        String material = entity.getMaterial();
        if (material != null) {
            stmt.bindString(11, material);
        }
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(12, model);
        }
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(13, number);
        }
        String packing = entity.getPacking();
        if (packing != null) {
            stmt.bindString(14, packing);
        }
        String position_id = entity.getPosition_id();
        if (position_id != null) {
            stmt.bindString(15, position_id);
        }
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(16, price);
        }
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(17, remark);
        }
        String scal_weight = entity.getScal_weight();
        if (scal_weight != null) {
            stmt.bindString(18, scal_weight);
        }
        String uploading_image = entity.getUploading_image();
        if (uploading_image != null) {
            stmt.bindString(19, uploading_image);
        }
        String volume = entity.getVolume();
        if (volume != null) {
            stmt.bindString(20, volume);
        }
        String wide = entity.getWide();
        if (wide != null) {
            stmt.bindString(21, wide);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is in the entity's first column at offset. A NULL there comes back as a null key
        // rather than being read as a number.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public StorageBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and fills it through the three-argument readEntity, so the column
        // mapping lives in one place.
        StorageBean entity = new StorageBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StorageBean entity, int offset) {
        // Columns are read at offset plus the property ordinal, where offset is the first column
        // of this entity in the cursor row. With offset 0, for example, PRICE is read from column
        // 15 and WIDE from column 20.
        entity.setId1(cursor.isNull(offset) ? null : cursor.getLong(offset));
        // TYPE is NOT NULL, so getInt needs no null check.
        entity.setType(cursor.getInt(offset + 1));
        // Each text column maps NULL back to null, so a bean with unset fields reads back with the
        // same fields unset.
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCar_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCargo_no(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCtn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescribe(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHigh(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLength(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMaterial(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setModel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNumber(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPacking(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPosition_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrice(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRemark(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setScal_weight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUploading_image(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVolume(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWide(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
    }

    @Override
    protected final Long updateKeyAfterInsert(StorageBean entity, long rowId) {
        // Receives the row id SQLite gave the insert, which for an INTEGER PRIMARY KEY column is
        // the _id value itself. For example, rowId 12 leaves id1 = 12 and returns 12 as the key.
        entity.setId1(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StorageBean entity) {
        // A null entity gives a null key; otherwise the result is id1, which is itself null for a
        // bean never inserted.
        return entity != null ? entity.getId1() : null;
    }

    @Override
    public boolean hasKey(StorageBean entity) {
        // A bean counts as keyed once id1 is non-null, whether the caller set it, readEntity
        // filled it or an insert wrote it back.
        return entity.getId1() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
