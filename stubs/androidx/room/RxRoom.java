// Stand-in for room-rxjava2's RxRoom: runs a DAO block on the database when the Rx source is subscribed.
package androidx.room;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.Completable;
import io.reactivex.Single;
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
}
