/*
 * Builds MyFragmentViewModel for Dagger from a single MyRepository provider. create wraps the
 * provider, and each get pulls a repository from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.prinorio.ui.user.my;

import com.prinorio.data.source.MyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyFragmentViewModel_Factory implements Factory<MyFragmentViewModel> {
    private final Provider<MyRepository> myRepositoryProvider;

    private MyFragmentViewModel_Factory(Provider<MyRepository> provider) {
        this.myRepositoryProvider = provider;
    }

    public static MyFragmentViewModel_Factory create(Provider<MyRepository> provider) {
        return new MyFragmentViewModel_Factory(provider);
    }

    public static MyFragmentViewModel newInstance(MyRepository myRepository) {
        return new MyFragmentViewModel(myRepository);
    }

    @Override
    public MyFragmentViewModel get() {
        // Returns a new view model on every call; whether the repository is shared is decided by
        // the provider's scope.
        return newInstance(this.myRepositoryProvider.get());
    }
}
