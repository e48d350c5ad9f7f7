/*
 * Maps ChatItemEntry objects to and from the 23-column CHAT_ITEM_ENTRY SQLite table for greenDAO's
 * AbstractDao, which calls every method here. createTable fixes the column order. The Properties
 * ordinals, the 1-based bind indexes in both bindValues overloads and the cursor offsets in both
 * readEntity overloads all follow that same order, so adding or moving a column means changing all
 * four places together. On insert the base class binds an entity, runs the statement and passes
 * the new row id to updateKeyAfterInsert; on load it calls readKey and readEntity on the query
 * cursor. Nullable columns become SQL NULL because their slot is left unbound.
 */
package com.veldador.chatapp.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.veldador.chatapp.database.ChatItemEntry;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_ITEM_ENTRY".
*/
public class ChatItemEntryDao extends AbstractDao<ChatItemEntry, Long> {

    /**
     * createTable and dropTable write this same name literally into their SQL, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "CHAT_ITEM_ENTRY";

    /**
     * Properties of entity ChatItemEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position (0 to 22) that readEntity uses as an offset,
         * and the bind index is that position plus one; only Id is flagged as primary key, and it
         * maps to the "_id" column rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AnotherId = new Property(2, String.class, "anotherId", false, "ANOTHER_ID");
        public final static Property AnotherName = new Property(3, String.class, "anotherName", false, "ANOTHER_NAME");
        public final static Property AnotherAvatar = new Property(4, String.class, "anotherAvatar", false, "ANOTHER_AVATAR");
        public final static Property SendId = new Property(5, String.class, "sendId", false, "SEND_ID");
        public final static Property SendName = new Property(6, String.class, "sendName", false, "SEND_NAME");
        public final static Property SendAvatar = new Property(7, String.class, "sendAvatar", false, "SEND_AVATAR");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        /**
         * A nullable Long rather than a primitive, because SEND_TIME has no NOT NULL constraint
         * and readEntity returns a NULL column as null.
         */
        public final static Property SendTime = new Property(9, Long.class, "sendTime", false, "SEND_TIME");
        /**
         * The int properties line up with NOT NULL INTEGER columns, so they are bound and read
         * without any null check.
         */
        public final static Property ChatType = new Property(10, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property IsRead = new Property(11, int.class, "isRead", false, "IS_READ");
        public final static Property Status = new Property(12, int.class, "status", false, "STATUS");
        public final static Property DataPath = new Property(13, String.class, "dataPath", false, "DATA_PATH");
        public final static Property DataUri = new Property(14, String.class, "dataUri", false, "DATA_URI");
        public final static Property ImgWidth = new Property(15, int.class, "imgWidth", false, "IMG_WIDTH");
        public final static Property ImgHeight = new Property(16, int.class, "imgHeight", false, "IMG_HEIGHT");
        public final static Property Duration = new Property(17, int.class, "duration", false, "DURATION");
        public final static Property Extra = new Property(18, String.class, "extra", false, "EXTRA");
        public final static Property LocalDataUri = new Property(19, String.class, "localDataUri", false, "LOCAL_DATA_URI");
        public final static Property OrderTime = new Property(20, Long.class, "orderTime", false, "ORDER_TIME");
        public final static Property ChatId = new Property(21, String.class, "chatId", false, "CHAT_ID");
        public final static Property RemarkName = new Property(22, String.class, "remarkName", false, "REMARK_NAME");
    }


    /**
     * The one-argument form builds a DAO with no session; DaoSession uses the two-argument form
     * below, which ties the DAO to that session.
     */
    public ChatItemEntryDao(DaoConfig config) {
        super(config);
    }
    
    public ChatItemEntryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips the statement when the table already exists, e.g. on
        // a repeated startup; with false, a second call fails because the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id stops SQLite from reusing the id of a deleted row. USER_ID,
        // ANOTHER_ID, ANOTHER_NAME, SEND_ID, SEND_NAME and six of the INTEGER columns are NOT
        // NULL, and bindValues and readEntity rely on that by skipping null checks for them.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_ITEM_ENTRY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT NOT NULL ," + // 1: userId
                "\"ANOTHER_ID\" TEXT NOT NULL ," + // 2: anotherId
                "\"ANOTHER_NAME\" TEXT NOT NULL ," + // 3: anotherName
                "\"ANOTHER_AVATAR\" TEXT," + // 4: anotherAvatar
                "\"SEND_ID\" TEXT NOT NULL ," + // 5: sendId
                "\"SEND_NAME\" TEXT NOT NULL ," + // 6: sendName
                "\"SEND_AVATAR\" TEXT," + // 7: sendAvatar
                "\"CONTENT\" TEXT," + // 8: content
                "\"SEND_TIME\" INTEGER," + // 9: sendTime
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 10: chatType
                "\"IS_READ\" INTEGER NOT NULL ," + // 11: isRead
                "\"STATUS\" INTEGER NOT NULL ," + // 12: status
                "\"DATA_PATH\" TEXT," + // 13: dataPath
                "\"DATA_URI\" TEXT," + // 14: dataUri
                "\"IMG_WIDTH\" INTEGER NOT NULL ," + // 15: imgWidth
                "\"IMG_HEIGHT\" INTEGER NOT NULL ," + // 16: imgHeight
                "\"DURATION\" INTEGER NOT NULL ," + // 17: duration
                "\"EXTRA\" TEXT," + // 18: extra
                "\"LOCAL_DATA_URI\" TEXT," + // 19: localDataUri
                "\"ORDER_TIME\" INTEGER," + // 20: orderTime
                "\"CHAT_ID\" TEXT," + // 21: chatId
                "\"REMARK_NAME\" TEXT);"); // 22: remarkName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; with true the
        // call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_ITEM_ENTRY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatItemEntry entity) {
        // Clearing first leaves every slot not bound below as NULL, so a field that is null here
        // does not keep the value bound for the previous entity when the statement is reused.
        stmt.clearBindings();
 
        // A null id leaves slot 1 NULL, so SQLite assigns the next id on insert; an id that is
        // already set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // No null check here: these getters feed NOT NULL columns, so userId, anotherId and
        // anotherName must be set before the entity is inserted or updated.
        stmt.bindString(2, entity.getUserId());
        stmt.bindString(3, entity.getAnotherId());
        stmt.bindString(4, entity.getAnotherName());
 
        // Nullable field pattern: the value is bound only when present, otherwise the cleared slot
        // stays NULL.
        String anotherAvatar = entity.getAnotherAvatar();
        if (anotherAvatar != null) {
            stmt.bindString(5, anotherAvatar);
        }
        // sendId and sendName also feed NOT NULL columns and are bound unconditionally, under the
        // same precondition.
        stmt.bindString(6, entity.getSendId());
        stmt.bindString(7, entity.getSendName());
 
        String sendAvatar = entity.getSendAvatar();
        if (sendAvatar != null) {
            stmt.bindString(8, sendAvatar);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
 
        // A null sendTime leaves SEND_TIME NULL, and both readEntity overloads turn that back into
        // null.
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(10, sendTime);
        }
        // The primitive ints widen to long for bindLong; they always hold a value, so no NULL is
        // ever written to these columns.
        stmt.bindLong(11, entity.getChatType());
        stmt.bindLong(12, entity.getIsRead());
        stmt.bindLong(13, entity.getStatus());
 
        String dataPath = entity.getDataPath();
        if (dataPath != null) {
            stmt.bindString(14, dataPath);
        }
 
        String dataUri = entity.getDataUri();
        if (dataUri != null) {
            stmt.bindString(15, dataUri);
        }
        stmt.bindLong(16, entity.getImgWidth());
        stmt.bindLong(17, entity.getImgHeight());
        stmt.bindLong(18, entity.getDuration());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(19, extra);
        }
 
        String localDataUri = entity.getLocalDataUri();
        if (localDataUri != null) {
            stmt.bindString(20, localDataUri);
        }
 
        Long orderTime = entity.getOrderTime();
        if (orderTime != null) {
            stmt.bindLong(21, orderTime);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(22, chatId);
        }
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(23, remarkName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatItemEntry entity) {
        // Same layout as the DatabaseStatement overload, but on Android's SQLiteStatement, whose
        // bindString throws IllegalArgumentException for null; a missing userId, anotherId,
        // anotherName, sendId or sendName therefore surfaces as that exception. Both overloads
        // need the same index order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getUserId());
        stmt.bindString(3, entity.getAnotherId());
        stmt.bindString(4, entity.getAnotherName());
 
        String anotherAvatar = entity.getAnotherAvatar();
        if (anotherAvatar != null) {
            stmt.bindString(5, anotherAvatar);
        }
        stmt.bindString(6, entity.getSendId());
        stmt.bindString(7, entity.getSendName());
 
        String sendAvatar = entity.getSendAvatar();
        if (sendAvatar != null) {
            stmt.bindString(8, sendAvatar);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(10, sendTime);
        }
        stmt.bindLong(11, entity.getChatType());
        stmt.bindLong(12, entity.getIsRead());
        stmt.bindLong(13, entity.getStatus());
 
        String dataPath = entity.getDataPath();
        if (dataPath != null) {
            stmt.bindString(14, dataPath);
        }
 
        String dataUri = entity.getDataUri();
        if (dataUri != null) {
            stmt.bindString(15, dataUri);
        }
        stmt.bindLong(16, entity.getImgWidth());
        stmt.bindLong(17, entity.getImgHeight());
        stmt.bindLong(18, entity.getDuration());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(19, extra);
        }
 
        String localDataUri = entity.getLocalDataUri();
        if (localDataUri != null) {
            stmt.bindString(20, localDataUri);
        }
 
        Long orderTime = entity.getOrderTime();
        if (orderTime != null) {
            stmt.bindLong(21, orderTime);
        }
 
        String chatId = entity.getChatId();
        if (chatId != null) {
            stmt.bindString(22, chatId);
        }
 
        String remarkName = entity.getRemarkName();
        if (remarkName != null) {
            stmt.bindString(23, remarkName);
        }
    }

    /**
     * Reads only the primary key at column offset + 0 and returns null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChatItemEntry readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, starting at column offset; e.g. offset 0 reads id from
        // column 0 and remarkName from column 22, while offset 10 reads them from columns 10 and
        // 32. NOT NULL columns are read directly and nullable ones go through isNull, so the
        // constructor gets null instead of a converted value.
        ChatItemEntry entity = new ChatItemEntry(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // userId
            cursor.getString(offset + 2), // anotherId
            cursor.getString(offset + 3), // anotherName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // anotherAvatar
            cursor.getString(offset + 5), // sendId
            cursor.getString(offset + 6), // sendName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sendAvatar
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // sendTime
            cursor.getInt(offset + 10), // chatType
            cursor.getInt(offset + 11), // isRead
            cursor.getInt(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // dataPath
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dataUri
            cursor.getInt(offset + 15), // imgWidth
            cursor.getInt(offset + 16), // imgHeight
            cursor.getInt(offset + 17), // duration
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // extra
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // localDataUri
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // orderTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // chatId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // remarkName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChatItemEntry entity, int offset) {
        // Overwrites every field of an existing object from the row, in the same column order as
        // the constructor form, so the object matches the database without a new instance being
        // created.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getString(offset + 1));
        entity.setAnotherId(cursor.getString(offset + 2));
        entity.setAnotherName(cursor.getString(offset + 3));
        entity.setAnotherAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSendId(cursor.getString(offset + 5));
        entity.setSendName(cursor.getString(offset + 6));
        entity.setSendAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSendTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setChatType(cursor.getInt(offset + 10));
        entity.setIsRead(cursor.getInt(offset + 11));
        entity.setStatus(cursor.getInt(offset + 12));
        entity.setDataPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDataUri(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setImgWidth(cursor.getInt(offset + 15));
        entity.setImgHeight(cursor.getInt(offset + 16));
        entity.setDuration(cursor.getInt(offset + 17));
        entity.setExtra(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocalDataUri(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setOrderTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setChatId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRemarkName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChatItemEntry entity, long rowId) {
        // rowId is the SQLite rowid of the inserted row, which equals _id because _id is an
        // INTEGER PRIMARY KEY; storing it lets the same object be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChatItemEntry entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChatItemEntry entity) {
        // Unlike getKey, a null entity here throws NullPointerException; false means the entity
        // has not been given an id yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class these entities can be changed in place, which is
        // what the setter-based readEntity and updateKeyAfterInsert above do.
        return true;
    }
    
}
