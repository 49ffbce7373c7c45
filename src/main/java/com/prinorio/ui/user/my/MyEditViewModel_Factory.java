/*
 * Builds MyEditViewModel instances for Dagger from three providers: a SavedStateHandle, a UserDao
 * and a UserRemoteDataSource. create only stores the providers. Each get call pulls a value from
 * every provider and passes the three to newInstance, which calls the constructor directly.
 */
package com.prinorio.ui.user.my;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.UserRemoteDataSource;
import com.prinorio.room.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyEditViewModel_Factory implements Factory<MyEditViewModel> {
    /**
     * Field names do not follow their types: dataSourceProvider supplies the UserDao and
     * userRepositoryProvider supplies the UserRemoteDataSource.
     */
    private final Provider<UserDao> dataSourceProvider;
    private final Provider<SavedStateHandle> handleProvider;
    private final Provider<UserRemoteDataSource> userRepositoryProvider;

    /**
     * The parameter order here (handle, DAO, remote source) is the same constructor order that
     * newInstance uses.
     */
    private MyEditViewModel_Factory(Provider<SavedStateHandle> provider, Provider<UserDao> provider2, Provider<UserRemoteDataSource> provider3) {
        this.handleProvider = provider;
        this.dataSourceProvider = provider2;
        this.userRepositoryProvider = provider3;
    }

    public static MyEditViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<UserDao> provider2, Provider<UserRemoteDataSource> provider3) {
        return new MyEditViewModel_Factory(provider, provider2, provider3);
    }

    public static MyEditViewModel newInstance(SavedStateHandle savedStateHandle, UserDao userDao, UserRemoteDataSource userRemoteDataSource) {
        return new MyEditViewModel(savedStateHandle, userDao, userRemoteDataSource);
    }

    @Override
    public MyEditViewModel get() {
        // Every call asks each provider again and returns a new MyEditViewModel. Whether the
        // dependencies are shared depends on the providers' scopes, not on this factory.
        return newInstance(this.handleProvider.get(), this.dataSourceProvider.get(), this.userRepositoryProvider.get());
    }
}
