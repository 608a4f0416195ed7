/*
 * Maps ShopModel objects to rows of the SHOP_MODEL SQLite table for greenDAO, with user_id as the
 * long primary key stored in the _id column. createTable and dropTable manage the schema.
 * bindValues writes an entity into a statement by 1-based parameter index, while readKey and both
 * readEntity forms read a row back by 0-based column offset. The column order in Properties,
 * createTable, the binders and the readers must therefore stay the same.
 */
package com.briterio.easyboss.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.briterio.easyboss.model.Bean.ShopModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_MODEL".
*/
public class ShopModelDao extends AbstractDao<ShopModel, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so a rename must change
     * those strings too.
     */
    public static final String TABLENAME = "SHOP_MODEL";

    /**
     * Properties of entity ShopModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal; only User_id is flagged as the
         * primary key, and it lives in the column named _id rather than user_id.
         */
        public final static Property User_id = new Property(0, long.class, "user_id", true, "_id");
        public final static Property Real_name = new Property(1, String.class, "real_name", false, "real_name");
        public final static Property Shop_status = new Property(2, int.class, "shop_status", false, "shop_status");
        public final static Property Mobile = new Property(3, String.class, "mobile", false, "mobile");
        public final static Property Detail_address = new Property(4, String.class, "detail_address", false, "detail_address");
        public final static Property Business_address = new Property(5, String.class, "business_address", false, "business_address");
        public final static Property Business_contactor = new Property(6, String.class, "business_contactor", false, "business_contactor");
        public final static Property Simple_name = new Property(7, String.class, "simple_name", false, "simple_name");
    }


    public ShopModelDao(DaoConfig config) {
        super(config);
    }
    
    public ShopModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "SHOP_MODEL"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"real_name\" TEXT," + // 1: real_name
                "\"shop_status\" INTEGER NOT NULL ," + // 2: shop_status
                "\"mobile\" TEXT," + // 3: mobile
                "\"detail_address\" TEXT," + // 4: detail_address
                "\"business_address\" TEXT," + // 5: business_address
                "\"business_contactor\" TEXT," + // 6: business_contactor
                "\"simple_name\" TEXT);"); // 7: simple_name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Likewise, ifExists true yields DROP TABLE IF EXISTS "SHOP_MODEL", which does not fail
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ShopModel entity) {
        // greenDAO reuses statements between entities, so clearing first makes every parameter
        // left unbound below go in as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
        // Parameter indexes start at 1, one above the matching Property ordinal: user_id is
        // ordinal 0 and parameter 1.
        stmt.bindLong(1, entity.getUser_id());
 
        String real_name = entity.getReal_name();
        // A null string is skipped, not bound. For example, an entity with mobile null leaves
        // parameter 4 unbound, so the column is written as NULL, and readEntity later sees isNull
        // at offset + 3 and restores null.
        if (real_name != null) {
            stmt.bindString(2, real_name);
        }
        // shop_status is always bound because it is a primitive int and its column is NOT NULL.
        stmt.bindLong(3, entity.getShop_status());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String detail_address = entity.getDetail_address();
        if (detail_address != null) {
            stmt.bindString(5, detail_address);
        }
 
        String business_address = entity.getBusiness_address();
        if (business_address != null) {
            stmt.bindString(6, business_address);
        }
 
        String business_contactor = entity.getBusiness_contactor();
        if (business_contactor != null) {
            stmt.bindString(7, business_contactor);
        }
 
        String simple_name = entity.getSimple_name();
        if (simple_name != null) {
            stmt.bindString(8, simple_name);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShopModel entity) {
        // Same binding as the DatabaseStatement overload, for an android SQLiteStatement; the two
        // must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getUser_id());
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(2, real_name);
        }
        stmt.bindLong(3, entity.getShop_status());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(4, mobile);
        }
 
        String detail_address = entity.getDetail_address();
        if (detail_address != null) {
            stmt.bindString(5, detail_address);
        }
 
        String business_address = entity.getBusiness_address();
        if (business_address != null) {
            stmt.bindString(6, business_address);
        }
 
        String business_contactor = entity.getBusiness_contactor();
        if (business_contactor != null) {
            stmt.bindString(7, business_contactor);
        }
 
        String simple_name = entity.getSimple_name();
        if (simple_name != null) {
            stmt.bindString(8, simple_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, found at the offset where this entity's columns
        // begin in the cursor.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShopModel readEntity(Cursor cursor, int offset) {
        // Column i of the entity sits at offset + i, so with offset 2 mobile is read from cursor
        // column 5. Text columns are checked with isNull so that NULL becomes null, while user_id
        // and shop_status are read straight as numbers.
        ShopModel entity = new ShopModel( //
            cursor.getLong(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // real_name
            cursor.getInt(offset + 2), // shop_status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // detail_address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // business_address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // business_contactor
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // simple_name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShopModel entity, int offset) {
        // Fills an existing entity in place, using the same columns and null rules as the
        // constructing form above.
        entity.setUser_id(cursor.getLong(offset + 0));
        entity.setReal_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShop_status(cursor.getInt(offset + 2));
        entity.setMobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDetail_address(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBusiness_address(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBusiness_contactor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSimple_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ShopModel entity, long rowId) {
        // In SQLite an INTEGER PRIMARY KEY column is an alias for the row id, so the id returned
        // by the insert becomes the entity's user_id.
        entity.setUser_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShopModel entity) {
        // A null entity yields a null key; otherwise the user_id value is boxed to Long.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ShopModel entity) {
        // Always throws, so any call to hasKey for a ShopModel ends in
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update statements for ShopModel entities.
        return true;
    }
    
}
