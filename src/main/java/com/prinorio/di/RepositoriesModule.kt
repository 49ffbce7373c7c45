/*
 * Tells Hilt which implementation to supply for each of nine repository interfaces when a
 * ViewModel is injected. Each @Binds method is abstract, so Dagger constructs the implementation
 * itself, and every Impl class must be injectable on its own. Renaming a method changes nothing;
 * only the parameter and return types form the binding.
 */
package com.prinorio.di

import com.prinorio.data.source.DetailRecordRepository
import com.prinorio.data.source.DetailRecordRepositoryImpl
import com.prinorio.data.source.LoginRepository
import com.prinorio.data.source.LoginRepositoryImpl
import com.prinorio.data.source.MyRepository
import com.prinorio.data.source.MyRepositoryImpl
import com.prinorio.data.source.NewsRepository
import com.prinorio.data.source.NewsRepositoryImpl
import com.prinorio.data.source.PotentialAnalysisRepository
import com.prinorio.data.source.PotentialAnalysisRepositoryImpl
import com.prinorio.data.source.SettingRepository
import com.prinorio.data.source.SettingRepositoryImpl
import com.prinorio.data.source.TotoCalculatorRepository
import com.prinorio.data.source.TotoCalculatorRepositoryImpl
import com.prinorio.data.source.WalletHistoryRepository
import com.prinorio.data.source.WalletHistoryRepositoryImpl
import com.prinorio.data.source.WithdrawalRepository
import com.prinorio.data.source.WithdrawalRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Binds each repository interface the view models ask for to its implementation.
 */
@Module
@InstallIn(ViewModelComponent::class)
interface RepositoriesModule {

    /**
     * Installed in ViewModelComponent, so these interfaces resolve only within that component,
     * meaning ViewModels and what they inject. Requesting one from an activity or singleton fails
     * when the graph is built.
     */
    @Binds
    fun detailRecordRepository(repository: DetailRecordRepositoryImpl): DetailRecordRepository

    @Binds
    fun loginRepository(repository: LoginRepositoryImpl): LoginRepository

    @Binds
    fun myRepository(repository: MyRepositoryImpl): MyRepository

    @Binds
    fun newsRepository(repository: NewsRepositoryImpl): NewsRepository

    @Binds
    fun potentialAnalysisRepository(repository: PotentialAnalysisRepositoryImpl): PotentialAnalysisRepository

    @Binds
    fun settingRepository(repository: SettingRepositoryImpl): SettingRepository

    @Binds
    fun totoCalculatorRepository(repository: TotoCalculatorRepositoryImpl): TotoCalculatorRepository

    @Binds
    fun walletHistoryRepository(repository: WalletHistoryRepositoryImpl): WalletHistoryRepository

    /**
     * No scope is given here, so whether a ViewModel shares one instance depends on the Impl class
     * itself.
     */
    @Binds
    fun withdrawalRepository(repository: WithdrawalRepositoryImpl): WithdrawalRepository
}
