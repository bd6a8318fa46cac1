/*
 * Holds one file's listing data and carries it across Android components as a Parcelable.
 * writeToParcel and the Parcel constructor keep one field order, and boxed numbers and Booleans
 * travel through writeValue and readValue so that null survives the round trip. Besides the full
 * constructor there is a no-argument one that goes through a bitmask constructor, where each of
 * the twelve low bits swaps its argument for a default.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.creators.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AllFilesModel implements Parcelable {
    private String fileName;
    private String createdDate;
    private Long file_size;
    private Uri contentUri;
    private String file_type;
    private boolean isItemSelected;
    private String filePath;
    private Integer img_height;
    private Integer img_width;
    private Long duration;
    /**
     * Nullable. The no-argument constructor sets this and isInstalled to Boolean.FALSE, while the
     * other boxed fields default to null.
     */
    private Boolean isClickable;
    private Boolean isInstalled;
    /**
     * Parcel finds this static CREATOR field by name when it rebuilds instances of this class.
     */
    public static final Parcelable.Creator<AllFilesModel> CREATOR = new ParcelCreator(28);

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final Long getFile_size() {
        return this.file_size;
    }

    public final void setFile_size(Long file_size) {
        this.file_size = file_size;
    }

    public final Uri getContentUri() {
        return this.contentUri;
    }

    public final void setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public final String getFile_type() {
        return this.file_type;
    }

    public final void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final Integer getImg_height() {
        return this.img_height;
    }

    public final void setImg_height(Integer img_height) {
        this.img_height = img_height;
    }

    public final Integer getImg_width() {
        return this.img_width;
    }

    public final void setImg_width(Integer img_width) {
        this.img_width = img_width;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final Boolean isClickable() {
        return this.isClickable;
    }

    public final void setClickable(Boolean isClickable) {
        this.isClickable = isClickable;
    }

    public final Boolean isInstalled() {
        return this.isInstalled;
    }

    public final void setInstalled(Boolean isInstalled) {
        this.isInstalled = isInstalled;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two reads would
     * shift every later value.
     */
    public AllFilesModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String fileName = parcel.readString();
        String createdDate = parcel.readString();
        // readValue gives back null for a written null, and the instanceof check also turns a
        // value of any other type into null instead of a cast failure.
        Object fileSizeValue = parcel.readValue(Long.TYPE.getClassLoader());
        Long fileSize = fileSizeValue instanceof Long ? (Long) fileSizeValue : null;
        // Uri's own class loader is passed so that readParcelable can locate Uri's creator.
        Uri contentUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        String fileType = parcel.readString();
        // Any nonzero byte counts as selected; writeToParcel only ever writes 1 or 0.
        boolean itemSelected = parcel.readByte() != 0;
        String filePath = parcel.readString();
        Object imageHeightValue = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer imageHeight = imageHeightValue instanceof Integer ? (Integer) imageHeightValue : null;
        Object imageWidthValue = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer imageWidth = imageWidthValue instanceof Integer ? (Integer) imageWidthValue : null;
        Object durationValue = parcel.readValue(Long.TYPE.getClassLoader());
        Long duration = durationValue instanceof Long ? (Long) durationValue : null;
        Object isClickableValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        Boolean isClickable = isClickableValue instanceof Boolean ? (Boolean) isClickableValue : null;
        Object isInstalledValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        Boolean isInstalled = isInstalledValue instanceof Boolean ? (Boolean) isInstalledValue : null;
        this.fileName = fileName;
        this.createdDate = createdDate;
        this.file_size = fileSize;
        this.contentUri = contentUri;
        this.file_type = fileType;
        this.isItemSelected = itemSelected;
        this.filePath = filePath;
        this.img_height = imageHeight;
        this.img_width = imageWidth;
        this.duration = duration;
        this.isClickable = isClickable;
        this.isInstalled = isInstalled;
    }

    /**
     * 4095 is 0xFFF, all twelve low bits set, so every argument is replaced. The strings, size,
     * Uri, path, image sizes and duration become null, isItemSelected becomes false, and
     * isClickable and isInstalled become Boolean.FALSE.
     */
    public AllFilesModel() {
        this(null, null, null, null, null, false, null, null, null, null, null, null, 4095, null);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public AllFilesModel(String fileName, String createdDate, Long file_size, Uri contentUri, String file_type,
            boolean isItemSelected, String filePath, Integer img_height, Integer img_width, Long duration,
            Boolean isClickable, Boolean isInstalled, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for fileName up to 0x800 for isInstalled; the marker
        // is ignored. The duration test is written the other way round but still gives null when
        // bit 0x200 is set. For example, mask 0x21 replaces fileName with null and isItemSelected
        // with false.
        this((mask & 1) != 0 ? null : fileName, (mask & 2) != 0 ? null : createdDate,
                (mask & 4) != 0 ? null : file_size, (mask & 8) != 0 ? null : contentUri,
                (mask & 0x10) != 0 ? null : file_type, (mask & 0x20) != 0 ? false : isItemSelected,
                (mask & 0x40) != 0 ? null : filePath, (mask & 0x80) != 0 ? null : img_height,
                (mask & 0x100) != 0 ? null : img_width, (mask & 0x200) == 0 ? duration : null,
                (mask & 0x400) != 0 ? Boolean.FALSE : isClickable, (mask & 0x800) != 0 ? Boolean.FALSE : isInstalled);
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores each argument as given, with no null checks; the Uri reference is kept, not copied.
     */
    public AllFilesModel(String fileName, String createdDate, Long file_size, Uri contentUri, String file_type, boolean isItemSelected, String filePath, Integer img_height, Integer img_width, Long duration, Boolean isClickable, Boolean isInstalled) {
        this.fileName = fileName;
        this.createdDate = createdDate;
        this.file_size = file_size;
        this.contentUri = contentUri;
        this.file_type = file_type;
        this.isItemSelected = isItemSelected;
        this.filePath = filePath;
        this.img_height = img_height;
        this.img_width = img_width;
        this.duration = duration;
        this.isClickable = isClickable;
        this.isInstalled = isInstalled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.fileName);
        parcel.writeString(this.createdDate);
        // writeValue writes a type tag with each boxed value, so a null size, image size, duration
        // or flag is read back as null.
        parcel.writeValue(this.file_size);
        parcel.writeParcelable(this.contentUri, flags);
        parcel.writeString(this.file_type);
        // Written as byte 1 or 0 to match readByte() != 0 in the Parcel constructor.
        parcel.writeByte(this.isItemSelected ? (byte) 1 : (byte) 0);
        parcel.writeString(this.filePath);
        parcel.writeValue(this.img_height);
        parcel.writeValue(this.img_width);
        parcel.writeValue(this.duration);
        parcel.writeValue(this.isClickable);
        parcel.writeValue(this.isInstalled);
    }
}
