/*
 * Maps ChatUserRemark objects to and from the seven-column CHAT_USER_REMARK table under greenDAO's
 * AbstractDao, following the same pattern ChatItemEntryDao uses for its table. The column order in
 * createTable, the Properties ordinals, the 1-based bind indexes and readEntity's offsets must
 * stay in agreement. Every column except _id is nullable TEXT, so each field is bound only when
 * non-null and read back through an isNull check. An entity with only some fields set stores NULL
 * for the rest.
 */
package com.veldador.chatapp.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldador.chatapp.database.ChatUserRemark;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_USER_REMARK".
*/
public class ChatUserRemarkDao extends AbstractDao<ChatUserRemark, Long> {

    public static final String TABLENAME = "CHAT_USER_REMARK";

    /**
     * Properties of entity ChatUserRemark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key and maps to "_id"; ordinals 1 to 6 match the TEXT columns, and each
         * bind index is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AnotherId = new Property(2, String.class, "anotherId", false, "ANOTHER_ID");
        public final static Property RemarkName = new Property(3, String.class, "remarkName", false, "REMARK_NAME");
        public final static Property Tags = new Property(4, String.class, "tags", false, "TAGS");
        public final static Property UserCenterId = new Property(5, String.class, "userCenterId", false, "USER_CENTER_ID");
        public final static Property ErpUserId = new Property(6, String.class, "erpUserId", false, "ERP_USER_ID");
    }


    public ChatUserRemarkDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession calls this form so the DAO belongs to that session.
     */
    public ChatUserRemarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table makes the statement a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may hand out an id again
        // after the row holding the largest id is deleted. No column is NOT NULL, so even an
        // entity with every field null can be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_USER_REMARK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ANOTHER_ID\" TEXT," + // 2: anotherId
                "\"REMARK_NAME\" TEXT," + // 3: remarkName
                "\"TAGS\" TEXT," + // 4: tags
                "\"USER_CENTER_ID\" TEXT," + // 5: userCenterId
                "\"ERP_USER_ID\" TEXT);"); // 6: erpUserId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_USER_REMARK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatUserRemark entity) {
        // Clearing leaves any field not bound below as NULL, so a null field never inherits the
        // value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id lets SQLite choose the rowid on insert, normally the current largest plus one;
        // e.g. a largest id of 7 gives 8.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // All six text fields follow the same bind-if-present pattern, because none of their
        // columns forbid NULL.
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String anotherId = entity.getAnotherId();
        if (anotherId != null) {
            stmt.bindString(3, anotherId);
        }
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(4, remarkName);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(5, tags);
        }
 
        String userCenterId = entity.getUserCenterId();
        if (userCenterId != null) {
            stmt.bindString(6, userCenterId);
        }
 
        String erpUserId = entity.getErpUserId();
        if (erpUserId != null) {
            stmt.bindString(7, erpUserId);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatUserRemark entity) {
        // Same index layout as the DatabaseStatement overload; since every bindString is guarded,
        // a null field never reaches SQLiteStatement.bindString.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String anotherId = entity.getAnotherId();
        if (anotherId != null) {
            stmt.bindString(3, anotherId);
        }
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(4, remarkName);
        }
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(5, tags);
        }
 
        String userCenterId = entity.getUserCenterId();
        if (userCenterId != null) {
            stmt.bindString(6, userCenterId);
        }
 
        String erpUserId = entity.getErpUserId();
        if (erpUserId != null) {
            stmt.bindString(7, erpUserId);
        }
    }

    /**
     * The key sits at offset + 0; a NULL there gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatUserRemark readEntity(Cursor cursor, int offset) {
        // Each column is read with an isNull check, so SQL NULL comes back as Java null; offset
        // shifts the whole read, e.g. offset 3 reads id from column 3 and erpUserId from column 9.
        ChatUserRemark entity = new ChatUserRemark(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // anotherId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remarkName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tags
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userCenterId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // erpUserId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatUserRemark entity, int offset) {
        // Refreshes an existing object field by field from the same columns, replacing every
        // value, including those the row holds as NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnotherId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRemarkName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTags(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserCenterId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setErpUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatUserRemark entity, long rowId) {
        // rowId equals _id because _id is the INTEGER PRIMARY KEY alias of rowid; writing it back
        // gives the entity the key that later updates and deletes use.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatUserRemark entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatUserRemark entity) {
        // Throws NullPointerException for a null entity; false means no id has been assigned yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks these entities as changeable in place, which the setter-based methods above rely
        // on.
        return true;
    }
    
}
