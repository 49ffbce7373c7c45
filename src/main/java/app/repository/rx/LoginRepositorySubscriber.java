/*
 * Supplies the subscribe step for an RxJava Single that hands off to one of four static routines
 * on FakeLoginRepository, picked by kind. Nothing runs until a subscriber arrives. Then the stored
 * repository and the emitter are passed on, so the chosen routine must signal success or error.
 */
package app.repository.rx;

import com.prinorio.data.source.androidTest.FakeLoginRepository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class LoginRepositorySubscriber implements SingleOnSubscribe {
    public final int kind;
    public final FakeLoginRepository repository;

    public LoginRepositorySubscriber(FakeLoginRepository fakeLoginRepository, int kind) {
        this.kind = kind;
        this.repository = fakeLoginRepository;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter emitter) {
        // Kinds 0, 1 and 2 each have their own routine; any other value, not only 3 but also
        // negatives, reaches subscribeOwnUserLogin.
        switch (this.kind) {
            case 0:
                FakeLoginRepository.subscribeSnsLogin(this.repository, emitter);
                return;
            case 1:
                FakeLoginRepository.subscribeSearchMemberId(this.repository, emitter);
                return;
            case 2:
                FakeLoginRepository.subscribeProcessUserState(this.repository, emitter);
                return;
            default:
                FakeLoginRepository.subscribeOwnUserLogin(this.repository, emitter);
                return;
        }
    }
}
