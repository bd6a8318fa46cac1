/*
 * A member-free extension of Callback, kept as its own type.
 */
package app.callbacks;

import app.core.types.Callback;

public interface ItemLongClickListener extends Callback {
}
