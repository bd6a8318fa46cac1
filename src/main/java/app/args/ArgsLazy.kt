package app.args

import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KClass

/**
 * A screen's arguments, read on first use from the Bundle that [argumentsProducer] gives, where
 * m3_2.J put them under the class name of [argsClass].
 */
class ArgsLazy<Args : Parcelable>(
    private val argsClass: KClass<Args>,
    private val argumentsProducer: () -> Any
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() = cached ?: run {
            val bundle = argumentsProducer() as Bundle
            bundle.classLoader = argsClass.java.classLoader
            @Suppress("DEPRECATION")
            argsClass.java.cast(bundle.getParcelable(argsClass.java.name))!!.also { cached = it }
        }

    override fun isInitialized(): Boolean = cached != null
}
