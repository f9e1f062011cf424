/*
 * One abstract member: invoke maps the call's arguments and a wrapper to T.
 */
package retrofit.adapter

/**
 * A service method turned into a callable (Retrofit's package-private ServiceMethod).
 */
internal abstract class BaseServiceMethod<T> {
    abstract fun invoke(args: Array<Any?>, wrapper: Any?): T
}
