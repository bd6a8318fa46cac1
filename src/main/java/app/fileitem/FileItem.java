/*
 * A value-style record of one listed entry's attributes that can be written to an Android Parcel.
 * The primary constructor stores its 24 arguments as given. The mask constructor first swaps
 * selected optional arguments for defaults, and copy rebuilds an item with a new path and name.
 * equals and hashCode walk the same 24 fields in declaration order. writeToParcel emits them in
 * that order too, and the reader behind CREATOR has to mirror it: nullable boxed values go out as
 * a 0/1 presence int followed by the value.
 */
package app.fileitem;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;

/**
 * The fields are public. The non-final ones (path, isHidden, NoOfChild, size, last_u_time,
 * image_width, image_height, image_quality, imageQuality_change, hash) can be reassigned after
 * construction, and all of them but hash feed equals and hashCode. Reassigning one while the item
 * is a HashSet element or HashMap key leaves it filed under its old hash, so lookups stop finding
 * it.
 */
public final class FileItem implements Parcelable {
    public static final Parcelable.Creator<FileItem> CREATOR = new ParcelCreator(15);

    /**
     * Reassignable, and hashCode calls path.hashCode() directly, so it must not be set to null.
     * copy gives an item with another path and name without mutating this one.
     */
    public String path;

    /**
     * Source for getNameWithoutExtension and getExtension in FileItemUtilsKt; for directories
     * those helpers ignore any dot in it.
     */
    public final String name;

    public boolean isHidden;

    /**
     * When true, the FileItemUtilsKt helpers return the name whole and an empty extension, and
     * isDirectoryOrZip answers true without a MIME lookup.
     */
    public final boolean isDirectory;

    public int NoOfChild;

    /**
     * Mutable, and hashed with Long.hashCode, which folds the upper and lower 32 bits together.
     */
    public long size;

    public final long modifyDate;

    /**
     * May be null; the mask constructor nulls it when bit 0x80 is set, and writeString in the
     * parcel carries a null as well.
     */
    public final String dirImage;

    /**
     * Passed on unchanged by copy and hashed in hashCode like path, so callers are expected to
     * supply a value.
     */
    public final String mimeType;

    /**
     * Compared in equals and hashed, but the parcel carries it only when the Drawable object also
     * implements Parcelable; otherwise a null goes in its place.
     */
    public final Drawable appIcon;

    public final String appName;

    public final String appPackage;

    /**
     * The boxed fields from here on may be null. In the parcel each is written as a presence int,
     * followed by its value only when non-null.
     */
    public final Long cache_space;

    public Long last_u_time;

    public Integer image_width;

    public Integer image_height;

    public final String createdDate;

    public Integer image_quality;

    /**
     * The mask constructor defaults this to Boolean.FALSE rather than null; the parcel still tells
     * null and false apart through the presence int.
     */
    public Boolean imageQuality_change;

    /**
     * Written with writeParcelable, which also records a null, so no separate presence flag is
     * needed.
     */
    public final Uri audioCoverArt;

    public final String imgDetailsMap;

    /**
     * Final; like imageQuality_change, the mask constructor defaults it to Boolean.FALSE (bit
     * 0x200000).
     */
    public final Boolean isSelectedItem;

    /**
     * Final, unlike the reassignable image_width and image_height, so a change to those leaves
     * these values as they were built.
     */
    public final Integer image_widthOriginal;

    public final Integer image_heightOriginal;

    /**
     * The content hash (MD5, hex) that the duplicate finder sets on the files it groups; null
     * until then. Not part of equals, hashCode or the parcel.
     */
    public String hash;

    /**
     * Stores every argument as given, without copying; hash is not a parameter and starts out
     * null.
     */
    public FileItem(String path, String name, boolean isHidden, boolean isDirectory, int NoOfChild, long size, long modifyDate, String dirImage, String mimeType, Drawable appIcon, String appName, String appPackage, Long cache_space, Long last_u_time, Integer image_width, Integer image_height, String createdDate, Integer image_quality, Boolean imageQuality_change, Uri audioCoverArt, String imgDetailsMap, Boolean isSelectedItem, Integer image_widthOriginal, Integer image_heightOriginal) {
        q8.a_2.r(path, "path");
        q8.a_2.r(name, "name");
        q8.a_2.r(mimeType, "mimeType");
        this.path = path;
        this.name = name;
        this.isHidden = isHidden;
        this.isDirectory = isDirectory;
        this.NoOfChild = NoOfChild;
        this.size = size;
        this.modifyDate = modifyDate;
        this.dirImage = dirImage;
        this.mimeType = mimeType;
        this.appIcon = appIcon;
        this.appName = appName;
        this.appPackage = appPackage;
        this.cache_space = cache_space;
        this.last_u_time = last_u_time;
        this.image_width = image_width;
        this.image_height = image_height;
        this.createdDate = createdDate;
        this.image_quality = image_quality;
        this.imageQuality_change = imageQuality_change;
        this.audioCoverArt = audioCoverArt;
        this.imgDetailsMap = imgDetailsMap;
        this.isSelectedItem = isSelectedItem;
        this.image_widthOriginal = image_widthOriginal;
        this.image_heightOriginal = image_heightOriginal;
    }

    // Each bit set in defaultsMask replaces the matching optional argument by its default value.
    public FileItem(String path, String name, boolean isHidden, boolean isDirectory, int NoOfChild, long size, long modifyDate, String dirImage, String mimeType, Drawable appIcon, String appName, String appPackage, Long cache_space, Long last_u_time, Integer image_width, Integer image_height, String createdDate, Integer image_quality, Boolean imageQuality_change, Uri audioCoverArt, String imgDetailsMap, Boolean isSelectedItem, Integer image_widthOriginal, Integer image_heightOriginal, int defaultsMask) {
        // Bit n stands for the parameter at index n counting from 0. So 0x80 is dirImage (index 7)
        // and 0x800000 is image_heightOriginal (index 23). Bits 0x1 to 0x40 and 0x100 fall on
        // parameters that have no default and are ignored. Example: a mask of 0x80 | 0x40000 =
        // 0x40080 gives a null dirImage and imageQuality_change = FALSE, with every other argument
        // kept.
        this(path, name, isHidden, isDirectory, NoOfChild, size, modifyDate, (defaultsMask & 0x80) != 0 ? null : dirImage, mimeType, (defaultsMask & 0x200) != 0 ? null : appIcon,
                (defaultsMask & 0x400) != 0 ? null : appName, (defaultsMask & 0x800) != 0 ? null : appPackage, (defaultsMask & 0x1000) != 0 ? null : cache_space,
                (defaultsMask & 0x2000) != 0 ? null : last_u_time, (defaultsMask & 0x4000) != 0 ? null : image_width,
                (0x8000 & defaultsMask) != 0 ? null : image_height, (0x10000 & defaultsMask) != 0 ? null : createdDate,
                (0x20000 & defaultsMask) != 0 ? null : image_quality, (0x40000 & defaultsMask) != 0 ? Boolean.FALSE : imageQuality_change,
                (0x80000 & defaultsMask) != 0 ? null : audioCoverArt, (0x100000 & defaultsMask) != 0 ? null : imgDetailsMap,
                (0x200000 & defaultsMask) != 0 ? Boolean.FALSE : isSelectedItem, (0x400000 & defaultsMask) != 0 ? null : image_widthOriginal,
                (defaultsMask & 0x800000) != 0 ? null : image_heightOriginal);
    }

    // Copy of the item with another path and name.
    public static FileItem copy(FileItem item, String path, String name) {
        // The new item reuses this item's references (appIcon, audioCoverArt and the boxed values)
        // instead of cloning them. Because hash is not a constructor argument, the copy's hash
        // starts null and has to be set again if needed.
        q8.a_2.r(path, "path");
        q8.a_2.r(name, "name");
        String mimeType = item.mimeType;
        q8.a_2.r(mimeType, "mimeType");
        return new FileItem(path, name, item.isHidden, item.isDirectory, item.NoOfChild, item.size, item.modifyDate, item.dirImage, mimeType, item.appIcon, item.appName, item.appPackage, item.cache_space, item.last_u_time, item.image_width, item.image_height, item.createdDate, item.image_quality, item.imageQuality_change, item.audioCoverArt, item.imgDetailsMap, item.isSelectedItem, item.image_widthOriginal, item.image_heightOriginal);
    }

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks identity, then type, then each of the 24 constructor fields in declaration order,
        // and returns false at the first difference. Object fields go through q8.a_2.b and
        // primitives through !=.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem other = (FileItem) obj;
        if (!q8.a_2.b(this.path, other.path)) {
            return false;
        }
        if (!q8.a_2.b(this.name, other.name)) {
            return false;
        }
        if (this.isHidden != other.isHidden) {
            return false;
        }
        if (this.isDirectory != other.isDirectory) {
            return false;
        }
        if (this.NoOfChild != other.NoOfChild) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (this.modifyDate != other.modifyDate) {
            return false;
        }
        if (!q8.a_2.b(this.dirImage, other.dirImage)) {
            return false;
        }
        if (!q8.a_2.b(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!q8.a_2.b(this.appIcon, other.appIcon)) {
            return false;
        }
        if (!q8.a_2.b(this.appName, other.appName)) {
            return false;
        }
        if (!q8.a_2.b(this.appPackage, other.appPackage)) {
            return false;
        }
        if (!q8.a_2.b(this.cache_space, other.cache_space)) {
            return false;
        }
        if (!q8.a_2.b(this.last_u_time, other.last_u_time)) {
            return false;
        }
        if (!q8.a_2.b(this.image_width, other.image_width)) {
            return false;
        }
        if (!q8.a_2.b(this.image_height, other.image_height)) {
            return false;
        }
        if (!q8.a_2.b(this.createdDate, other.createdDate)) {
            return false;
        }
        if (!q8.a_2.b(this.image_quality, other.image_quality)) {
            return false;
        }
        if (!q8.a_2.b(this.imageQuality_change, other.imageQuality_change)) {
            return false;
        }
        if (!q8.a_2.b(this.audioCoverArt, other.audioCoverArt)) {
            return false;
        }
        if (!q8.a_2.b(this.imgDetailsMap, other.imgDetailsMap)) {
            return false;
        }
        if (!q8.a_2.b(this.isSelectedItem, other.isSelectedItem)) {
            return false;
        }
        if (!q8.a_2.b(this.image_widthOriginal, other.image_widthOriginal)) {
            return false;
        }
        // Once every other field has matched, this last comparison decides the result.
        if (q8.a_2.b(this.image_heightOriginal, other.image_heightOriginal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the same fields and order as equals, so items
        // that equals accepts hash alike. Products overflow and wrap silently, as int arithmetic
        // does.
        int result = this.path.hashCode() * 31;
        result = a.h.g(this.name, result, 31);
        result = (result + (this.isHidden ? 1 : 0)) * 31;
        result = (result + (this.isDirectory ? 1 : 0)) * 31;
        result = (Integer.hashCode(this.NoOfChild) + result) * 31;
        result = (Long.hashCode(this.size) + result) * 31;
        result = (Long.hashCode(this.modifyDate) + result) * 31;
        String dirImage = this.dirImage;
        // A null field adds 0 before the next multiplication by 31; for example, a null dirImage
        // leaves result unchanged apart from the *31.
        result = (result + (dirImage == null ? 0 : dirImage.hashCode())) * 31;
        result = a.h.g(this.mimeType, result, 31);
        Drawable appIcon = this.appIcon;
        result = (result + (appIcon == null ? 0 : appIcon.hashCode())) * 31;
        String appName = this.appName;
        result = (result + (appName == null ? 0 : appName.hashCode())) * 31;
        String appPackage = this.appPackage;
        result = (result + (appPackage == null ? 0 : appPackage.hashCode())) * 31;
        Long cacheSpace = this.cache_space;
        result = (result + (cacheSpace == null ? 0 : cacheSpace.hashCode())) * 31;
        Long lastUsedTime = this.last_u_time;
        result = (result + (lastUsedTime == null ? 0 : lastUsedTime.hashCode())) * 31;
        Integer imageWidth = this.image_width;
        result = (result + (imageWidth == null ? 0 : imageWidth.hashCode())) * 31;
        Integer imageHeight = this.image_height;
        result = (result + (imageHeight == null ? 0 : imageHeight.hashCode())) * 31;
        String createdDate = this.createdDate;
        result = (result + (createdDate == null ? 0 : createdDate.hashCode())) * 31;
        Integer imageQuality = this.image_quality;
        result = (result + (imageQuality == null ? 0 : imageQuality.hashCode())) * 31;
        Boolean imageQualityChange = this.imageQuality_change;
        result = (result + (imageQualityChange == null ? 0 : imageQualityChange.hashCode())) * 31;
        Uri audioCoverArt = this.audioCoverArt;
        result = (result + (audioCoverArt == null ? 0 : audioCoverArt.hashCode())) * 31;
        String imgDetailsMap = this.imgDetailsMap;
        result = (result + (imgDetailsMap == null ? 0 : imgDetailsMap.hashCode())) * 31;
        Boolean isSelectedItem = this.isSelectedItem;
        result = (result + (isSelectedItem == null ? 0 : isSelectedItem.hashCode())) * 31;
        Integer imageWidthOriginal = this.image_widthOriginal;
        result = (result + (imageWidthOriginal == null ? 0 : imageWidthOriginal.hashCode())) * 31;
        Integer imageHeightOriginal = this.image_heightOriginal;
        // The final field is added without a trailing *31.
        return result + (imageHeightOriginal != null ? imageHeightOriginal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String path = this.path;
        boolean isHidden = this.isHidden;
        int noOfChild = this.NoOfChild;
        long size = this.size;
        Long lastUsedTime = this.last_u_time;
        Integer imageWidth = this.image_width;
        Integer imageHeight = this.image_height;
        Integer imageQuality = this.image_quality;
        Boolean imageQualityChange = this.imageQuality_change;
        // Lists the constructor fields in declaration order; hash does not appear.
        return "FileItem(path=" + path + ", name=" + this.name + ", isHidden=" + isHidden + ", isDirectory=" + this.isDirectory + ", NoOfChild=" + noOfChild + ", size=" + size + ", modifyDate=" + this.modifyDate + ", dirImage=" + this.dirImage + ", mimeType=" + this.mimeType + ", appIcon=" + this.appIcon + ", appName=" + this.appName + ", appPackage=" + this.appPackage + ", cache_space=" + this.cache_space + ", last_u_time=" + lastUsedTime + ", image_width=" + imageWidth + ", image_height=" + imageHeight + ", createdDate=" + this.createdDate + ", image_quality=" + imageQuality + ", imageQuality_change=" + imageQualityChange + ", audioCoverArt=" + this.audioCoverArt + ", imgDetailsMap=" + this.imgDetailsMap + ", isSelectedItem=" + this.isSelectedItem + ", image_widthOriginal=" + this.image_widthOriginal + ", image_heightOriginal=" + this.image_heightOriginal + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is the wire format. Inserting, removing or reordering a field here needs
        // the same change wherever the parcel is read back, or every later value is read into the
        // wrong field.
        q8.a_2.r(parcel, "parcel");
        parcel.writeString(this.path);
        parcel.writeString(this.name);
        parcel.writeInt(this.isHidden ? 1 : 0);
        parcel.writeInt(this.isDirectory ? 1 : 0);
        parcel.writeInt(this.NoOfChild);
        parcel.writeLong(this.size);
        parcel.writeLong(this.modifyDate);
        parcel.writeString(this.dirImage);
        parcel.writeString(this.mimeType);
        // A Drawable that is not Parcelable comes back as null after a round trip, even though
        // equals compares it.
        parcel.writeParcelable(this.appIcon instanceof Parcelable ? (Parcelable) this.appIcon : null, flags);
        parcel.writeString(this.appName);
        parcel.writeString(this.appPackage);
        Long cacheSpace = this.cache_space;
        // Presence flag: 0 means null with nothing following, 1 means the long follows. For
        // example, cache_space = 4096L writes int 1 and then long 4096, while null writes only int
        // 0.
        if (cacheSpace == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(cacheSpace.longValue());
        }
        Long lastUsedTime = this.last_u_time;
        if (lastUsedTime == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(lastUsedTime.longValue());
        }
        Integer imageWidth = this.image_width;
        if (imageWidth == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(imageWidth.intValue());
        }
        Integer imageHeight = this.image_height;
        if (imageHeight == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(imageHeight.intValue());
        }
        parcel.writeString(this.createdDate);
        Integer imageQuality = this.image_quality;
        if (imageQuality == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(imageQuality.intValue());
        }
        Boolean imageQualityChange = this.imageQuality_change;
        if (imageQualityChange == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // After the presence flag, a Boolean becomes 1 or 0. So null, false and true are
            // encoded as 0, as 1 then 0, and as 1 then 1.
            parcel.writeInt(imageQualityChange.booleanValue() ? 1 : 0);
        }
        parcel.writeParcelable(this.audioCoverArt, flags);
        parcel.writeString(this.imgDetailsMap);
        Boolean isSelectedItem = this.isSelectedItem;
        if (isSelectedItem == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isSelectedItem.booleanValue() ? 1 : 0);
        }
        Integer imageWidthOriginal = this.image_widthOriginal;
        if (imageWidthOriginal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(imageWidthOriginal.intValue());
        }
        Integer imageHeightOriginal = this.image_heightOriginal;
        if (imageHeightOriginal == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(imageHeightOriginal.intValue());
        }
    }
}
