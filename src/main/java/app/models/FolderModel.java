package app.models;

/**
 * One album of the images/videos screen: the folder name, how many of the loaded files are in it,
 * and the path of its first file (the album's thumbnail).
 */
public final class FolderModel {
    public final String name;
    public final int count;
    public final String path;

    public FolderModel(String name, int count, String path) {
        this.name = name;
        this.count = count;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FolderModel)) {
            return false;
        }
        FolderModel model = (FolderModel) other;
        return java.util.Objects.equals(name, model.name) && count == model.count && java.util.Objects.equals(path, model.path);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(name, count, path);
    }

    @Override
    public final String toString() {
        return "FolderModel(name=" + name + ", count=" + count + ", path=" + path + ")";
    }
}
