/*
 * A Dagger scope annotation, kept at runtime, for bindings held once per scoped component.
 */
package com.zenvitec.buzzad.benefit.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzAdBenefitScope
