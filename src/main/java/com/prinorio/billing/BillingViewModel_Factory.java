/*
 * Dagger factory that builds BillingViewModel from a PaymentRemoteDataSource provider. create
 * wraps the provider, and get pulls a data source from it and hands it to newInstance, so each get
 * call makes a new view model. Whether the data source itself is shared between view models
 * depends on the provider's own scope.
 */
package com.prinorio.billing;

import com.prinorio.data.source.remote.PaymentRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

  private BillingViewModel_Factory(
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider) {
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
  }

  @Override
  public BillingViewModel get() {
    return newInstance(paymentRemoteDataSourceProvider.get());
  }

  public static BillingViewModel_Factory create(
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider) {
    return new BillingViewModel_Factory(paymentRemoteDataSourceProvider);
  }

  public static BillingViewModel newInstance(PaymentRemoteDataSource paymentRemoteDataSource) {
    return new BillingViewModel(paymentRemoteDataSource);
  }
}
