/*
 * Builds MessageCenterFragmentViewModel instances. get() takes a PushRemoteDataSource from
 * pushRepositoryProvider on every call and passes it to newInstance, which calls the constructor.
 */
package com.prinorio.ui.user.message;

import com.prinorio.data.source.remote.PushRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageCenterFragmentViewModel_Factory implements Factory<MessageCenterFragmentViewModel> {
  /**
   * Despite its name, this supplies PushRemoteDataSource; it is read only in get(), so each view
   * model gets the provider's current instance.
   */
  private final Provider<PushRemoteDataSource> pushRepositoryProvider;

  private MessageCenterFragmentViewModel_Factory(
      Provider<PushRemoteDataSource> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public MessageCenterFragmentViewModel get() {
    return newInstance(pushRepositoryProvider.get());
  }

  /**
   * The only way to get the factory, because its constructor is private; each call returns a new
   * one.
   */
  public static MessageCenterFragmentViewModel_Factory create(
      Provider<PushRemoteDataSource> pushRepositoryProvider) {
    return new MessageCenterFragmentViewModel_Factory(pushRepositoryProvider);
  }

  /**
   * Builds the view model from an already resolved data source without a provider.
   */
  public static MessageCenterFragmentViewModel newInstance(
      PushRemoteDataSource pushRemoteDataSource) {
    return new MessageCenterFragmentViewModel(pushRemoteDataSource);
  }
}
