/*
 * Unbound property reference to FileItem.path that doubles as a ValueTransformer mapping a
 * FileItem to its path string; flags 0 make it neither top-level nor reflection-free.
 */
package reflection;

import app.callbacks.ValueTransformer;

import app.fileitem.FileItem;

import reflect.KCallable;

public abstract class PathPropertyReference extends PropertyReferenceBase implements ValueTransformer {
    public PathPropertyReference() {
        super(NoReceiver.NO_RECEIVER, FileItem.class, "path", "getPath()Ljava/lang/String;", 0);
    }

    @Override
	public final KCallable computeReflected() {
        Reflections.FACTORY.getClass();
        return this;
    }

    @Override
	public final Object transform(Object obj) {
        return ((FileItem) obj).path;
    }
}
