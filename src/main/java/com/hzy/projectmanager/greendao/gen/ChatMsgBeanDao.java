/*
 * Maps ChatMsgBean objects to rows of CHAT_MSG_BEAN for greenDAO's AbstractDao, which calls these
 * hooks to create the table, bind an entity into a statement and rebuild entities from cursors.
 * Column order ties everything together: property ordinal n is cursor offset n and statement index
 * n + 1. The table definition, both bindValues overloads and both readEntity methods must
 * therefore change together. The long key lives in the auto-increment _id column and is copied
 * back into the entity after insert.
 */
package com.hzy.projectmanager.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.hzy.modulebase.bean.chat.ChatMsgBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHAT_MSG_BEAN".
 */
public class ChatMsgBeanDao extends AbstractDao<ChatMsgBean, Long> {

    public static final String TABLENAME = "CHAT_MSG_BEAN";

    /**
     * Properties of entity ChatMsgBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes id the primary key property, matching the only key column in the
         * table.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property GroupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property GroupInviter = new Property(4, String.class, "groupInviter", false, "GROUP_INVITER");
        public final static Property Reason = new Property(5, String.class, "reason", false, "REASON");
        /**
         * status and unReadCount are primitive ints, so they can never be null and their columns
         * are declared NOT NULL.
         */
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property UnReadCount = new Property(7, int.class, "unReadCount", false, "UN_READ_COUNT");
    }

    public ChatMsgBeanDao(DaoConfig config) {
        super(config);
    }

    public ChatMsgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAT_MSG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"GROUP_ID\" TEXT," + // 2: groupId
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"GROUP_INVITER\" TEXT," + // 4: groupInviter
                "\"REASON\" TEXT," + // 5: reason
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"UN_READ_COUNT\" INTEGER NOT NULL );"); // 7: unReadCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAT_MSG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMsgBean entity) {
        // Clearing first matters because statements are reused; a null field is simply not bound
        // and must read as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves index 1 unbound, so SQLite's AUTOINCREMENT picks the key, for
            // example 6 when 5 is the largest id ever used.
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
 
        String groupInviter = entity.getGroupInviter();
        if (groupInviter != null) {
            stmt.bindString(5, groupInviter);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(6, reason);
        }
        // Indices are ordinal plus one, so status at ordinal 6 binds to index 7; these ints are
        // bound unconditionally.
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getUnReadCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMsgBean entity) {
        // Same bindings as the overload above for the platform statement type; any column change
        // must be mirrored in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
 
        String groupInviter = entity.getGroupInviter();
        if (groupInviter != null) {
            stmt.bindString(5, groupInviter);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(6, reason);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getUnReadCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this row's slice of the cursor, starting at
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChatMsgBean readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-field constructor, so the argument order must match
        // the property ordinals; each NULL text column is checked and passed as null.
        ChatMsgBean entity = new ChatMsgBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // groupInviter
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // reason
            cursor.getInt(offset + 6), // status
            cursor.getInt(offset + 7) // unReadCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChatMsgBean entity, int offset) {
        // Refills an existing entity in place, reading the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGroupInviter(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReason(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setUnReadCount(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChatMsgBean entity, long rowId) {
        // Copies SQLite's row id into the entity, so an insert with a null id leaves the object
        // holding its new key, such as 6.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChatMsgBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChatMsgBean entity) {
        // Reports whether the entity carries a key; a fresh object with a null id has none until
        // it is inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
