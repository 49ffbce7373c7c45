/*
 * Uses the same class-name key as the binds variant, but for KeyModule's entry; both strings must
 * name BillingViewModel so the two maps line up.
 */
package com.prinorio.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BillingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.prinorio.billing.BillingViewModel";

  @KeepFieldType
  static BillingViewModel keepFieldType;
}
