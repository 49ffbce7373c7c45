/*
 * An RxJava Function that adapts a stored Kotlin Function1: apply() passes that function and the
 * incoming item to a static helper chosen by mode. Each helper's branch casts the stored function
 * to a concrete type. Mode 2 needs a LoginResultMapper, mode 12 a MyResultMapper, mode 18 a
 * SettingResultMapper and mode 22 a WithdrawalResultMapper. A wrong pairing is not caught by the
 * constructor and throws ClassCastException on the first emitted item.
 */
package app.channel;

import androidx.compose.runtime.snapshots.a_2;
import androidx.compose.runtime.y;
import androidx.lifecycle.l;

import com.prinorio.custom.view.AttachImageAdapter$AttachImageViewHolder$bind$1$2$1;
import com.prinorio.data.source.LoginRepositoryImpl;
import com.prinorio.data.source.MyRepositoryImpl;
import com.prinorio.data.source.NewsRepositoryImpl;
import com.prinorio.data.source.SettingRepositoryImpl;
import com.prinorio.data.source.TotoCalculatorRepositoryImpl;
import com.prinorio.data.source.WalletHistoryRepositoryImpl;
import com.prinorio.data.source.WithdrawalRepositoryImpl;
import com.prinorio.ui.calculator.proto.CalculatorEditRunner;
import com.prinorio.ui.calculator.proto.CalculatorEditViewModel;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RepositoryMapper implements Function {
    /**
     * Held as a raw Function1 so that any of the mapper types fits. The cast to the real type
     * happens inside each branch of apply().
     */
    public final Function1 function;
    public final int mode;

    public RepositoryMapper(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Modes 0 to 11 go to LoginRepositoryImpl and 12 to 16 to MyRepositoryImpl. Mode 17 goes
        // to NewsRepositoryImpl, 18 and 19 to SettingRepositoryImpl, 20 to
        // TotoCalculatorRepositoryImpl and 21 to WalletHistoryRepositoryImpl. Modes 22 to 27 go to
        // WithdrawalRepositoryImpl, and 28 to the attach-image view holder.
        switch (this.mode) {
            case 0:
                return LoginRepositoryImpl.invokeSnsLoginMapper((a_2) this.function, obj);
            case 1:
                return LoginRepositoryImpl.invokeCompletableMapper((a_2) this.function, obj);
            case 2:
                // Modes 2, 4 and 8 to 11 expect a LoginResultMapper. Modes 0, 1, 3, 6 and 7 expect
                // an a_2.
                return LoginRepositoryImpl.invokeOwnLoginSingle((LoginResultMapper) this.function, obj);
            case 3:
                return LoginRepositoryImpl.invokeOwnLoginMapper((a_2) this.function, obj);
            case 4:
                return LoginRepositoryImpl.invokeSearchMemberSingle((LoginResultMapper) this.function, obj);
            case 5:
                // DualModeFunction1 is not imported, so it resolves to a class in this same
                // package. Mode 5 is the only branch that expects it.
                return LoginRepositoryImpl.invokeUpdateLastLoginSingle((DualModeFunction1) this.function, obj);
            case 6:
                return LoginRepositoryImpl.invokeUserStateMapper((a_2) this.function, obj);
            case 7:
                return LoginRepositoryImpl.invokeBooleanPredicate((a_2) this.function, obj);
            case 8:
                return LoginRepositoryImpl.invokeRegistTokenSingle((LoginResultMapper) this.function, obj);
            case 9:
                return LoginRepositoryImpl.invokeDuplicateCheckSingle((LoginResultMapper) this.function, obj);
            case 10:
                return LoginRepositoryImpl.invokeProcessSingle((LoginResultMapper) this.function, obj);
            case 11:
                return LoginRepositoryImpl.invokeSnsLoginSingle((LoginResultMapper) this.function, obj);
            case 12:
                return MyRepositoryImpl.applyUserKeyFunction((MyResultMapper) this.function, obj);
            case 13:
                return MyRepositoryImpl.applyLoginCheckFunction((MyResultMapper) this.function, obj);
            case 14:
                return MyRepositoryImpl.applyProfileMapper((a_2) this.function, obj);
            case 15:
                return MyRepositoryImpl.applyNewNotificationFunction((MyResultMapper) this.function, obj);
            case 16:
                return MyRepositoryImpl.applyNewNotificationMapper((a_2) this.function, obj);
            case 17:
                return NewsRepositoryImpl.applyNewsListMapper((a_2) this.function, obj);
            case 18:
                // Modes 18 and 19 both cast to SettingResultMapper, and each passes it to a
                // different SettingRepositoryImpl helper.
                return SettingRepositoryImpl.applyLogoutClearFunction((SettingResultMapper) this.function, obj);
            case 19:
                return SettingRepositoryImpl.applyLogoutDeleteFunction((SettingResultMapper) this.function, obj);
            case 20:
                return TotoCalculatorRepositoryImpl.invokeCompletableFunction((l) this.function, obj);
            case 21:
                return WalletHistoryRepositoryImpl.invokeListFunction((a_2) this.function, obj);
            case 22:
                // Modes 22 and 24 to 27 expect a WithdrawalResultMapper, while mode 23 expects an
                // a_2.
                return WithdrawalRepositoryImpl.invokeKoreaReasonSingle((WithdrawalResultMapper) this.function, obj);
            case 23:
                return WithdrawalRepositoryImpl.invokeReasonListFunction((a_2) this.function, obj);
            case 24:
                return WithdrawalRepositoryImpl.invokeWithdrawSingle((WithdrawalResultMapper) this.function, obj);
            case 25:
                return WithdrawalRepositoryImpl.invokeDeleteUserSingle((WithdrawalResultMapper) this.function, obj);
            case 26:
                return WithdrawalRepositoryImpl.invokeKoreaWithdrawSingle((WithdrawalResultMapper) this.function, obj);
            case 27:
                return WithdrawalRepositoryImpl.invokeEtcWithdrawSingle((WithdrawalResultMapper) this.function, obj);
            case 28:
                return AttachImageAdapter$AttachImageViewHolder$bind$1$2$1.flatMapSaved((y) this.function, obj);
            // Mode 29, and any value outside 0 to 28, lands here and needs the stored function to
            // be a CalculatorEditRunner.
            default:
                return CalculatorEditViewModel.mapModifyCheckData((CalculatorEditRunner) this.function, obj);
        }
    }
}
