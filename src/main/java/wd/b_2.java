package wd;

public class b_2 extends kotlin.internal.PlatformImplementations {

    @Override
    public final void addSuppressed(final Throwable td, final Throwable e) {
        // addSuppressed is used unless the SDK level is known to be below 19
        Integer sdkVersion = android.os.Build.VERSION.SDK_INT;
        if (sdkVersion == null || sdkVersion.intValue() >= 19) {
            // Throwable.addSuppressed first appeared at Android API level 19.
            td.addSuppressed(e);
        } else {
        	super.addSuppressed(td, e);
        }
    }
}
