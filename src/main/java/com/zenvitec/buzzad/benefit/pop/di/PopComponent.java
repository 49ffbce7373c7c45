/*
 * Declares the object graph for one pop unit. Factory.create receives what the graph cannot make
 * itself and returns the component: context, unit id, data store name and auth manager, the pop
 * and base configs, the privacy use cases, the feed parts, Retrofit and the feed game. The three
 * inject methods fill fields of the pop entry object, the default header adapter and the content
 * activity. The other methods hand out single objects, among them the factory for PottoComponent.
 */
package com.zenvitec.buzzad.benefit.pop.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop;
import com.zenvitec.buzzad.benefit.pop.PopConfig;
import com.zenvitec.buzzad.benefit.pop.PopContentActivity;
import com.zenvitec.buzzad.benefit.pop.application.PreloadAndShowPopUseCase;
import com.zenvitec.buzzad.benefit.pop.application.ShowPopUseCase;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzAdPopOptInManager;
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoComponent;
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.pop.preview.domain.CustomPreviewMessageUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import retrofit2.Retrofit;

/** The object graph of one pop unit. */
public interface PopComponent {
  /**
   * Fills the given object's injectable fields from this graph; the object itself is created
   * elsewhere.
   */
  void inject(BuzzAdPop buzzAdPop);

  void inject(DefaultPopHeaderViewAdapter defaultPopHeaderViewAdapter);

  void inject(PopContentActivity popContentActivity);

  CustomPreviewMessageUseCase customPreviewMessageUseCase();

  PottoComponent.Factory pottoComponent();

  ShowPopUseCase showPopUseCase();

  PreloadAndShowPopUseCase preloadAndShowPopUseCase();

  PopConfig popConfig();

  BuzzAdPopOptInManager popOptInManager();

  PrivacyPolicyManager privacyPolicyManager();

  FeedHandler feedHandler();

  BuzzAdPop buzzAdPop();

  interface Factory {
    PopComponent create(Context context, String popUnitId, String dataStoreName,
        AuthManager authManager, PopConfig popConfig, BuzzAdBenefitBaseConfig baseConfig,
        PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase,
        PrivacyPolicyUiUseCase privacyPolicyUiUseCase, FeedConfig feedConfig,
        FeedHandler feedHandler, Retrofit retrofit, FeedViewModelFactory feedViewModelFactory,
        SdkFeedGame sdkFeedGame);
  }
}
