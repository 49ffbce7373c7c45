/*
 * Dagger factory for MyViewModel, which takes no dependencies. create returns one shared factory
 * from a lazily initialized holder, and each get returns a new MyViewModel built by its
 * no-argument constructor.
 */
package com.prinorio.ui.user.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyViewModel_Factory implements Factory<MyViewModel> {

    public static final class InstanceHolder {
        static final MyViewModel_Factory INSTANCE = new MyViewModel_Factory();

        private InstanceHolder() {
        }
    }

    public static MyViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MyViewModel newInstance() {
        return new MyViewModel();
    }

    @Override
    public MyViewModel get() {
        return newInstance();
    }
}
