/*
 * Carries a repository and a key so one object can start either an RxJava Single or a Completable
 * against FakeTotoCalculatorRepository. Which subscribe overload runs depends on whether the
 * instance is given to Single.create or Completable.create. The Single path always fetches the
 * expected result list, while the Completable path picks a delete routine by kind. In both paths
 * the emitter is passed on, and the routine must terminate it.
 */
package app.repository.rx;

import com.prinorio.data.source.androidTest.FakeTotoCalculatorRepository;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class TotoCalculatorKeySubscriber implements SingleOnSubscribe, CompletableOnSubscribe {
    public final int kind;
    public final FakeTotoCalculatorRepository repository;
    public final String key;

    public TotoCalculatorKeySubscriber(FakeTotoCalculatorRepository fakeTotoCalculatorRepository, String key, int kind) {
        this.kind = kind;
        this.repository = fakeTotoCalculatorRepository;
        this.key = key;
    }

    @Override // io.reactivex.CompletableOnSubscribe
    public void subscribe(CompletableEmitter completableEmitter) {
        // Kinds 1 and 2 have their own delete routines; 0 and any other value delete the expected
        // groups for the key.
        switch (this.kind) {
            case 1:
                FakeTotoCalculatorRepository.runDeleteExpectedResults(this.repository, this.key, completableEmitter);
                return;
            case 2:
                FakeTotoCalculatorRepository.runDeleteExpectedGroupAndResult(this.repository, this.key, completableEmitter);
                return;
            default:
                FakeTotoCalculatorRepository.runDeleteExpectedGroups(this.repository, this.key, completableEmitter);
                return;
        }
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        FakeTotoCalculatorRepository.runGetExpectedResultList(this.repository, this.key, singleEmitter);
    }
}
