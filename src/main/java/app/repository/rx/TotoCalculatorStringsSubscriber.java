package app.repository.rx;

import com.prinorio.data.source.androidTest.FakeTotoCalculatorRepository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Starts an RxJava Single that runs one of two queries on FakeTotoCalculatorRepository with three
 * stored strings. Kind 0 asks for the highest group number; any other value asks for the group
 * list.
 */
public final class TotoCalculatorStringsSubscriber implements SingleOnSubscribe {
    public final int kind;
    public final FakeTotoCalculatorRepository repository;
    public final String first;
    public final String second;
    public final String third;

    public TotoCalculatorStringsSubscriber(FakeTotoCalculatorRepository fakeTotoCalculatorRepository, String first, String second, String third, int kind) {
        this.kind = kind;
        this.repository = fakeTotoCalculatorRepository;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // The three strings go unchanged and in stored order to either routine, which then owns
        // the emitter and must deliver its result or error.
        switch (this.kind) {
            case 0:
                FakeTotoCalculatorRepository.runGetHighestGroupNo(this.repository, this.first, this.second, this.third, singleEmitter);
                return;
            default:
                FakeTotoCalculatorRepository.runGetGroupList(this.repository, this.first, this.second, this.third, singleEmitter);
                return;
        }
    }
}
