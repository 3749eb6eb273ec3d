/*
 * Holds one menu entry: a display name, an int image value, a target class name, a source name, a
 * badge count, a permission code, a selection flag and a router string. It can travel through
 * Android parcels and fastjson. Values arrive through the constructors or setters. writeToParcel
 * and the Parcel constructor must agree on field order, and only name, image, className, fromName
 * and router survive the parcel round trip.
 */
package com.hzy.modulebase.bean.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MenuBean implements Parcelable {

    private String name;
    private int image;
    private String className;
    private String fromName;
    private int count;
    private String permissionCode;
    private boolean isSel;
    private String router;

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissionCode(String permissionCode) {
        this.permissionCode = permissionCode;
    }

    public void setRouter(String router) { this.router = router; }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getClassName() {
        return className;
    }

    public String getFromName() {
        return fromName;
    }

    public int getCount() {
        return count;
    }

    public String getPermissionCode() {
        return permissionCode;
    }

    public boolean isSel() {
        return isSel;
    }

    public String getRouter() { return router; }

    public MenuBean() {
    }

    /**
     * Excluded from fastjson serialization, so JSON output carries the image once, under the key
     * from getImage.
     */
    @JSONField(serialize = false)
    public int getImageRes() {
        return image;
    }

    public MenuBean(String name) {
        this.name = name;
    }

    public MenuBean(String name, int image, String className) {
        this.name = name;
        this.image = image;
        this.className = className;
    }

    public MenuBean(String name, int image, String className, String router) {
        this.name = name;
        this.image = image;
        this.className = className;
        this.router = router;
    }

    public MenuBean(String name, int image, String className, String fromName, String permissionCode) {
        this.name = name;
        this.image = image;
        this.className = className;
        this.fromName = fromName;
        this.permissionCode = permissionCode;
    }


    /**
     * Reads fields in the exact order writeToParcel writes them; count, permissionCode and isSel
     * are absent from the parcel, so they come back as 0, null and false.
     */
    protected MenuBean(Parcel in) {
        this.name = in.readString();
        // The image travels as decimal text, so 42 is written as "42" and parsed back to 42.
        this.image = Integer.parseInt(in.readString());
        this.className = in.readString();
        this.fromName = in.readString();
        this.router = in.readString();
    }

    /**
     * Android rebuilds instances through this, each one via the Parcel constructor.
     */
    public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
        @Override
        public MenuBean createFromParcel(Parcel in) {
            return new MenuBean(in);
        }

        @Override
        public MenuBean[] newArray(int size) {
            return new MenuBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings in fixed order; a new field must be written here and read in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(String.valueOf(image));
        dest.writeString(className);
        dest.writeString(fromName);
        dest.writeString(router);
    }
}
