/*
 * Creates UserLocalDataSourceImpl for Dagger by pairing it with a UserDao: create wraps the DAO
 * provider, and get pulls a DAO from it and hands it to newInstance, which only calls the
 * constructor.
 */
package com.prinorio.data.source.local;

import com.prinorio.room.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope annotation marks this binding as unscoped, so each request through get yields a
 * fresh instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<UserDao> userDaoProvider;

  private UserLocalDataSourceImpl_Factory(Provider<UserDao> userDaoProvider) {
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    return newInstance(userDaoProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(Provider<UserDao> userDaoProvider) {
    return new UserLocalDataSourceImpl_Factory(userDaoProvider);
  }

  public static UserLocalDataSourceImpl newInstance(UserDao userDao) {
    return new UserLocalDataSourceImpl(userDao);
  }
}
