/*
 * Dagger factory that builds a ContentPaymentBottomSheetViewModel from two dependencies, a
 * PaymentRemoteDataSource and a UserRemoteDataSource. The create method stores one provider for
 * each. Each get call reads both providers and passes the values to newInstance, which calls the
 * view model's constructor with them.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.data.source.remote.PaymentRemoteDataSource;
import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentPaymentBottomSheetViewModel_Factory implements Factory<ContentPaymentBottomSheetViewModel> {
  private final Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRepositoryProvider;

  private ContentPaymentBottomSheetViewModel_Factory(
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<UserRemoteDataSource> userRepositoryProvider) {
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContentPaymentBottomSheetViewModel get() {
    // Both providers are queried on each get call, in the constructor's order: the payment data
    // source first, then the user data source.
    return newInstance(paymentRemoteDataSourceProvider.get(), userRepositoryProvider.get());
  }

  public static ContentPaymentBottomSheetViewModel_Factory create(
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<UserRemoteDataSource> userRepositoryProvider) {
    return new ContentPaymentBottomSheetViewModel_Factory(paymentRemoteDataSourceProvider, userRepositoryProvider);
  }

  /**
   * newInstance takes dependencies that are already built, so a caller that holds both values can
   * skip the providers; the argument order must match the constructor's.
   */
  public static ContentPaymentBottomSheetViewModel newInstance(
      PaymentRemoteDataSource paymentRemoteDataSource, UserRemoteDataSource userRepository) {
    return new ContentPaymentBottomSheetViewModel(paymentRemoteDataSource, userRepository);
  }
}
