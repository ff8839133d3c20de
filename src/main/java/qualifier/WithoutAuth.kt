/*
 * A javax.inject qualifier, kept at runtime, for separating bindings of one type.
 */
package qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithoutAuth
