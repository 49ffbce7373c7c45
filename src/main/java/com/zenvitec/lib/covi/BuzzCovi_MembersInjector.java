/*
 * Fills the four use-case fields of a BuzzCovi instance from injected providers. injectMembers
 * pulls one value from each provider and hands it to a static setter. The setters assign the
 * fields directly, so they can also set a single field without a full injector.
 */
package com.zenvitec.lib.covi;

import android.content.Context;

import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoAdUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.LoadVideoViewUseCase;
import com.zenvitec.lib.covi.internal.domain.use_case.UpdatePersistentVideoStatusUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.dorlaro.coviad.view.CoviAdPlayerView;

public final class BuzzCovi_MembersInjector implements MembersInjector<BuzzCovi> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks for a value
   * again. Whether that returns the same object depends on how each provider was bound.
   */
  public final Provider<LoadVideoAdUseCase> loadVideoAdUseCaseProvider;

  /**
   * The type arguments pin the view use case to Android Context and CoviAdPlayerView, so only a
   * provider for exactly that pairing can be passed in.
   */
  public final Provider<LoadVideoViewUseCase<Context, CoviAdPlayerView>> loadVideoViewUseCaseProvider;

  public final Provider<ApplyPersistentVideoStatusUseCase> applyPersistentVideoStatusUseCaseProvider;

  public final Provider<UpdatePersistentVideoStatusUseCase> updatePersistentVideoStatusUseCaseProvider;

  public BuzzCovi_MembersInjector(
      Provider<LoadVideoAdUseCase> loadVideoAdUseCaseProvider,
      Provider<LoadVideoViewUseCase<Context, CoviAdPlayerView>> loadVideoViewUseCaseProvider,
      Provider<ApplyPersistentVideoStatusUseCase> applyPersistentVideoStatusUseCaseProvider,
      Provider<UpdatePersistentVideoStatusUseCase> updatePersistentVideoStatusUseCaseProvider) {
    this.loadVideoAdUseCaseProvider = loadVideoAdUseCaseProvider;
    this.loadVideoViewUseCaseProvider = loadVideoViewUseCaseProvider;
    this.applyPersistentVideoStatusUseCaseProvider = applyPersistentVideoStatusUseCaseProvider;
    this.updatePersistentVideoStatusUseCaseProvider = updatePersistentVideoStatusUseCaseProvider;
  }

  /**
   * This is the same as the constructor and adds no checks, so null providers are accepted here
   * and only fail when injectMembers calls get() on them.
   */
  public static MembersInjector<BuzzCovi> create(
      Provider<LoadVideoAdUseCase> loadVideoAdUseCaseProvider,
      Provider<LoadVideoViewUseCase<Context, CoviAdPlayerView>> loadVideoViewUseCaseProvider,
      Provider<ApplyPersistentVideoStatusUseCase> applyPersistentVideoStatusUseCaseProvider,
      Provider<UpdatePersistentVideoStatusUseCase> updatePersistentVideoStatusUseCaseProvider) {
    return new BuzzCovi_MembersInjector(loadVideoAdUseCaseProvider, loadVideoViewUseCaseProvider, applyPersistentVideoStatusUseCaseProvider, updatePersistentVideoStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(BuzzCovi instance) {
    // The fields are filled in a fixed order. If a provider throws, the fields before it are
    // already set and the ones after it are not.
    injectLoadVideoAdUseCase(instance, loadVideoAdUseCaseProvider.get());
    injectLoadVideoViewUseCase(instance, loadVideoViewUseCaseProvider.get());
    injectApplyPersistentVideoStatusUseCase(instance, applyPersistentVideoStatusUseCaseProvider.get());
    injectUpdatePersistentVideoStatusUseCase(instance, updatePersistentVideoStatusUseCaseProvider.get());
  }

  /**
   * This assigns the field directly, so it overwrites any earlier value, and a null argument is
   * stored as is.
   */
  public static void injectLoadVideoAdUseCase(BuzzCovi instance,
      LoadVideoAdUseCase loadVideoAdUseCase) {
    instance.loadVideoAdUseCase = loadVideoAdUseCase;
  }

  public static void injectLoadVideoViewUseCase(BuzzCovi instance,
      LoadVideoViewUseCase<Context, CoviAdPlayerView> loadVideoViewUseCase) {
    instance.loadVideoViewUseCase = loadVideoViewUseCase;
  }

  /**
   * The status is stored as given. It can be a different object from the one held by the update
   * setter unless both providers return the same instance.
   */
  public static void injectApplyPersistentVideoStatusUseCase(BuzzCovi instance,
      ApplyPersistentVideoStatusUseCase applyPersistentVideoStatusUseCase) {
    instance.applyPersistentVideoStatusUseCase = applyPersistentVideoStatusUseCase;
  }

  public static void injectUpdatePersistentVideoStatusUseCase(BuzzCovi instance,
      UpdatePersistentVideoStatusUseCase updatePersistentVideoStatusUseCase) {
    instance.updatePersistentVideoStatusUseCase = updatePersistentVideoStatusUseCase;
  }
}
