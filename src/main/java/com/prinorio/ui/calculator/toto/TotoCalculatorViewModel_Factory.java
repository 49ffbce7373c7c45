/*
 * Dagger factory for TotoCalculatorViewModel, which needs no dependencies. create returns one
 * shared factory, and each call to get builds a new view model through newInstance.
 */
package com.prinorio.ui.calculator.toto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TotoCalculatorViewModel_Factory implements Factory<TotoCalculatorViewModel> {
    @Override
    public TotoCalculatorViewModel get() {
        return newInstance();
    }

    public static TotoCalculatorViewModel_Factory create() {
        return TotoCalculatorViewModel_Factory.InstanceHolder.INSTANCE;
    }

    public static TotoCalculatorViewModel newInstance() {
        return new TotoCalculatorViewModel();
    }

    /**
     * The holder class is initialized on the first call to create, so the JVM builds the single
     * factory instance once.
     */
    public static final class InstanceHolder {
        static final TotoCalculatorViewModel_Factory INSTANCE = new TotoCalculatorViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
