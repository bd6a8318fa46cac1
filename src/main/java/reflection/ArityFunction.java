/*
 * Kotlin Function that also reports how many parameters it takes.
 */
package reflection;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
