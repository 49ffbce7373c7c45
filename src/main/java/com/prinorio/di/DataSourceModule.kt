/*
 * Tells Hilt which concrete class to supply whenever a data source interface is injected. Each
 * method maps one interface to its Impl class. Dagger resolves these bindings by type at compile
 * time, so the order of the methods does not matter. The module is installed in
 * SingletonComponent, so every binding here can be injected anywhere in the app. To add a data
 * source, give its Impl an @Inject constructor and declare one more @Binds method here.
 */
package com.prinorio.di

import com.prinorio.data.source.local.PreferenceLocalDataSource
import com.prinorio.data.source.local.PreferenceLocalDataSourceImpl
import com.prinorio.data.source.local.TotoCalculatorLocalDataSource
import com.prinorio.data.source.local.TotoCalculatorLocalDataSourceImpl
import com.prinorio.data.source.local.UserLocalDataSource
import com.prinorio.data.source.local.UserLocalDataSourceImpl
import com.prinorio.data.source.remote.AiRemoteDataSource
import com.prinorio.data.source.remote.AiRemoteDataSourceImpl
import com.prinorio.data.source.remote.AnalysisRemoteDataSource
import com.prinorio.data.source.remote.AnalysisRemoteDataSourceImpl
import com.prinorio.data.source.remote.ChatRemoteDataSource
import com.prinorio.data.source.remote.ChatRemoteDataSourceImpl
import com.prinorio.data.source.remote.CheerRemoteDataSource
import com.prinorio.data.source.remote.CheerRemoteDataSourceImpl
import com.prinorio.data.source.remote.CommonRemoteDataSource
import com.prinorio.data.source.remote.CommonRemoteDataSourceImpl
import com.prinorio.data.source.remote.DetailRecordRemoteDataSource
import com.prinorio.data.source.remote.DetailRecordRemoteDataSourceImpl
import com.prinorio.data.source.remote.FreepickRemoteDataSource
import com.prinorio.data.source.remote.FreepickRemoteDataSourceImpl
import com.prinorio.data.source.remote.FriendRemoteDataSource
import com.prinorio.data.source.remote.FriendRemoteDataSourceImpl
import com.prinorio.data.source.remote.GameDetailRemoteDataSource
import com.prinorio.data.source.remote.GameDetailRemoteDataSourceImpl
import com.prinorio.data.source.remote.GlobalOddsRemoteDataSource
import com.prinorio.data.source.remote.GlobalOddsRemoteDataSourceImpl
import com.prinorio.data.source.remote.IntroRemoteDataSource
import com.prinorio.data.source.remote.IntroRemoteDataSourceImpl
import com.prinorio.data.source.remote.KakaoRemoteDataSource
import com.prinorio.data.source.remote.KakaoRemoteDataSourceImpl
import com.prinorio.data.source.remote.LiveCommentRemoteDataSource
import com.prinorio.data.source.remote.LiveCommentRemoteDataSourceImpl
import com.prinorio.data.source.remote.LotteryInfoRemoteDataSource
import com.prinorio.data.source.remote.LotteryInfoRemoteDataSourceImpl
import com.prinorio.data.source.remote.LotteryRemoteDataSource
import com.prinorio.data.source.remote.LotteryRemoteDataSourceImpl
import com.prinorio.data.source.remote.LoungeRemoteDataSource
import com.prinorio.data.source.remote.LoungeRemoteDataSourceImpl
import com.prinorio.data.source.remote.MainOddModelRemoteDataSource
import com.prinorio.data.source.remote.MainOddModelRemoteDataSourceImpl
import com.prinorio.data.source.remote.NotificationRemoteDataSource
import com.prinorio.data.source.remote.NotificationRemoteDataSourceImpl
import com.prinorio.data.source.remote.OddsRemoteDataSource
import com.prinorio.data.source.remote.OddsRemoteDataSourceImpl
import com.prinorio.data.source.remote.PaymentRemoteDataSource
import com.prinorio.data.source.remote.PaymentRemoteDataSourceImpl
import com.prinorio.data.source.remote.PotentialAnalysisRemoteDataSource
import com.prinorio.data.source.remote.PotentialAnalysisRemoteDataSourceImpl
import com.prinorio.data.source.remote.ProtoRemoteDataSource
import com.prinorio.data.source.remote.ProtoRemoteDataSourceImpl
import com.prinorio.data.source.remote.PushRemoteDataSource
import com.prinorio.data.source.remote.PushRemoteDataSourceImpl
import com.prinorio.data.source.remote.RankRemoteDataSource
import com.prinorio.data.source.remote.RankRemoteDataSourceImpl
import com.prinorio.data.source.remote.UserRemoteDataSource
import com.prinorio.data.source.remote.UserRemoteDataSourceImpl
import com.prinorio.data.source.remote.WebViewRemoteDataSource
import com.prinorio.data.source.remote.WebViewRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DataSourceModule {

    // AiRemoteDataSource 바인딩
    @Binds
    fun aiRemoteDataSource(
        dataSource: AiRemoteDataSourceImpl
    ): AiRemoteDataSource

    // AnalysisRemoteDataSource 바인딩
    @Binds
    fun analysisRemoteDataSource(
        dataSource: AnalysisRemoteDataSourceImpl
    ): AnalysisRemoteDataSource

    // PreferenceLocalDataSource 바인딩
    @Binds
    fun preferenceLocalDataSource(
        dataSource: PreferenceLocalDataSourceImpl
    ): PreferenceLocalDataSource

    // PotentialAnalysisRemoteDataSource 바인딩
    @Binds
    fun potentialAnalysisRemoteDataSource(
        dataSource: PotentialAnalysisRemoteDataSourceImpl
    ): PotentialAnalysisRemoteDataSource

    // RankRemoteDataSource 바인딩
    @Binds
    fun rankRemoteDataSource(
        dataSource: RankRemoteDataSourceImpl
    ): RankRemoteDataSource

    /**
     * The parameter type must implement the return type, or Dagger rejects the binding at compile
     * time.
     */
    @Binds
    fun userRemoteDataSource(
        dataSource: UserRemoteDataSourceImpl
    ): UserRemoteDataSource

    /**
     * The local and remote user sources are separate interfaces, so one class can inject both
     * without a qualifier.
     */
    @Binds
    fun userLocalDataSource(
        dataSource: UserLocalDataSourceImpl
    ): UserLocalDataSource

    /**
     * LotteryInfoRemoteDataSource and LotteryRemoteDataSource are distinct types with their own
     * bindings. Swapping their Impl parameters would fail the subtype check.
     */
    @Binds
    fun lotteryInfoRemoteDataSource(
        dataSource: LotteryInfoRemoteDataSourceImpl
    ): LotteryInfoRemoteDataSource

    /**
     * A local source is bound the same way as a remote one; Dagger treats both only as
     * interface-to-class mappings.
     */
    @Binds
    fun totoCalculatorLocalDataSource(
        dataSource: TotoCalculatorLocalDataSourceImpl
    ): TotoCalculatorLocalDataSource

    // OddsRemoteDataSource 바인딩
    @Binds
    fun oddsRemoteDataSource(
        dataSource: OddsRemoteDataSourceImpl
    ): OddsRemoteDataSource

    // MainOddModelRemoteDataSource 바인딩
    @Binds
    fun mainOddModelRemoteDataSource(
        dataSource: MainOddModelRemoteDataSourceImpl
    ): MainOddModelRemoteDataSource

    /**
     * Binding the same interface a second time anywhere in this component is reported as a
     * duplicate binding and stops the build.
     */
    @Binds
    fun cheerRemoteDataSource(
        dataSource: CheerRemoteDataSourceImpl
    ): CheerRemoteDataSource

    @Binds
    fun kakaoRemoteDataSource(
        dataSource: KakaoRemoteDataSourceImpl
    ): KakaoRemoteDataSource

    /**
     * Neither this method nor WebViewRemoteDataSourceImpl carries a scope annotation, so each
     * injection site receives a new instance. Each of those instances holds the qualified
     * RetrofitService.
     */
    @Binds
    fun webViewRemoteDataSource(
        dataSource: WebViewRemoteDataSourceImpl
    ): WebViewRemoteDataSource

    @Binds
    fun freepickRemoteDataSource(
        dataSource: FreepickRemoteDataSourceImpl
    ): FreepickRemoteDataSource

    /**
     * Dependencies of the Impl constructor are resolved from the same component, so they must also
     * be bound somewhere in SingletonComponent.
     */
    @Binds
    fun commonRemoteDataSource(
        dataSource: CommonRemoteDataSourceImpl
    ): CommonRemoteDataSource

    @Binds
    fun notificationRemoteDataSource(
        dataSource: NotificationRemoteDataSourceImpl
    ): NotificationRemoteDataSource

    /**
     * The method name is only an identifier in generated code, so renaming it does not affect
     * injection.
     */
    @Binds
    fun chatRemoteDataSource(
        dataSource: ChatRemoteDataSourceImpl
    ): ChatRemoteDataSource

    @Binds
    fun protoRemoteDataSource(
        dataSource: ProtoRemoteDataSourceImpl
    ): ProtoRemoteDataSource

    @Binds
    fun pushRemoteDataSource(
        dataSource: PushRemoteDataSourceImpl
    ): PushRemoteDataSource

    /**
     * Consumers depend only on the interface, so the Impl can be replaced here without changing
     * any injection site.
     */
    @Binds
    fun friendRemoteDataSource(
        dataSource: FriendRemoteDataSourceImpl
    ): FriendRemoteDataSource

    @Binds
    fun globalOddsRemoteDataSource(
        dataSource: GlobalOddsRemoteDataSourceImpl
    ): GlobalOddsRemoteDataSource

    @Binds
    fun loungeRemoteDataSource(
        dataSource: LoungeRemoteDataSourceImpl
    ): LoungeRemoteDataSource

    @Binds
    fun detailRecordRemoteDataSource(
        dataSource: DetailRecordRemoteDataSourceImpl
    ): DetailRecordRemoteDataSource

    @Binds
    fun paymentRemoteDataSource(
        dataSource: PaymentRemoteDataSourceImpl
    ): PaymentRemoteDataSource

    /**
     * Every binding follows the same shape: one Impl parameter and the matching interface as the
     * return type.
     */
    @Binds
    fun liveCommentRemoteDataSource(
        dataSource: LiveCommentRemoteDataSourceImpl
    ): LiveCommentRemoteDataSource

    @Binds
    fun introRemoteDataSource(
        dataSource: IntroRemoteDataSourceImpl
    ): IntroRemoteDataSource

    @Binds
    fun gameDetailRemoteDataSource(
        dataSource: GameDetailRemoteDataSourceImpl
    ): GameDetailRemoteDataSource

    /**
     * This is the last binding in the module. A data source whose interface is not bound here or
     * in another installed module cannot be injected.
     */
    @Binds
    fun lotteryRemoteDataSource(
        dataSource: LotteryRemoteDataSourceImpl
    ): LotteryRemoteDataSource
}
