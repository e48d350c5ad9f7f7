/*
 * Maps MessageItemEntry objects to rows of the MESSAGE_ITEM_ENTRY table for greenDAO. The
 * Properties ordinals, the column order in createTable, the bind indexes in both bindValues
 * methods and the cursor offsets in readEntity all follow one layout: ordinal n is column n, bind
 * index n + 1 and cursor offset + n. greenDAO calls bindValues on insert and update, readKey and
 * readEntity on queries, and updateKeyAfterInsert to copy the new row id into the entity. A column
 * change must touch all of these places together.
 */
package com.veldador.chatapp.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldador.chatapp.database.MessageItemEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MESSAGE_ITEM_ENTRY".
*/
public class MessageItemEntryDao extends AbstractDao<MessageItemEntry, Long> {

    public static final String TABLENAME = "MESSAGE_ITEM_ENTRY";

    /**
     * Properties of entity MessageItemEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary key property and maps to column "_id"; the other twelve are plain
         * columns whose names can be used in QueryBuilder conditions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AnotherId = new Property(2, String.class, "anotherId", false, "ANOTHER_ID");
        public final static Property AnotherName = new Property(3, String.class, "anotherName", false, "ANOTHER_NAME");
        public final static Property AnotherAvatar = new Property(4, String.class, "anotherAvatar", false, "ANOTHER_AVATAR");
        public final static Property LastContent = new Property(5, String.class, "lastContent", false, "LAST_CONTENT");
        public final static Property LastTime = new Property(6, Long.class, "lastTime", false, "LAST_TIME");
        /**
         * Unread and Status are primitive int and can never be null; createTable marks their
         * columns NOT NULL, and readEntity reads them without an isNull check.
         */
        public final static Property Unread = new Property(7, int.class, "unread", false, "UNREAD");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property RemarkName = new Property(9, String.class, "remarkName", false, "REMARK_NAME");
        /**
         * NotDistrub and IsTop are Integer, so a null value is stored as SQL NULL.
         */
        public final static Property NotDistrub = new Property(10, Integer.class, "notDistrub", false, "NOT_DISTRUB");
        public final static Property IsTop = new Property(11, Integer.class, "isTop", false, "IS_TOP");
        public final static Property ChatBackground = new Property(12, String.class, "chatBackground", false, "CHAT_BACKGROUND");
    }


    public MessageItemEntryDao(DaoConfig config) {
        super(config);
    }
    
    public MessageItemEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true gives "CREATE TABLE IF NOT EXISTS", so a repeated call leaves an
        // existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ITEM_ENTRY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ANOTHER_ID\" TEXT," + // 2: anotherId
                "\"ANOTHER_NAME\" TEXT," + // 3: anotherName
                "\"ANOTHER_AVATAR\" TEXT," + // 4: anotherAvatar
                "\"LAST_CONTENT\" TEXT," + // 5: lastContent
                "\"LAST_TIME\" INTEGER," + // 6: lastTime
                "\"UNREAD\" INTEGER NOT NULL ," + // 7: unread
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"REMARK_NAME\" TEXT," + // 9: remarkName
                "\"NOT_DISTRUB\" INTEGER," + // 10: notDistrub
                "\"IS_TOP\" INTEGER," + // 11: isTop
                "\"CHAT_BACKGROUND\" TEXT);"); // 12: chatBackground
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets the drop succeed when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ITEM_ENTRY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageItemEntry entity) {
        // Clearing first matters because a null field is skipped rather than bound; its slot then
        // reads as NULL instead of keeping the value bound for a previous entity on a reused
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so SQLite assigns a new row id on insert.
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
 
        String anotherName = entity.getAnotherName();
        if (anotherName != null) {
            stmt.bindString(4, anotherName);
        }
 
        String anotherAvatar = entity.getAnotherAvatar();
        if (anotherAvatar != null) {
            stmt.bindString(5, anotherAvatar);
        }
 
        String lastContent = entity.getLastContent();
        if (lastContent != null) {
            stmt.bindString(6, lastContent);
        }
 
        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(7, lastTime);
        }
        // Bound without a null check because getUnread and getStatus return primitives; indexes 8
        // and 9 match ordinals 7 and 8.
        stmt.bindLong(8, entity.getUnread());
        stmt.bindLong(9, entity.getStatus());
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(10, remarkName);
        }
 
        Integer notDistrub = entity.getNotDistrub();
        if (notDistrub != null) {
            stmt.bindLong(11, notDistrub);
        }
 
        Integer isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(12, isTop);
        }
 
        String chatBackground = entity.getChatBackground();
        if (chatBackground != null) {
            stmt.bindString(13, chatBackground);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageItemEntry entity) {
        // Same binding as the DatabaseStatement overload but for the platform SQLiteStatement; the
        // two methods must stay in step.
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
 
        String anotherName = entity.getAnotherName();
        if (anotherName != null) {
            stmt.bindString(4, anotherName);
        }
 
        String anotherAvatar = entity.getAnotherAvatar();
        if (anotherAvatar != null) {
            stmt.bindString(5, anotherAvatar);
        }
 
        String lastContent = entity.getLastContent();
        if (lastContent != null) {
            stmt.bindString(6, lastContent);
        }
 
        Long lastTime = entity.getLastTime();
        if (lastTime != null) {
            stmt.bindLong(7, lastTime);
        }
        stmt.bindLong(8, entity.getUnread());
        stmt.bindLong(9, entity.getStatus());
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(10, remarkName);
        }
 
        Integer notDistrub = entity.getNotDistrub();
        if (notDistrub != null) {
            stmt.bindLong(11, notDistrub);
        }
 
        Integer isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindLong(12, isTop);
        }
 
        String chatBackground = entity.getChatBackground();
        if (chatBackground != null) {
            stmt.bindString(13, chatBackground);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor, and the key is at offset
        // + 0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageItemEntry readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order 0 to 12. Each nullable column is checked with
        // isNull first, so a NULL stays null instead of being read as a number or string.
        MessageItemEntry entity = new MessageItemEntry(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // anotherId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // anotherName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // anotherAvatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastContent
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // lastTime
            cursor.getInt(offset + 7), // unread
            cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remarkName
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // notDistrub
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // isTop
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // chatBackground
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageItemEntry entity, int offset) {
        // Refills an existing entity with the same column-to-field mapping as the constructor
        // form, overwriting every field, including those that are NULL in the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnotherId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnotherName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAnotherAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        // unread and status are read directly because their columns are NOT NULL.
        entity.setUnread(cursor.getInt(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setRemarkName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNotDistrub(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setIsTop(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setChatBackground(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MessageItemEntry entity, long rowId) {
        // The new row id is written into the entity, so hasKey turns true and later updates or
        // deletes target this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageItemEntry entity) {
        // Returns null both for a null entity and for one not yet inserted, whose id is still
        // null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MessageItemEntry entity) {
        // True once the id is set, for example by updateKeyAfterInsert; the entity passed in must
        // not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update existing rows of this entity.
        return true;
    }
    
}
