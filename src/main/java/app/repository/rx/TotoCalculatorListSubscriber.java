/*
 * Serves as the subscribe step of an RxJava Completable that runs one bulk insert, update or
 * delete on FakeTotoCalculatorRepository for a whole list, chosen by kind. The routine receives
 * the repository, the list and the emitter, and is left to complete or fail it.
 */
package app.repository.rx;

import com.prinorio.data.source.androidTest.FakeTotoCalculatorRepository;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

public final class TotoCalculatorListSubscriber implements CompletableOnSubscribe {
    public final int kind;
    public final FakeTotoCalculatorRepository repository;
    public final List list;

    /**
     * Always fixes kind to 0, the combined group-and-result delete; any other kind needs the
     * constructor that takes the list first.
     */
    public TotoCalculatorListSubscriber(FakeTotoCalculatorRepository fakeTotoCalculatorRepository, List list) {
        this.kind = 0;
        this.repository = fakeTotoCalculatorRepository;
        this.list = list;
    }

    /**
     * Putting the list first keeps this signature distinct from the two-argument constructor while
     * letting the caller supply the kind.
     */
    public TotoCalculatorListSubscriber(List list, FakeTotoCalculatorRepository fakeTotoCalculatorRepository, int kind) {
        this.kind = kind;
        this.list = list;
        this.repository = fakeTotoCalculatorRepository;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public final void subscribe(CompletableEmitter completableEmitter) {
        // Kind 4 and every value outside 0 to 3 fall through to the update routine, so an
        // unexpected kind performs an update rather than failing.
        switch (this.kind) {
            case 0:
                FakeTotoCalculatorRepository.runDeleteExpectedGroupsAndResults(this.repository, this.list, completableEmitter);
                return;
            case 1:
                FakeTotoCalculatorRepository.runInsertExpectedCasesList(this.repository, this.list, completableEmitter);
                return;
            case 2:
                FakeTotoCalculatorRepository.runDeleteExpectedResultList(this.repository, this.list, completableEmitter);
                return;
            case 3:
                FakeTotoCalculatorRepository.runDeleteExpectedGroupList(this.repository, this.list, completableEmitter);
                return;
            default:
                FakeTotoCalculatorRepository.runUpdateExpectedResultList(this.repository, this.list, completableEmitter);
                return;
        }
    }
}
