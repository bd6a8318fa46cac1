/*
 * Base for lambda objects: it stores the fixed arity reported by getArity and renders itself
 * through LambdaRenderer, which prints the first generic interface of the runtime class.
 */
package reflection;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaBase implements ArityFunction, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        Reflections.FACTORY.getClass();
        String render = LambdaRenderer.render(this);
        Intrinsics.checkNotNullExpressionValue(render, "renderLambdaToString(this)");
        return render;
    }
}
