/*
 * Represents one selectable visible object: an icon string, a name, a checked flag, an objectId
 * and type strings, plus a flag for the delete view. It can be sent across Android components as a
 * Parcel. Identity rests on objectId alone, because equals and hashCode ignore every other field,
 * so lists and sets treat two entries with the same objectId as one. writeToParcel, readFromParcel
 * and the Parcel constructor share one field order and must change together.
 */
package com.telritro.wsdj.ui.tabs.workspace.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/*
 * 可见对象实体
 */
public class VisibleObjectEntity implements Parcelable {

    private String icon;
    private String name;
    private boolean checked;
    private String objectId;
    private String dataType;
    private String fromType;

    /**
     * Starts true, and neither public constructor touches it, so new entries keep it true until
     * setHideDeleteView(false) runs.
     */
    private boolean hideDeleteView = true;

    /**
     * Leaves fromType null, and the Parcel then carries it as null.
     */
    public VisibleObjectEntity(String icon, String name, boolean checked, String objectId, String dataType) {
        this.icon = icon;
        this.name = name;
        this.checked = checked;
        this.objectId = objectId;
        this.dataType = dataType;
    }

    public VisibleObjectEntity(String icon, String name, boolean checked, String objectId, String dataType, String fromType) {
        this.icon = icon;
        this.name = name;
        this.checked = checked;
        this.objectId = objectId;
        this.dataType = dataType;
        this.fromType = fromType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public boolean isHideDeleteView() {
        return hideDeleteView;
    }

    public void setHideDeleteView(boolean hideDeleteView) {
        this.hideDeleteView = hideDeleteView;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match both readers. hideDeleteView is written too, so a rebuilt
     * copy keeps a false value instead of going back to the default true.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.objectId);
        dest.writeString(this.dataType);
        dest.writeString(this.fromType);
        dest.writeByte(this.hideDeleteView ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads into an existing instance in the same order writeToParcel used; a nonzero byte becomes
     * true.
     */
    public void readFromParcel(Parcel source) {
        this.icon = source.readString();
        this.name = source.readString();
        this.checked = source.readByte() != 0;
        this.objectId = source.readString();
        this.dataType = source.readString();
        this.fromType = source.readString();
        this.hideDeleteView = source.readByte() != 0;
    }

    /**
     * Called from CREATOR; the written byte replaces the default true of hideDeleteView.
     */
    protected VisibleObjectEntity(Parcel in) {
        this.icon = in.readString();
        this.name = in.readString();
        this.checked = in.readByte() != 0;
        this.objectId = in.readString();
        this.dataType = in.readString();
        this.fromType = in.readString();
        this.hideDeleteView = in.readByte() != 0;
    }

    public static final Creator<VisibleObjectEntity> CREATOR = new Creator<VisibleObjectEntity>() {
        @Override
        public VisibleObjectEntity createFromParcel(Parcel source) {
            return new VisibleObjectEntity(source);
        }

        @Override
        public VisibleObjectEntity[] newArray(int size) {
            return new VisibleObjectEntity[size];
        }
    };

    /**
     * Compares only objectId. Because it uses getClass rather than instanceof, a subclass instance
     * never equals a plain one. For example, two entries with different names or checked states
     * but objectId "a" are equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisibleObjectEntity that = (VisibleObjectEntity) o;
        return objectId.equals(that.objectId);
    }

    /**
     * Hashes objectId only, matching equals. Changing objectId while the entity sits in a HashSet
     * or serves as a HashMap key leaves it filed under the old hash, so lookups miss it.
     */
    public int hashCode() {
        return Objects.hash(objectId);
    }
}
