/*
 * Immutable value that holds a file name, two optional ids and a selection flag. Equality, hashing
 * and the text form all use the four fields.
 */
package app.drive2;


import app.dispatch.FragmentUtils;

public final class FileManagerTitle {
    public final String fileName;
    public final String parentId;
    public final String secondaryId;
    /**
     * The constructor always sets this to true.
     */
    public final boolean selected;

    public FileManagerTitle(String fileName, String parentId, String secondaryId) {
        // fileName goes through q8.a_2.r before it is stored. hashCode also dereferences it
        // directly.
        q8.a_2.r(fileName, "fileName");
        this.fileName = fileName;
        this.parentId = parentId;
        this.secondaryId = secondaryId;
        this.selected = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof app.drive2.FileManagerTitle)) {
                return false;
            }
            app.drive2.FileManagerTitle fileManagerTitle = (app.drive2.FileManagerTitle) obj;
            // Two titles are equal only when all three strings match and the flags agree.
            if (!q8.a_2.b(this.fileName, fileManagerTitle.fileName) || !q8.a_2.b(this.parentId, fileManagerTitle.parentId) || !q8.a_2.b(this.secondaryId, fileManagerTitle.secondaryId) || this.selected != fileManagerTitle.selected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each string is folded in with a factor of 31. The flag then adds 1 when true, which it
        // always is here.
        int hashCode = this.fileName.hashCode() * 31;
        String parent = this.parentId;
        int i = 0;
        int hashCombine = FragmentUtils.hashCombine(parent, hashCode, 31);
        String secondary = this.secondaryId;
        int hashCombine2 = FragmentUtils.hashCombine(secondary, hashCombine, 31);
        boolean selectedFlag = this.selected;
        if (selectedFlag) {
            i = 1;
        }
        return hashCombine2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileManagerTitle(fileName=");
        sb.append(this.fileName);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", secondaryId=");
        sb.append(this.secondaryId);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
