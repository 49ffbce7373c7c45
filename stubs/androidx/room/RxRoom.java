// Stand-in for room-rxjava2's RxRoom: runs a DAO block on the database when the Rx source is subscribed.
package androidx.room;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RxRoom {
    private RxRoom() {
    }

    public static Completable createCompletable(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
                                                Function1<? super SQLiteConnection, Unit> block) {
        return Completable.fromAction(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }

    public static <T> Single<T> createSingle(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
                                             Function1<? super SQLiteConnection, ? extends T> block) {
        return Single.create(emitter -> {
            T result = DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
            if (result == null) emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
            else emitter.onSuccess(result);
        });
    }

    /** Runs the block on subscription and again each time one of the tables changes. */
    public static <T> Flowable<T> createFlowable(RoomDatabase db, boolean inTransaction, String[] tableNames,
                                                 Function1<? super SQLiteConnection, ? extends T> block) {
        // The query runs on the subscribing thread and on whichever thread reports the
        // invalidation, whereas the library moves subscription and the query onto a scheduler
        // built from the database's query executor.
        return Flowable.create(emitter -> {
            Runnable query = () -> {
                T result = DBUtil.performBlocking(db, true, inTransaction, block);
                if (result != null && !emitter.isCancelled()) emitter.onNext(result);
            };
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    query.run();
                }
            };
            db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> db.getInvalidationTracker().removeObserver(observer));
            query.run();
        }, BackpressureStrategy.LATEST);
    }
}
