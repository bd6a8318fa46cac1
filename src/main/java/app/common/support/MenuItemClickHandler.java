/*
 * Lets a menu item call a method found by name on a target object. The method is resolved once by
 * reflection and invoked on each click.
 */
package app.common.support;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public final Method method;
    public final Object target;

    public MenuItemClickHandler(Object target, String methodName) {
        this.target = target;
        Class<?> cls = target.getClass();
        try {
            // getMethod finds only public methods that take one MenuItem. A failure becomes an
            // InflateException that names the method and the class, with the cause attached.
            this.method = cls.getMethod(methodName, PARAM_TYPES);
        } catch (Exception e) {
            InflateException inflateException = new InflateException("Couldn't resolve menu item onClick handler " + methodName + " in class " + cls.getName());
            inflateException.initCause(e);
            throw inflateException;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            // Only a primitive boolean result is passed back. Any other return type, Boolean
            // included, counts as handled and gives true.
            if (this.method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) this.method.invoke(this.target, menuItem)).booleanValue();
            }
            this.method.invoke(this.target, menuItem);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
