/*
 * Binds the MineInfo model to a Realm table named class_MineInfo that holds 21 columns and uses
 * the integer userId as its primary key. A MineInfoColumnInfo resolves each column index once, and
 * each proxy reads and writes its own row through those indices via its ProxyState.
 * injectObjectContext fills that ProxyState from a construction context, which callers set just
 * before `new MineInfoRealmProxy()` and clear just after. Static methods create or check the table
 * and the schema, build objects from a JSONObject or a JsonReader stream, copy or update plain
 * objects into a Realm, insert rows in bulk through native table calls, and make detached copies.
 * equals and hashCode identify a proxy by its Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zb.lib_base.model.MineInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of MineInfo. It overrides every realmGet$/realmSet$ accessor so that a field access
 * goes to the current row rather than to a Java field. An instance works only once proxyState
 * holds a Realm and a row; the constructor supplies them, or the first accessor call does if that
 * call comes first.
 */
public class MineInfoRealmProxy extends MineInfo
    implements RealmObjectProxy, MineInfoRealmProxyInterface {

    /**
     * Holds the column index of each MineInfo field for one table, so accessors never look up
     * columns by name at run time. validateTable builds instances. An existing instance can be
     * refreshed in place with copyColumnInfoFrom or duplicated with clone.
     */
    static final class MineInfoColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * There is one index per persisted field. The constructor sets each one from the table,
         * and each stays in step with the name-to-index map passed to setIndicesMap.
         * copyColumnInfoFrom is the only other code in this class that writes them.
         */
        public long userIdIndex;
        public long nickIndex;
        public long imageIndex;
        public long moreImagesIndex;
        public long personalitySignIndex;
        public long birthdayIndex;
        public long ageIndex;
        public long sexIndex;
        public long heightIndex;
        public long constellationIndex;
        public long jobIndex;
        public long idAttestIndex;
        public long memberTypeIndex;
        public long memberExpireTimeIndex;
        public long provinceIdIndex;
        public long cityIdIndex;
        public long districtIdIndex;
        public long serviceTagsIndex;
        public long faceAttestIndex;
        public long surplusToDayLikeNumberIndex;
        public long surplusToDaySuperLikeNumberIndex;

        /**
         * Looks up all 21 columns by name in the given table. Each index is stored in its typed
         * field and also in a map keyed by the field name. The path and the class name MineInfo go
         * with every lookup, next to the field name.
         */
        MineInfoColumnInfo(String path, Table table) {
            // A capacity of 21 rounds up to a 32-bucket table whose 0.75 load threshold is 24. The
            // 21 puts below therefore never trigger a rehash.
            Map<String, Long> indicesMap = new HashMap<String, Long>(21);
            // Each field and its map entry are filled as a pair, so the typed fields and the map
            // give the same index for every name in this instance.
            this.userIdIndex = getValidColumnIndex(path, table, "MineInfo", "userId");
            indicesMap.put("userId", this.userIdIndex);
            this.nickIndex = getValidColumnIndex(path, table, "MineInfo", "nick");
            indicesMap.put("nick", this.nickIndex);
            this.imageIndex = getValidColumnIndex(path, table, "MineInfo", "image");
            indicesMap.put("image", this.imageIndex);
            this.moreImagesIndex = getValidColumnIndex(path, table, "MineInfo", "moreImages");
            indicesMap.put("moreImages", this.moreImagesIndex);
            this.personalitySignIndex = getValidColumnIndex(path, table, "MineInfo", "personalitySign");
            indicesMap.put("personalitySign", this.personalitySignIndex);
            this.birthdayIndex = getValidColumnIndex(path, table, "MineInfo", "birthday");
            indicesMap.put("birthday", this.birthdayIndex);
            this.ageIndex = getValidColumnIndex(path, table, "MineInfo", "age");
            indicesMap.put("age", this.ageIndex);
            this.sexIndex = getValidColumnIndex(path, table, "MineInfo", "sex");
            indicesMap.put("sex", this.sexIndex);
            this.heightIndex = getValidColumnIndex(path, table, "MineInfo", "height");
            indicesMap.put("height", this.heightIndex);
            this.constellationIndex = getValidColumnIndex(path, table, "MineInfo", "constellation");
            indicesMap.put("constellation", this.constellationIndex);
            this.jobIndex = getValidColumnIndex(path, table, "MineInfo", "job");
            indicesMap.put("job", this.jobIndex);
            this.idAttestIndex = getValidColumnIndex(path, table, "MineInfo", "idAttest");
            indicesMap.put("idAttest", this.idAttestIndex);
            this.memberTypeIndex = getValidColumnIndex(path, table, "MineInfo", "memberType");
            indicesMap.put("memberType", this.memberTypeIndex);
            this.memberExpireTimeIndex = getValidColumnIndex(path, table, "MineInfo", "memberExpireTime");
            indicesMap.put("memberExpireTime", this.memberExpireTimeIndex);
            this.provinceIdIndex = getValidColumnIndex(path, table, "MineInfo", "provinceId");
            indicesMap.put("provinceId", this.provinceIdIndex);
            this.cityIdIndex = getValidColumnIndex(path, table, "MineInfo", "cityId");
            indicesMap.put("cityId", this.cityIdIndex);
            this.districtIdIndex = getValidColumnIndex(path, table, "MineInfo", "districtId");
            indicesMap.put("districtId", this.districtIdIndex);
            this.serviceTagsIndex = getValidColumnIndex(path, table, "MineInfo", "serviceTags");
            indicesMap.put("serviceTags", this.serviceTagsIndex);
            this.faceAttestIndex = getValidColumnIndex(path, table, "MineInfo", "faceAttest");
            indicesMap.put("faceAttest", this.faceAttestIndex);
            this.surplusToDayLikeNumberIndex = getValidColumnIndex(path, table, "MineInfo", "surplusToDayLikeNumber");
            indicesMap.put("surplusToDayLikeNumber", this.surplusToDayLikeNumberIndex);
            this.surplusToDaySuperLikeNumberIndex = getValidColumnIndex(path, table, "MineInfo", "surplusToDaySuperLikeNumber");
            indicesMap.put("surplusToDaySuperLikeNumber", this.surplusToDaySuperLikeNumberIndex);

            // The map is handed to the base ColumnInfo only after all 21 entries are in place, so
            // any name lookup through the base class sees the complete set.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index of this instance with the indices of other. other must be a
         * MineInfoColumnInfo, or the cast throws ClassCastException. Because the update happens in
         * place, proxies that already hold a reference to this object see the new indices without
         * being rebuilt.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast is unchecked by any instanceof test. Passing the ColumnInfo of another
            // model class fails here before any field changes, so this instance is never left
            // partly overwritten.
            final MineInfoColumnInfo otherInfo = (MineInfoColumnInfo) other;
            this.userIdIndex = otherInfo.userIdIndex;
            this.nickIndex = otherInfo.nickIndex;
            this.imageIndex = otherInfo.imageIndex;
            this.moreImagesIndex = otherInfo.moreImagesIndex;
            this.personalitySignIndex = otherInfo.personalitySignIndex;
            this.birthdayIndex = otherInfo.birthdayIndex;
            this.ageIndex = otherInfo.ageIndex;
            this.sexIndex = otherInfo.sexIndex;
            this.heightIndex = otherInfo.heightIndex;
            this.constellationIndex = otherInfo.constellationIndex;
            this.jobIndex = otherInfo.jobIndex;
            this.idAttestIndex = otherInfo.idAttestIndex;
            this.memberTypeIndex = otherInfo.memberTypeIndex;
            this.memberExpireTimeIndex = otherInfo.memberExpireTimeIndex;
            this.provinceIdIndex = otherInfo.provinceIdIndex;
            this.cityIdIndex = otherInfo.cityIdIndex;
            this.districtIdIndex = otherInfo.districtIdIndex;
            this.serviceTagsIndex = otherInfo.serviceTagsIndex;
            this.faceAttestIndex = otherInfo.faceAttestIndex;
            this.surplusToDayLikeNumberIndex = otherInfo.surplusToDayLikeNumberIndex;
            this.surplusToDaySuperLikeNumberIndex = otherInfo.surplusToDaySuperLikeNumberIndex;

            // The map is taken from the same source object as the fields, so name lookups agree
            // with the indices just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the base class's clone narrowed to this type, so callers receive the per-field
         * indices without a further cast. All index fields are primitive longs, so a
         * field-by-field copy gives the clone its own values.
         */
        @Override
        public final MineInfoColumnInfo clone() {
            return (MineInfoColumnInfo) super.clone();
        }

    }
    /**
     * Reference to the column indices taken from the construction context. It is the same object,
     * not a copy, so a later copyColumnInfoFrom on that object changes the indices this proxy
     * uses.
     */
    private MineInfoColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It is null until injectObjectContext runs,
     * which is why every accessor checks it first.
     */
    private ProxyState<MineInfo> proxyState;
    /**
     * Field names in the same order in which initTable adds the columns and
     * createRealmObjectSchema declares the properties. getFieldNames returns this list unchanged.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is built once, when the class is initialized. It is filled in full before it is
        // wrapped, so no caller ever sees it half built.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userId");
        fieldNames.add("nick");
        fieldNames.add("image");
        fieldNames.add("moreImages");
        fieldNames.add("personalitySign");
        fieldNames.add("birthday");
        fieldNames.add("age");
        fieldNames.add("sex");
        fieldNames.add("height");
        fieldNames.add("constellation");
        fieldNames.add("job");
        fieldNames.add("idAttest");
        fieldNames.add("memberType");
        fieldNames.add("memberExpireTime");
        fieldNames.add("provinceId");
        fieldNames.add("cityId");
        fieldNames.add("districtId");
        fieldNames.add("serviceTags");
        fieldNames.add("faceAttest");
        fieldNames.add("surplusToDayLikeNumber");
        fieldNames.add("surplusToDaySuperLikeNumber");
        // The unmodifiable wrapper means a caller of getFieldNames cannot add or remove names; any
        // such attempt throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Meant to be reached through the construction context: callers set BaseRealm.objectContext,
     * call this constructor, then clear the context in a finally block, as
     * createOrUpdateUsingJsonObject and copyOrUpdate do.
     */
    MineInfoRealmProxy() {
        // By this point the MineInfo constructor has already run. Any accessor it called will have
        // injected the context already, and the null check keeps that state instead of replacing
        // it.
        if (proxyState == null) {
            injectObjectContext();
        }
        // Marking construction finished switches every setter from the default-value path to
        // direct row writes. From this point on, realmSet$userId throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, the default-value flag and the exclude-field list from
     * the current construction context into a new ProxyState. It must run while the context is
     * set, which is why it is called only from the constructor or from an accessor that fires
     * during construction.
     */
    private void injectObjectContext() {
        // The context is read once for each proxy. Everything it carries is stored on this
        // instance, so clearing or resetting the context afterwards does not detach the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was given this model's column info; copyOrUpdate and
        // createOrUpdateUsingJsonObject pass realm.schema.getColumnInfo(MineInfo.class).
        this.columnInfo = (MineInfoColumnInfo) context.getColumnInfo();
        // The ProxyState is tied to the MineInfo class and to this instance; realmGet$proxyState
        // returns it.
        this.proxyState = new ProxyState<MineInfo>(MineInfo.class, this);
        proxyState.setRealm$realm(context.getRealm());
        // From here on every accessor addresses this row. A proxy is never moved to another row,
        // which is why equals and hashCode can rely on the row index.
        proxyState.setRow$realm(context.getRow());
        // The setters consult this flag while construction is still in progress. It decides
        // whether a value assigned at that time is written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row. The column is a non-nullable INTEGER, so getLong returns
     * the stored value in full with no narrowing.
     */
    @SuppressWarnings("cast")
    public long realmGet$userId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The Realm's checkIfValid runs before every read, so a failing check throws before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The index comes from columnInfo, not from a name lookup, which keeps the read to a
        // single indexed access.
        return (long) proxyState.getRow$realm().getLong(columnInfo.userIdIndex);
    }

    /**
     * The key cannot be changed through the proxy. During construction this call does nothing,
     * because the proxy is only ever attached to rows that already hold their key: copy and
     * createOrUpdateUsingJsonObject create rows with the key supplied.
     */
    public void realmSet$userId(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }

        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs before the exception, so a failing check takes precedence
            // over the key-change error.
            proxyState.getRealm$realm().checkIfValid();
            // This is why copy and update copy every field except userId onto a managed object,
            // and why an existing object's key can only change by creating a new row.
            throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
        }
    }

    /**
     * nick is a nullable STRING column, so this getter can return null; toString prints such a
     * value as the text null.
     */
    @SuppressWarnings("cast")
    public String realmGet$nick() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // As in every getter, the validity check comes before the read, so a read on a failing
        // Realm throws here instead of returning data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickIndex);
    }

    /**
     * Setters follow one of two paths. After construction they check validity and write straight
     * to the row. During construction they write only if the context allowed default values;
     * otherwise the value is dropped, so values assigned while the MineInfo constructor runs do
     * not overwrite data already in the row.
     */
    public void realmSet$nick(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // isUnderConstruction stays true from the moment the proxy is created until its
        // constructor calls setConstructionFinished.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null becomes setNull because nick was created as a nullable column. Any other
            // string, the empty string included, is stored exactly as given.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nickIndex);
                return;
            }
            // Ordinary runtime writes take this path, including the writes from update and from
            // createOrUpdateUsingJsonObject after the proxy has been built.
            proxyState.getRow$realm().setString(columnInfo.nickIndex, (String) value);
            return;
        }
        // With acceptDefaultValue true, the value goes through the table with the final flag set
        // to true. With false, which copyOrUpdate and the update lookup in
        // createOrUpdateUsingJsonObject pass, the value is silently ignored.
        if (proxyState.getAcceptDefaultValue$realm()) {
            // The row index is fetched because the Table-level setters address a cell by column
            // and row rather than through the Row object.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The null and non-null cases mirror the runtime path, but here both go through
                // the table with the trailing true flag.
                row.getTable().setNull(columnInfo.nickIndex, row.getIndex(), true);
                return;
            }
            // The cast to String is a no-op on a String parameter and leaves the value unchanged.
            row.getTable().setString(columnInfo.nickIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * The image column is nullable, so null is a valid result.
     */
    @SuppressWarnings("cast")
    public String realmGet$image() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The same validity check as every getter; it is called before getString, which reads the
        // cell at imageIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIndex);
    }

    /**
     * The same two-path write as realmSet$nick, against imageIndex. Null is stored as a null cell,
     * and a value set during construction is kept only when default values are accepted.
     */
    public void realmSet$image(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // A null image clears the cell rather than storing an empty string, so a later read
            // returns null again.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.imageIndex, (String) value);
            return;
        }
        // When default values are not accepted, a value assigned during construction is dropped,
        // and the row keeps whatever it already holds.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * Returns the moreImages string from the row unchanged; this class never parses it or splits
     * it.
     */
    @SuppressWarnings("cast")
    public String realmGet$moreImages() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The Realm is checked on each read because a getter may be called long after the proxy
        // was built.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moreImagesIndex);
    }

    /**
     * Writes moreImages by the same rules as the other string setters: direct row writes after
     * construction, and default-value writes or nothing during construction.
     */
    public void realmSet$moreImages(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // null is permitted because initTable adds moreImages with the nullable flag set to
            // true.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.moreImagesIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.moreImagesIndex, (String) value);
            return;
        }
        // Writes made during construction go through the table with the flag true. Once
        // construction has finished, a call never reaches this branch.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moreImagesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.moreImagesIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * personalitySign is read as a nullable string. A value that was never set on a row created by
     * insert reads as whatever the new row holds by default.
     */
    @SuppressWarnings("cast")
    public String realmGet$personalitySign() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personalitySignIndex);
    }

    /**
     * Same pattern as the other string setters. Only the column index differs, and it comes from
     * columnInfo.personalitySignIndex.
     */
    public void realmSet$personalitySign(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // A null argument becomes setNull so that readers see null rather than an empty
            // string.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.personalitySignIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.personalitySignIndex, (String) value);
            return;
        }
        // This branch is reached only while the MineInfo constructor is running or while this
        // proxy's own constructor has not yet finished.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personalitySignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.personalitySignIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * birthday is kept as a free-form nullable string. This class never parses it or checks it as
     * a date.
     */
    @SuppressWarnings("cast")
    public String realmGet$birthday() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.birthdayIndex);
    }

    /**
     * Stores birthday without validation: any string, including one that is not a date, is written
     * unchanged.
     */
    public void realmSet$birthday(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the birthday cell, which validateTable accepts because it requires this
            // column to be nullable.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.birthdayIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.birthdayIndex, (String) value);
            return;
        }
        // Values assigned during construction are written only when the context asked for defaults
        // to be accepted.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.birthdayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.birthdayIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * The column holds a long, and the (int) cast narrows it. A stored 4294967299 (2^32 + 3) comes
     * back as 3, so only values inside int range round-trip.
     */
    @SuppressWarnings("cast")
    public int realmGet$age() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // A validity failure throws before the cast, so no partial value is ever returned.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageIndex);
    }

    /**
     * There is no null branch: age is a non-nullable INTEGER column, and the int widens to long
     * without loss, so -1 is stored as -1.
     */
    public void realmSet$age(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // After construction the value is written directly. The widening cast (long) value keeps
        // its sign and magnitude.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ageIndex, (long) value);
            return;
        }
        // During construction the age is written as a default only if the context allowed it;
        // otherwise the row keeps its existing value.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ageIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * sex is a non-nullable INTEGER column. The read narrows a long to int, so a value written
     * through these setters always round-trips.
     */
    @SuppressWarnings("cast")
    public int realmGet$sex() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sexIndex);
    }

    /**
     * Follows the same int setter pattern as realmSet$age; the int is widened to long for storage.
     */
    public void realmSet$sex(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // The finished-construction path: check validity, then write with setLong on the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sexIndex, (long) value);
            return;
        }
        // The construction path, used only when the context accepts default values.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sexIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * Returns height narrowed from the stored long. Any value written by realmSet$height fits in
     * an int and reads back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$height() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    /**
     * Writes height as a long. This class applies no range or unit check, so 0 and negative
     * numbers are stored as given.
     */
    public void realmSet$height(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // A normal write after construction: check validity, then setLong at heightIndex.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.heightIndex, (long) value);
            return;
        }
        // The default-value write, or nothing, while construction is still running.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * constellation is read as an int from its long column. This class gives the number no
     * meaning.
     */
    @SuppressWarnings("cast")
    public int realmGet$constellation() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.constellationIndex);
    }

    /**
     * Stores constellation with no range check. Any int is widened to long and written.
     */
    public void realmSet$constellation(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Runtime path, reached by update, by copy after construction and by the JSON loaders.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.constellationIndex, (long) value);
            return;
        }
        // Construction path, gated on acceptDefaultValue.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.constellationIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * job is nullable like the other text columns, so callers must allow for null.
     */
    @SuppressWarnings("cast")
    public String realmGet$job() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jobIndex);
    }

    /**
     * Same string setter rules as nick: null clears the cell, and during construction the value is
     * written only if defaults are accepted.
     */
    public void realmSet$job(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null is stored as a real null, which insertOrUpdate also writes when the source
            // object's job is null.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.jobIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.jobIndex, (String) value);
            return;
        }
        // With defaults refused, a job assigned inside the MineInfo constructor never reaches the
        // row.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jobIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.jobIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * idAttest is read from a non-nullable INTEGER column and narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$idAttest() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idAttestIndex);
    }

    /**
     * Plain int store with no validation; 0, 1 or any other int is written unchanged.
     */
    public void realmSet$idAttest(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // After construction the write goes straight to the row through setLong.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idAttestIndex, (long) value);
            return;
        }
        // During construction it is written as a default only when permitted.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idAttestIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * memberType is read as an int. Its long storage means a value written from outside this class
     * beyond int range would wrap when read here.
     */
    @SuppressWarnings("cast")
    public int realmGet$memberType() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.memberTypeIndex);
    }

    /**
     * Writes memberType as a long. The setter checks no value against any known set of types.
     */
    public void realmSet$memberType(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Direct write once construction is done.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.memberTypeIndex, (long) value);
            return;
        }
        // Default-value write during construction, or nothing.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memberTypeIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * memberExpireTime is held as a nullable string, not a timestamp, so ordering or comparing
     * values is left to callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$memberExpireTime() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.memberExpireTimeIndex);
    }

    /**
     * String setter with the same null and construction rules as the others; the text is stored
     * without being parsed.
     */
    public void realmSet$memberExpireTime(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // A null expiry clears the cell.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.memberExpireTimeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.memberExpireTimeIndex, (String) value);
            return;
        }
        // During construction the value is stored only when default values are accepted.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberExpireTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.memberExpireTimeIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * provinceId is stored and returned as a full 64-bit long; the (long) cast changes nothing.
     */
    @SuppressWarnings("cast")
    public long realmGet$provinceId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.provinceIdIndex);
    }

    /**
     * Writes provinceId as a long with no range limit beyond the Java type. The column is
     * non-nullable, so there is no null case.
     */
    public void realmSet$provinceId(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Runtime write after construction.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.provinceIdIndex, (long) value);
            return;
        }
        // Construction-time default write, gated on acceptDefaultValue.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.provinceIdIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * cityId is a full long read with no narrowing, unlike the int-typed fields.
     */
    @SuppressWarnings("cast")
    public long realmGet$cityId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.cityIdIndex);
    }

    /**
     * Long setter following the same two paths as realmSet$provinceId.
     */
    public void realmSet$cityId(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Runtime path; the value goes through Row.setLong.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cityIdIndex, (long) value);
            return;
        }
        // Construction path, writing through the table with the default flag.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cityIdIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * districtId is read as a 64-bit long.
     */
    @SuppressWarnings("cast")
    public long realmGet$districtId() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.districtIdIndex);
    }

    /**
     * Long setter; any long value, 0 included, is stored as is.
     */
    public void realmSet$districtId(long value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // After construction the value goes straight to the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.districtIdIndex, (long) value);
            return;
        }
        // During construction it is written only if defaults are accepted.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.districtIdIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * serviceTags is returned exactly as stored, possibly null. This class never splits it into
     * separate tags.
     */
    @SuppressWarnings("cast")
    public String realmGet$serviceTags() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceTagsIndex);
    }

    /**
     * String setter with the shared rules: null clears, and values set during construction are
     * written only when defaults are accepted.
     */
    public void realmSet$serviceTags(String value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Null is written as a null cell, not as an empty string.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.serviceTagsIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.serviceTagsIndex, (String) value);
            return;
        }
        // Default-value branch for construction-time assignments.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceTagsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceTagsIndex, row.getIndex(), (String) value, true);
        }
    }

    /**
     * faceAttest is narrowed from long to int on read, like idAttest.
     */
    @SuppressWarnings("cast")
    public int realmGet$faceAttest() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.faceAttestIndex);
    }

    /**
     * Int setter with no range check; the value is widened to long.
     */
    public void realmSet$faceAttest(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Runtime write path.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.faceAttestIndex, (long) value);
            return;
        }
        // Construction-time write, or nothing if defaults are refused.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.faceAttestIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * surplusToDayLikeNumber is read as an int. This class neither resets the counter nor limits
     * it; it only stores what callers set.
     */
    @SuppressWarnings("cast")
    public int realmGet$surplusToDayLikeNumber() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.surplusToDayLikeNumberIndex);
    }

    /**
     * Stores the counter as a long; negative values are accepted unchanged.
     */
    public void realmSet$surplusToDayLikeNumber(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Runtime write path used by update and the JSON loaders.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.surplusToDayLikeNumberIndex, (long) value);
            return;
        }
        // Construction-time default write.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.surplusToDayLikeNumberIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * surplusToDaySuperLikeNumber is read narrowed to int, like the other counter.
     */
    @SuppressWarnings("cast")
    public int realmGet$surplusToDaySuperLikeNumber() {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.surplusToDaySuperLikeNumberIndex);
    }

    /**
     * Int setter for the second counter; it follows the same rules as
     * realmSet$surplusToDayLikeNumber.
     */
    public void realmSet$surplusToDaySuperLikeNumber(int value) {
        if (proxyState == null) {
            // Called from model's constructor
            injectObjectContext();
        }
        // Runtime write path.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.surplusToDaySuperLikeNumberIndex, (long) value);
            return;
        }
        // Construction-time default write, gated on acceptDefaultValue.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.surplusToDaySuperLikeNumberIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * Returns the MineInfo entry of realmSchema, adding it with all 21 properties if it is absent.
     * An existing entry is returned as found, and its properties are neither compared with nor
     * changed to match the list below.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The contains check makes repeated calls harmless: only the first call on a given schema
        // creates the entry.
        if (!realmSchema.contains("MineInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("MineInfo");
            // userId is the only property whose first two flags are true, in line with initTable
            // making it the primary key and giving it a search index.
            realmObjectSchema.add(new Property("userId", RealmFieldType.INTEGER, true, true, true));
            // For every property, the last flag is true exactly for the columns initTable adds as
            // non-nullable: userId and the int and long fields. It is false for every string
            // field.
            realmObjectSchema.add(new Property("nick", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("image", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("moreImages", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("personalitySign", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("birthday", RealmFieldType.STRING, false, false, false));
            // The int-typed and long-typed Java fields are all declared as INTEGER; the schema
            // draws no distinction between int and long.
            realmObjectSchema.add(new Property("age", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("sex", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("height", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("constellation", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("job", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("idAttest", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("memberType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("memberExpireTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("provinceId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("cityId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("districtId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("serviceTags", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("faceAttest", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("surplusToDayLikeNumber", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("surplusToDaySuperLikeNumber", RealmFieldType.INTEGER, false, false, true));
            // The entry is returned right after its last property is added, so callers receive a
            // complete MineInfo schema.
            return realmObjectSchema;
        }
        // When the entry already exists, no property is added or checked here; any mismatch is
        // left to validateTable.
        return realmSchema.get("MineInfo");
    }

    /**
     * Creates the class_MineInfo table with its columns, key and index when the shared Realm lacks
     * it. Otherwise it returns the existing table untouched, without adding or checking columns.
     */
    @SuppressWarnings("cast")
    public static Table initTable(SharedRealm sharedRealm) {
        // Columns are added only to a table that did not exist before this call, so their order
        // and indices match FIELD_NAMES only in that case; validateTable checks tables that
        // already existed.
        if (!sharedRealm.hasTable("class_MineInfo")) {
            // getTable on a missing name yields a new empty table, to which the columns are then
            // added.
            Table table = sharedRealm.getTable("class_MineInfo");
            // The third argument is the nullable flag. userId is added as non-nullable, which
            // validateTable later insists on for the key.
            table.addColumn(RealmFieldType.INTEGER, "userId", false);
            // String columns are created nullable, which is why the string setters can call
            // setNull and why validateTable rejects a non-nullable text column.
            table.addColumn(RealmFieldType.STRING, "nick", true);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.STRING, "moreImages", true);
            table.addColumn(RealmFieldType.STRING, "personalitySign", true);
            table.addColumn(RealmFieldType.STRING, "birthday", true);
            table.addColumn(RealmFieldType.INTEGER, "age", false);
            table.addColumn(RealmFieldType.INTEGER, "sex", false);
            table.addColumn(RealmFieldType.INTEGER, "height", false);
            table.addColumn(RealmFieldType.INTEGER, "constellation", false);
            table.addColumn(RealmFieldType.STRING, "job", true);
            table.addColumn(RealmFieldType.INTEGER, "idAttest", false);
            table.addColumn(RealmFieldType.INTEGER, "memberType", false);
            table.addColumn(RealmFieldType.STRING, "memberExpireTime", true);
            table.addColumn(RealmFieldType.INTEGER, "provinceId", false);
            table.addColumn(RealmFieldType.INTEGER, "cityId", false);
            table.addColumn(RealmFieldType.INTEGER, "districtId", false);
            table.addColumn(RealmFieldType.STRING, "serviceTags", true);
            table.addColumn(RealmFieldType.INTEGER, "faceAttest", false);
            table.addColumn(RealmFieldType.INTEGER, "surplusToDayLikeNumber", false);
            table.addColumn(RealmFieldType.INTEGER, "surplusToDaySuperLikeNumber", false);
            // The search index is added before the column is made the primary key. validateTable
            // requires both, so leaving out either step would make the same table fail validation.
            table.addSearchIndex(table.getColumnIndex("userId"));
            // Setting the key by name ties getPrimaryKey to userId's column index, which the
            // insert methods and copyOrUpdate use for lookups.
            table.setPrimaryKey("userId");
            return table;
        }
        // An existing table is returned as found. No column is added, renamed or checked here.
        return sharedRealm.getTable("class_MineInfo");
    }

    /**
     * Checks that an existing class_MineInfo table matches this model and, if it does, returns a
     * fresh MineInfoColumnInfo built from it. Any mismatch throws, most often
     * RealmMigrationNeededException, and the checks run in a fixed order: table present, column
     * count, then for each field its presence, type and nullability, plus key and index checks for
     * userId.
     */
    @SuppressWarnings("cast")
    public static MineInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A Realm file without the table fails immediately; the message carries the file path from
        // sharedRealm.getPath().
        if (!sharedRealm.hasTable("class_MineInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'MineInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_MineInfo");
        // The count is compared with 21, the number of model fields. For example, 22 columns pass
        // only when allowExtraColumns is true, and 20 columns always fail.
        final long columnCount = table.getColumnCount();
        if (columnCount != 21) {
            // Too few columns always fails, whatever allowExtraColumns says, because at least one
            // model field must then be missing.
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            // Extra columns are only logged at debug level when allowed; validation then goes on,
            // checking only the 21 expected names.
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, extra ones included, so each check below is a
        // single map lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved here, before the per-field checks, because the nullability
        // tests below need an index for each field.
        final MineInfoColumnInfo columnInfo = new MineInfoColumnInfo(sharedRealm.getPath(), table);

        // userId is checked first. If it is missing, no other field is examined.
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message says long, but the check only requires INTEGER; int fields are checked
        // against the same type.
        if (columnTypes.get("userId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'userId' in existing Realm file.");
        }
        // A nullable key column is tolerated only if it holds no nulls. If any row has a null
        // userId, an IllegalStateException is thrown instead of a migration exception.
        if (table.isColumnNullable(columnInfo.userIdIndex) && table.findFirstNull(columnInfo.userIdIndex) != Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'userId'. Either maintain the same type for primary key field 'userId', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly userId's column, otherwise lookups by key in the
        // copy and insert methods would search the wrong column.
        if (table.getPrimaryKey() != table.getColumnIndex("userId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'userId' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on userId is required as well; initTable always adds one.
        if (!table.hasSearchIndex(table.getColumnIndex("userId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'userId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // From here on, each field gets the same trio of checks: present, of the right type, and
        // of the right nullability.
        if (!columnTypes.containsKey("nick")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nick' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nick") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nick' in existing Realm file.");
        }
        // String fields must be nullable. A column made non-nullable in the file fails, although
        // the Java field could hold such values.
        if (!table.isColumnNullable(columnInfo.nickIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'nick' is required. Either set @Required to field 'nick' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("moreImages")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'moreImages' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("moreImages") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'moreImages' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.moreImagesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'moreImages' is required. Either set @Required to field 'moreImages' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("personalitySign")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'personalitySign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("personalitySign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'personalitySign' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.personalitySignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'personalitySign' is required. Either set @Required to field 'personalitySign' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("birthday")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'birthday' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("birthday") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'birthday' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.birthdayIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'birthday' is required. Either set @Required to field 'birthday' or migrate using RealmObjectSchema.setNullable().");
        }
        // Int-typed and long-typed fields are checked the same way; only the message names int or
        // long.
        if (!columnTypes.containsKey("age")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("age") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'age' in existing Realm file.");
        }
        // Numeric fields must not be nullable, since a primitive Java field cannot hold null. A
        // nullable INTEGER column here fails.
        if (table.isColumnNullable(columnInfo.ageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'age' does support null values in the existing Realm file. Use corresponding boxed type for field 'age' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sex")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'sex' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sexIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sex' does support null values in the existing Realm file. Use corresponding boxed type for field 'sex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("height")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'height' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("height") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'height' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.heightIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'height' does support null values in the existing Realm file. Use corresponding boxed type for field 'height' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("constellation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'constellation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("constellation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'constellation' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.constellationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'constellation' does support null values in the existing Realm file. Use corresponding boxed type for field 'constellation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("job")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'job' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("job") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'job' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.jobIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'job' is required. Either set @Required to field 'job' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("idAttest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'idAttest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idAttest") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'idAttest' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idAttestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'idAttest' does support null values in the existing Realm file. Use corresponding boxed type for field 'idAttest' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memberType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memberType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memberType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'memberType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.memberTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memberType' does support null values in the existing Realm file. Use corresponding boxed type for field 'memberType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("memberExpireTime")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'memberExpireTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("memberExpireTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'memberExpireTime' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.memberExpireTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'memberExpireTime' is required. Either set @Required to field 'memberExpireTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("provinceId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'provinceId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // provinceId, cityId and districtId are checked as long fields, with the same rules as the
        // int fields.
        if (columnTypes.get("provinceId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'provinceId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.provinceIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'provinceId' does support null values in the existing Realm file. Use corresponding boxed type for field 'provinceId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cityId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'cityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cityId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'cityId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cityIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'cityId' does support null values in the existing Realm file. Use corresponding boxed type for field 'cityId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("districtId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'districtId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("districtId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'districtId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.districtIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'districtId' does support null values in the existing Realm file. Use corresponding boxed type for field 'districtId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("serviceTags")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'serviceTags' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serviceTags") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'serviceTags' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.serviceTagsIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'serviceTags' is required. Either set @Required to field 'serviceTags' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("faceAttest")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'faceAttest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("faceAttest") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'faceAttest' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.faceAttestIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'faceAttest' does support null values in the existing Realm file. Use corresponding boxed type for field 'faceAttest' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("surplusToDayLikeNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'surplusToDayLikeNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("surplusToDayLikeNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'surplusToDayLikeNumber' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.surplusToDayLikeNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'surplusToDayLikeNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'surplusToDayLikeNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("surplusToDaySuperLikeNumber")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'surplusToDaySuperLikeNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("surplusToDaySuperLikeNumber") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'surplusToDaySuperLikeNumber' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.surplusToDaySuperLikeNumberIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'surplusToDaySuperLikeNumber' does support null values in the existing Realm file. Use corresponding boxed type for field 'surplusToDaySuperLikeNumber' or migrate using RealmObjectSchema.setNullable().");
        }
        // The column info is returned only after all 21 fields pass, so callers never receive
        // indices for a table that failed a check.
        return columnInfo;
    }

    /**
     * The table name always has the class_ prefix followed by the model name; initTable and
     * validateTable use the same literal.
     */
    public static String getTableName() {
        return "class_MineInfo";
    }

    /**
     * Returns the shared unmodifiable list; it is not copied on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed MineInfo from a JSONObject. Only the keys present in json are
     * written; absent keys leave the row's current or default value. Must be called inside a
     * write, because it can create rows and writes through the runtime setters.
     */
    @SuppressWarnings("cast")
    public static MineInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list is passed to createObjectInternal, so no field is left out when
        // the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        MineInfo obj = null;
        // In update mode the existing row is looked up by userId first. Outside update mode a new
        // object is always created.
        if (update) {
            Table table = realm.getTable(MineInfo.class);
            final long pkColumnIndex = table.getPrimaryKey();
            // Starts as NO_MATCH, so a null or missing key in update mode falls through to
            // creating a new object.
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for an explicit JSON null, so the lookup
            // only runs for a real value.
            if (!json.isNull("userId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("userId"));
            }
            // A match means the existing row is reused and none of its columns are cleared; the
            // fields below then overwrite only what the JSON supplies.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so any value assigned while the MineInfo
                    // constructor runs is dropped and the existing row stays intact.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MineInfo.class), false, Collections.<String> emptyList());
                    // The new proxy reads the context just set and is bound to the found row.
                    obj = new io.realm.MineInfoRealmProxy();
                } finally {
                    // The context is cleared in finally, so an exception during construction does
                    // not leave this row attached to a later construction.
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched; a new object is needed.
        if (obj == null) {
            // A missing key is an error even in update mode; a key present with a JSON null is
            // handled on the next branch.
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            // A JSON null key is passed to createObjectInternal as a null primary key value.
            if (json.isNull("userId")) {
                obj = (io.realm.MineInfoRealmProxy) realm.createObjectInternal(MineInfo.class, null, true, excludeFields);
            } else {
                // The key is passed at creation time because realmSet$userId cannot set it once
                // the proxy exists.
                obj = (io.realm.MineInfoRealmProxy) realm.createObjectInternal(MineInfo.class, json.getLong("userId"), true, excludeFields);
            }
        }
        // String fields share one pattern: an absent key is skipped, a JSON null stores null, and
        // any other value is read with getString.
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$nick(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("moreImages")) {
            if (json.isNull("moreImages")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$moreImages(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$moreImages((String) json.getString("moreImages"));
            }
        }
        if (json.has("personalitySign")) {
            if (json.isNull("personalitySign")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$personalitySign(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$personalitySign((String) json.getString("personalitySign"));
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$birthday(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$birthday((String) json.getString("birthday"));
            }
        }
        // Numeric fields reject an explicit JSON null with IllegalArgumentException. By then the
        // object has already been created or found, and the fields above may already have been
        // written.
        if (json.has("age")) {
            if (json.isNull("age")) {
                // Only an explicit null throws; an absent key simply leaves age unchanged.
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$sex((int) json.getInt("sex"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("constellation")) {
            if (json.isNull("constellation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'constellation' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$constellation((int) json.getInt("constellation"));
            }
        }
        if (json.has("job")) {
            if (json.isNull("job")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$job(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$job((String) json.getString("job"));
            }
        }
        if (json.has("idAttest")) {
            if (json.isNull("idAttest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'idAttest' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$idAttest((int) json.getInt("idAttest"));
            }
        }
        if (json.has("memberType")) {
            if (json.isNull("memberType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberType' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$memberType((int) json.getInt("memberType"));
            }
        }
        if (json.has("memberExpireTime")) {
            if (json.isNull("memberExpireTime")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$memberExpireTime(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$memberExpireTime((String) json.getString("memberExpireTime"));
            }
        }
        // The long fields are read with getLong and the int fields with getInt, matching the Java
        // field types.
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$provinceId((long) json.getLong("provinceId"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$cityId((long) json.getLong("cityId"));
            }
        }
        if (json.has("districtId")) {
            if (json.isNull("districtId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'districtId' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$districtId((long) json.getLong("districtId"));
            }
        }
        if (json.has("serviceTags")) {
            if (json.isNull("serviceTags")) {
                ((MineInfoRealmProxyInterface) obj).realmSet$serviceTags(null);
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$serviceTags((String) json.getString("serviceTags"));
            }
        }
        if (json.has("faceAttest")) {
            if (json.isNull("faceAttest")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'faceAttest' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$faceAttest((int) json.getInt("faceAttest"));
            }
        }
        if (json.has("surplusToDayLikeNumber")) {
            if (json.isNull("surplusToDayLikeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'surplusToDayLikeNumber' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$surplusToDayLikeNumber((int) json.getInt("surplusToDayLikeNumber"));
            }
        }
        if (json.has("surplusToDaySuperLikeNumber")) {
            if (json.isNull("surplusToDaySuperLikeNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'surplusToDaySuperLikeNumber' to null.");
            } else {
                ((MineInfoRealmProxyInterface) obj).realmSet$surplusToDaySuperLikeNumber((int) json.getInt("surplusToDaySuperLikeNumber"));
            }
        }
        // Returns the managed object, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Parses one JSON object from reader into a plain MineInfo, then copies it into the Realm with
     * copyToRealm. Keys may come in any order, and a key that appears twice is passed to its
     * setter again.
     */
    @SuppressWarnings("cast")
    public static MineInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain object first, so the key can be set whenever it turns up
        // in the stream rather than before the other fields.
        MineInfo obj = new MineInfo();
        // Records whether a non-null userId was read; it is checked only after the whole object
        // has been consumed.
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Loops over name and value pairs until the closing brace.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // A null key is rejected. skipValue consumes the null token first, so the reader
                // is past the value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'userId' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$userId((long) reader.nextLong());
                    // Set only on a successful read, so a JSON null for userId can never count as
                    // having the key.
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("nick")) {
                // For nullable string fields a JSON null is consumed with skipValue and null is
                // stored; any other token is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$nick(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$nick((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                // The same null handling applies to image as to nick.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("moreImages")) {
                // The same null handling applies to moreImages.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$moreImages(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$moreImages((String) reader.nextString());
                }
            } else if (name.equals("personalitySign")) {
                // The same null handling applies to personalitySign.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$personalitySign(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$personalitySign((String) reader.nextString());
                }
            } else if (name.equals("birthday")) {
                // The same null handling applies to birthday.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$birthday(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$birthday((String) reader.nextString());
                }
            } else if (name.equals("age")) {
                // Numeric fields refuse a JSON null: the token is skipped, then
                // IllegalArgumentException is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("sex")) {
                // sex follows the int rule: a null is refused, otherwise the value comes from
                // nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sex' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$sex((int) reader.nextInt());
                }
            } else if (name.equals("height")) {
                // height follows the same int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else if (name.equals("constellation")) {
                // constellation follows the same int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'constellation' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$constellation((int) reader.nextInt());
                }
            } else if (name.equals("job")) {
                // job is nullable, so a JSON null is accepted and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$job(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$job((String) reader.nextString());
                }
            } else if (name.equals("idAttest")) {
                // idAttest follows the int rule and refuses null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'idAttest' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$idAttest((int) reader.nextInt());
                }
            } else if (name.equals("memberType")) {
                // memberType follows the int rule and refuses null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberType' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$memberType((int) reader.nextInt());
                }
            } else if (name.equals("memberExpireTime")) {
                // memberExpireTime is nullable text; a JSON null is stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$memberExpireTime(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$memberExpireTime((String) reader.nextString());
                }
            } else if (name.equals("provinceId")) {
                // The long fields use nextLong, so values beyond int range are kept in full.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$provinceId((long) reader.nextLong());
                }
            } else if (name.equals("cityId")) {
                // cityId is read as a long and refuses null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$cityId((long) reader.nextLong());
                }
            } else if (name.equals("districtId")) {
                // districtId is read as a long and refuses null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'districtId' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$districtId((long) reader.nextLong());
                }
            } else if (name.equals("serviceTags")) {
                // serviceTags is nullable text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MineInfoRealmProxyInterface) obj).realmSet$serviceTags(null);
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$serviceTags((String) reader.nextString());
                }
            } else if (name.equals("faceAttest")) {
                // faceAttest follows the int rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'faceAttest' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$faceAttest((int) reader.nextInt());
                }
            } else if (name.equals("surplusToDayLikeNumber")) {
                // The like counter follows the int rule and refuses null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'surplusToDayLikeNumber' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$surplusToDayLikeNumber((int) reader.nextInt());
                }
            } else if (name.equals("surplusToDaySuperLikeNumber")) {
                // The super-like counter follows the int rule and refuses null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'surplusToDaySuperLikeNumber' to null.");
                } else {
                    ((MineInfoRealmProxyInterface) obj).realmSet$surplusToDaySuperLikeNumber((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, including a nested
                // object or array, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // The key is required even when every other field is present. The check comes after
        // endObject, so the reader has already consumed the object when it throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // Only here does the data enter the Realm; if any exception occurred before this line, no
        // row was added.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed MineInfo for object. An object already managed by this Realm comes back
     * unchanged. In update mode, an existing row with the same userId is overwritten; otherwise a
     * new row is created. cache maps source objects to their managed results for the length of one
     * call tree.
     */
    public static MineInfo copyOrUpdate(Realm realm, MineInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A plain MineInfo skips the ownership checks and goes straight to the cache and key
        // lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy with no Realm is treated like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused outright, before any copy is
                // attempted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this Realm, so
                // it is returned as is. A proxy from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The construction context is fetched once and reused for the proxy built below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled earlier in the same call tree returns the same managed
        // object, so it is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MineInfo) cachedRealmObject;
        } else {
            MineInfo realmObject = null;
            // canUpdate starts as the caller's request and is turned off when no row with this key
            // exists.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(MineInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                // The key is read from the source object, so an existing row with the same userId
                // is found even if the source is a plain object.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((MineInfoRealmProxyInterface) object).realmGet$userId());
                // No row with this key exists, so the object is copied rather than updated.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // acceptDefaultValue is false, so constructing the proxy cannot overwrite
                        // the existing row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(MineInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.MineInfoRealmProxy();
                        // The proxy is cached before update runs, so a repeat visit to the same
                        // source in this call tree reuses it.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The context is cleared even if construction throws.
                        objectContext.clear();
                    }
                }
            }
            // update copies the source fields onto the existing row; copy creates a new row.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // The update flag is passed on unchanged, although copy itself only uses cache,
                // realm and newObject.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row keyed by newObject's userId and copies every other field into it
     * through the proxy's runtime setters. The key must be free; createObjectInternal handles the
     * case where it is already taken.
     */
    public static MineInfo copy(Realm realm, MineInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checking the cache first keeps a source object that was already copied in this call tree
        // from creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MineInfo) cachedRealmObject;
        } else {
            // The row is created with its key already set, since realmSet$userId would throw once
            // construction is over.
            MineInfo realmObject = (MineInfo) realm.createObjectInternal(MineInfo.class, ((MineInfoRealmProxyInterface) newObject).realmGet$userId(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so a repeat lookup of the
            // same source during the copy finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            MineInfoRealmProxyInterface realmObjectSource = (MineInfoRealmProxyInterface) newObject;
            MineInfoRealmProxyInterface realmObjectCopy = (MineInfoRealmProxyInterface) realmObject;
            // These calls run after construction has finished, so each setter checks validity and
            // writes straight to the row, null strings included.
            realmObjectCopy.realmSet$nick(realmObjectSource.realmGet$nick());
            realmObjectCopy.realmSet$image(realmObjectSource.realmGet$image());
            realmObjectCopy.realmSet$moreImages(realmObjectSource.realmGet$moreImages());
            realmObjectCopy.realmSet$personalitySign(realmObjectSource.realmGet$personalitySign());
            realmObjectCopy.realmSet$birthday(realmObjectSource.realmGet$birthday());
            realmObjectCopy.realmSet$age(realmObjectSource.realmGet$age());
            realmObjectCopy.realmSet$sex(realmObjectSource.realmGet$sex());
            realmObjectCopy.realmSet$height(realmObjectSource.realmGet$height());
            realmObjectCopy.realmSet$constellation(realmObjectSource.realmGet$constellation());
            realmObjectCopy.realmSet$job(realmObjectSource.realmGet$job());
            realmObjectCopy.realmSet$idAttest(realmObjectSource.realmGet$idAttest());
            realmObjectCopy.realmSet$memberType(realmObjectSource.realmGet$memberType());
            realmObjectCopy.realmSet$memberExpireTime(realmObjectSource.realmGet$memberExpireTime());
            realmObjectCopy.realmSet$provinceId(realmObjectSource.realmGet$provinceId());
            realmObjectCopy.realmSet$cityId(realmObjectSource.realmGet$cityId());
            realmObjectCopy.realmSet$districtId(realmObjectSource.realmGet$districtId());
            realmObjectCopy.realmSet$serviceTags(realmObjectSource.realmGet$serviceTags());
            realmObjectCopy.realmSet$faceAttest(realmObjectSource.realmGet$faceAttest());
            realmObjectCopy.realmSet$surplusToDayLikeNumber(realmObjectSource.realmGet$surplusToDayLikeNumber());
            // This is the last of the 20 non-key fields, so the returned object mirrors newObject
            // in full.
            realmObjectCopy.realmSet$surplusToDaySuperLikeNumber(realmObjectSource.realmGet$surplusToDaySuperLikeNumber());
            return realmObject;
        }
    }

    /**
     * Adds one object as a new row through native table calls, without building a proxy, and
     * returns the row index. It throws if a row with the same userId exists. An object already
     * managed by this Realm is not written; its row index is returned instead.
     */
    public static long insert(Realm realm, MineInfo object, Map<RealmModel, Long> cache) {
        // The same-path test means a proxy from another file is inserted as new data rather than
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MineInfo.class);
        // The native table pointer is taken once and reused for every cell write below.
        long tableNativePtr = table.getNativeTablePointer();
        MineInfoColumnInfo columnInfo = (MineInfoColumnInfo) realm.schema.getColumnInfo(MineInfo.class);
        // The primary key column index is taken from the table, so the lookup searches the key
        // column whatever its position.
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MineInfoRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue != null) {
            // Searches the key column for an existing row with this userId.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MineInfoRealmProxyInterface) object).realmGet$userId());
        }
        // A free key gets a new empty row carrying that key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MineInfoRealmProxyInterface) object).realmGet$userId(), false);
        } else {
            // An existing key is an error in insert, unlike insertOrUpdate, which reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any field is written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$nick = ((MineInfoRealmProxyInterface) object).realmGet$nick();
        // A null string is skipped rather than written. The new row keeps whatever its empty cell
        // holds, which matters because insert never reuses an old row.
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        }
        String realmGet$image = ((MineInfoRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        }
        String realmGet$moreImages = ((MineInfoRealmProxyInterface) object).realmGet$moreImages();
        if (realmGet$moreImages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreImagesIndex, rowIndex, realmGet$moreImages, false);
        }
        String realmGet$personalitySign = ((MineInfoRealmProxyInterface) object).realmGet$personalitySign();
        if (realmGet$personalitySign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalitySignIndex, rowIndex, realmGet$personalitySign, false);
        }
        String realmGet$birthday = ((MineInfoRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
        }
        // Int fields are widened to long and written unconditionally, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$constellation(), false);
        String realmGet$job = ((MineInfoRealmProxyInterface) object).realmGet$job();
        if (realmGet$job != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIndex, rowIndex, realmGet$job, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$idAttest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberTypeIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$memberType(), false);
        String realmGet$memberExpireTime = ((MineInfoRealmProxyInterface) object).realmGet$memberExpireTime();
        if (realmGet$memberExpireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberExpireTimeIndex, rowIndex, realmGet$memberExpireTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.districtIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$districtId(), false);
        String realmGet$serviceTags = ((MineInfoRealmProxyInterface) object).realmGet$serviceTags();
        if (realmGet$serviceTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTagsIndex, rowIndex, realmGet$serviceTags, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.faceAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$faceAttest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDayLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDayLikeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDaySuperLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDaySuperLikeNumber(), false);
        // Returns the row index just created, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer, column info and key index are fetched once, then
     * every object not yet in cache is inserted. A duplicate key throws at that object, and
     * objects inserted before it keep their rows.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // These lookups are hoisted out of the loop, since they are the same for every object in
        // the batch.
        Table table = realm.getTable(MineInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        MineInfoColumnInfo columnInfo = (MineInfoColumnInfo) realm.schema.getColumnInfo(MineInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        MineInfo object = null;
        while (objects.hasNext()) {
            // Each element is cast to MineInfo; an element of another model class throws
            // ClassCastException.
            object = (MineInfo) objects.next();
            // An object already in cache, from an earlier element of this batch or an earlier
            // call, is skipped, so it is never inserted twice.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm adds no row; its existing index is
                // recorded in cache instead.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the index keeps a later repeat of the same object in this batch
                    // from being checked again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MineInfoRealmProxyInterface) object).realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MineInfoRealmProxyInterface) object).realmGet$userId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MineInfoRealmProxyInterface) object).realmGet$userId(), false);
                } else {
                    // A duplicate key stops the batch at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The index is cached before the fields are written, as in the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$nick = ((MineInfoRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    // A null string is skipped, as in the single-object insert.
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                }
                String realmGet$image = ((MineInfoRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                }
                String realmGet$moreImages = ((MineInfoRealmProxyInterface) object).realmGet$moreImages();
                if (realmGet$moreImages != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moreImagesIndex, rowIndex, realmGet$moreImages, false);
                }
                String realmGet$personalitySign = ((MineInfoRealmProxyInterface) object).realmGet$personalitySign();
                if (realmGet$personalitySign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalitySignIndex, rowIndex, realmGet$personalitySign, false);
                }
                String realmGet$birthday = ((MineInfoRealmProxyInterface) object).realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
                }
                // Numeric fields are always written, widened from int or passed as long.
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$age(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$sex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$height(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$constellation(), false);
                String realmGet$job = ((MineInfoRealmProxyInterface) object).realmGet$job();
                if (realmGet$job != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobIndex, rowIndex, realmGet$job, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$idAttest(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.memberTypeIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$memberType(), false);
                String realmGet$memberExpireTime = ((MineInfoRealmProxyInterface) object).realmGet$memberExpireTime();
                if (realmGet$memberExpireTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberExpireTimeIndex, rowIndex, realmGet$memberExpireTime, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$provinceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.districtIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$districtId(), false);
                String realmGet$serviceTags = ((MineInfoRealmProxyInterface) object).realmGet$serviceTags();
                if (realmGet$serviceTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceTagsIndex, rowIndex, realmGet$serviceTags, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.faceAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$faceAttest(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDayLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDayLikeNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDaySuperLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDaySuperLikeNumber(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same userId is reused and all of its
     * fields are overwritten instead of raising a duplicate error. Returns that row's index.
     */
    public static long insertOrUpdate(Realm realm, MineInfo object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not rewritten; its row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MineInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        MineInfoColumnInfo columnInfo = (MineInfoColumnInfo) realm.schema.getColumnInfo(MineInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MineInfoRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MineInfoRealmProxyInterface) object).realmGet$userId());
        }
        // A new row is created only when the key is absent; otherwise the found row index is kept
        // and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((MineInfoRealmProxyInterface) object).realmGet$userId(), false);
        }
        // Cached before writing, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$nick = ((MineInfoRealmProxyInterface) object).realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
        } else {
            // Null is written explicitly here, unlike in insert, because a reused row may still
            // hold an older string that must not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
        }
        String realmGet$image = ((MineInfoRealmProxyInterface) object).realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
        }
        String realmGet$moreImages = ((MineInfoRealmProxyInterface) object).realmGet$moreImages();
        if (realmGet$moreImages != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreImagesIndex, rowIndex, realmGet$moreImages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moreImagesIndex, rowIndex, false);
        }
        String realmGet$personalitySign = ((MineInfoRealmProxyInterface) object).realmGet$personalitySign();
        if (realmGet$personalitySign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalitySignIndex, rowIndex, realmGet$personalitySign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalitySignIndex, rowIndex, false);
        }
        String realmGet$birthday = ((MineInfoRealmProxyInterface) object).realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
        }
        // Numeric fields overwrite the reused row unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$age(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$sex(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$constellation(), false);
        String realmGet$job = ((MineInfoRealmProxyInterface) object).realmGet$job();
        if (realmGet$job != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jobIndex, rowIndex, realmGet$job, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jobIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$idAttest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberTypeIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$memberType(), false);
        String realmGet$memberExpireTime = ((MineInfoRealmProxyInterface) object).realmGet$memberExpireTime();
        if (realmGet$memberExpireTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.memberExpireTimeIndex, rowIndex, realmGet$memberExpireTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberExpireTimeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.districtIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$districtId(), false);
        String realmGet$serviceTags = ((MineInfoRealmProxyInterface) object).realmGet$serviceTags();
        if (realmGet$serviceTags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceTagsIndex, rowIndex, realmGet$serviceTags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceTagsIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.faceAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$faceAttest(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDayLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDayLikeNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDaySuperLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDaySuperLikeNumber(), false);
        // Returns either the reused row index or the new one.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not yet in cache overwrites the row with its key or
     * adds a new one, and no duplicate error is raised.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table-level values are fetched once for the whole batch.
        Table table = realm.getTable(MineInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        MineInfoColumnInfo columnInfo = (MineInfoColumnInfo) realm.schema.getColumnInfo(MineInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        MineInfo object = null;
        while (objects.hasNext()) {
            object = (MineInfo) objects.next();
            // Objects already cached are skipped, so an object repeated in one batch is written
            // only once.
            if(!cache.containsKey(object)) {
                // An object already managed by this Realm is recorded with its own row index and
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MineInfoRealmProxyInterface) object).realmGet$userId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((MineInfoRealmProxyInterface) object).realmGet$userId());
                }
                // A missing key gets a new row; an existing key reuses its row, which all fields
                // below then overwrite.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((MineInfoRealmProxyInterface) object).realmGet$userId(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$nick = ((MineInfoRealmProxyInterface) object).realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickIndex, rowIndex, realmGet$nick, false);
                } else {
                    // Nulls are written explicitly, so a reused row loses its old string when the
                    // source holds null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickIndex, rowIndex, false);
                }
                String realmGet$image = ((MineInfoRealmProxyInterface) object).realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
                }
                String realmGet$moreImages = ((MineInfoRealmProxyInterface) object).realmGet$moreImages();
                if (realmGet$moreImages != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moreImagesIndex, rowIndex, realmGet$moreImages, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moreImagesIndex, rowIndex, false);
                }
                String realmGet$personalitySign = ((MineInfoRealmProxyInterface) object).realmGet$personalitySign();
                if (realmGet$personalitySign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalitySignIndex, rowIndex, realmGet$personalitySign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personalitySignIndex, rowIndex, false);
                }
                String realmGet$birthday = ((MineInfoRealmProxyInterface) object).realmGet$birthday();
                if (realmGet$birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, rowIndex, realmGet$birthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, rowIndex, false);
                }
                // Numeric fields are always written.
                Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$age(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sexIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$sex(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$height(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.constellationIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$constellation(), false);
                String realmGet$job = ((MineInfoRealmProxyInterface) object).realmGet$job();
                if (realmGet$job != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jobIndex, rowIndex, realmGet$job, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jobIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$idAttest(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.memberTypeIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$memberType(), false);
                String realmGet$memberExpireTime = ((MineInfoRealmProxyInterface) object).realmGet$memberExpireTime();
                if (realmGet$memberExpireTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.memberExpireTimeIndex, rowIndex, realmGet$memberExpireTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberExpireTimeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$provinceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.districtIdIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$districtId(), false);
                String realmGet$serviceTags = ((MineInfoRealmProxyInterface) object).realmGet$serviceTags();
                if (realmGet$serviceTags != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceTagsIndex, rowIndex, realmGet$serviceTags, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceTagsIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.faceAttestIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$faceAttest(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDayLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDayLikeNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.surplusToDaySuperLikeNumberIndex, rowIndex, ((MineInfoRealmProxyInterface) object).realmGet$surplusToDaySuperLikeNumber(), false);
            }
        }
    }

    /**
     * Returns a plain MineInfo holding the values of realmObject, or null when realmObject is null
     * or currentDepth is past maxDepth. cache records each copy together with the smallest depth
     * at which it was filled.
     */
    public static MineInfo createDetachedCopy(MineInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth is checked first. With maxDepth 0, depth 0 is copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so a second visit can reuse or refresh the
        // copy made before.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MineInfo unmanagedObject;
        // First visit: make a new plain object and record it at the current depth before copying
        // any field.
        if (cachedObject == null) {
            unmanagedObject = new MineInfo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at the same depth or a shallower one is returned as is. For example, a
            // copy made at depth 1 and reached again at depth 2 is reused unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (MineInfo)cachedObject.object;
            }
            // Reached again at a shallower depth, for example depth 1 after depth 2: the existing
            // copy is filled again rather than replaced, so references to it stay valid.
            unmanagedObject = (MineInfo)cachedObject.object;
            // Lowering minDepth makes later visits at this depth or deeper reuse the copy.
            cachedObject.minDepth = currentDepth;
        }
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$userId(((MineInfoRealmProxyInterface) realmObject).realmGet$userId());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$nick(((MineInfoRealmProxyInterface) realmObject).realmGet$nick());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$image(((MineInfoRealmProxyInterface) realmObject).realmGet$image());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$moreImages(((MineInfoRealmProxyInterface) realmObject).realmGet$moreImages());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$personalitySign(((MineInfoRealmProxyInterface) realmObject).realmGet$personalitySign());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$birthday(((MineInfoRealmProxyInterface) realmObject).realmGet$birthday());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$age(((MineInfoRealmProxyInterface) realmObject).realmGet$age());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$sex(((MineInfoRealmProxyInterface) realmObject).realmGet$sex());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$height(((MineInfoRealmProxyInterface) realmObject).realmGet$height());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$constellation(((MineInfoRealmProxyInterface) realmObject).realmGet$constellation());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$job(((MineInfoRealmProxyInterface) realmObject).realmGet$job());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$idAttest(((MineInfoRealmProxyInterface) realmObject).realmGet$idAttest());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$memberType(((MineInfoRealmProxyInterface) realmObject).realmGet$memberType());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$memberExpireTime(((MineInfoRealmProxyInterface) realmObject).realmGet$memberExpireTime());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$provinceId(((MineInfoRealmProxyInterface) realmObject).realmGet$provinceId());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$cityId(((MineInfoRealmProxyInterface) realmObject).realmGet$cityId());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$districtId(((MineInfoRealmProxyInterface) realmObject).realmGet$districtId());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$serviceTags(((MineInfoRealmProxyInterface) realmObject).realmGet$serviceTags());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$faceAttest(((MineInfoRealmProxyInterface) realmObject).realmGet$faceAttest());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$surplusToDayLikeNumber(((MineInfoRealmProxyInterface) realmObject).realmGet$surplusToDayLikeNumber());
        ((MineInfoRealmProxyInterface) unmanagedObject).realmSet$surplusToDaySuperLikeNumber(((MineInfoRealmProxyInterface) realmObject).realmGet$surplusToDaySuperLikeNumber());
        // The returned object is a plain MineInfo with all 21 values copied; it holds no reference
        // to the Realm.
        return unmanagedObject;
    }

    /**
     * Copies the 20 non-key fields from newObject onto the managed realmObject and returns
     * realmObject. userId is left alone, since it already matches and cannot be set after
     * construction.
     */
    static MineInfo update(Realm realm, MineInfo realmObject, MineInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MineInfoRealmProxyInterface realmObjectTarget = (MineInfoRealmProxyInterface) realmObject;
        MineInfoRealmProxyInterface realmObjectSource = (MineInfoRealmProxyInterface) newObject;
        // realmObject is a finished proxy, so each setter checks validity and writes to the row at
        // once; a null string clears the cell.
        realmObjectTarget.realmSet$nick(realmObjectSource.realmGet$nick());
        realmObjectTarget.realmSet$image(realmObjectSource.realmGet$image());
        realmObjectTarget.realmSet$moreImages(realmObjectSource.realmGet$moreImages());
        realmObjectTarget.realmSet$personalitySign(realmObjectSource.realmGet$personalitySign());
        realmObjectTarget.realmSet$birthday(realmObjectSource.realmGet$birthday());
        realmObjectTarget.realmSet$age(realmObjectSource.realmGet$age());
        realmObjectTarget.realmSet$sex(realmObjectSource.realmGet$sex());
        realmObjectTarget.realmSet$height(realmObjectSource.realmGet$height());
        realmObjectTarget.realmSet$constellation(realmObjectSource.realmGet$constellation());
        realmObjectTarget.realmSet$job(realmObjectSource.realmGet$job());
        realmObjectTarget.realmSet$idAttest(realmObjectSource.realmGet$idAttest());
        realmObjectTarget.realmSet$memberType(realmObjectSource.realmGet$memberType());
        realmObjectTarget.realmSet$memberExpireTime(realmObjectSource.realmGet$memberExpireTime());
        realmObjectTarget.realmSet$provinceId(realmObjectSource.realmGet$provinceId());
        realmObjectTarget.realmSet$cityId(realmObjectSource.realmGet$cityId());
        realmObjectTarget.realmSet$districtId(realmObjectSource.realmGet$districtId());
        realmObjectTarget.realmSet$serviceTags(realmObjectSource.realmGet$serviceTags());
        realmObjectTarget.realmSet$faceAttest(realmObjectSource.realmGet$faceAttest());
        realmObjectTarget.realmSet$surplusToDayLikeNumber(realmObjectSource.realmGet$surplusToDayLikeNumber());
        realmObjectTarget.realmSet$surplusToDaySuperLikeNumber(realmObjectSource.realmGet$surplusToDaySuperLikeNumber());
        // The same managed instance that came in is returned, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line dump of all 21 fields in the form MineInfo = [{userId:5},{nick:null},...].
     * A proxy whose object is no longer valid prints Invalid object instead.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so the getters below are never reached on an invalid object, where their
        // validity check would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in the same order as FIELD_NAMES, each wrapped in braces and separated by
        // commas.
        StringBuilder stringBuilder = new StringBuilder("MineInfo = [");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick:");
        // Each nullable string is read twice, once for the null test and once for the value; a
        // null prints as the text null.
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moreImages:");
        stringBuilder.append(realmGet$moreImages() != null ? realmGet$moreImages() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personalitySign:");
        stringBuilder.append(realmGet$personalitySign() != null ? realmGet$personalitySign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        // Numeric fields are appended directly, because a primitive cannot be null.
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sex:");
        stringBuilder.append(realmGet$sex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{constellation:");
        stringBuilder.append(realmGet$constellation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{job:");
        stringBuilder.append(realmGet$job() != null ? realmGet$job() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idAttest:");
        stringBuilder.append(realmGet$idAttest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberType:");
        stringBuilder.append(realmGet$memberType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberExpireTime:");
        stringBuilder.append(realmGet$memberExpireTime() != null ? realmGet$memberExpireTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districtId:");
        stringBuilder.append(realmGet$districtId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceTags:");
        stringBuilder.append(realmGet$serviceTags() != null ? realmGet$serviceTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faceAttest:");
        stringBuilder.append(realmGet$faceAttest());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surplusToDayLikeNumber:");
        stringBuilder.append(realmGet$surplusToDayLikeNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surplusToDaySuperLikeNumber:");
        stringBuilder.append(realmGet$surplusToDaySuperLikeNumber());
        stringBuilder.append("}");
        // Closes the bracket opened in the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to the Realm and row behind this proxy, for example in
     * copyOrUpdate and insert.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, so two proxies on the same row hash alike.
     * This agrees with equals, which compares the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 mixing: with path hash P, table hash T and row 7, the result is 31 *
        // (31 * (31 * 17 + P) + T) + 7.
        int result = 17;
        // A null path contributes 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its high half. A row index of 7 has
        // no high bits set, so it contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, table name and row index. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, without touching proxyState.
        if (this == o) return true;
        // getClass must match exactly, so a plain MineInfo is never equal to a proxy even if every
        // field value is the same.
        if (o == null || getClass() != o.getClass()) return false;
        MineInfoRealmProxy aMineInfo = (MineInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMineInfo.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMineInfo.proxyState.getRow$realm().getTable().getName();
        // The table names are compared the same null-safe way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check: the same file and table with different row indices are different
        // objects.
        if (proxyState.getRow$realm().getIndex() != aMineInfo.proxyState.getRow$realm().getIndex()) return false;

        // All three identity parts matched, so both proxies address the same row.
        return true;
    }

}
