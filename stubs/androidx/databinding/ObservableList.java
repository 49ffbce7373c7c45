// Stands in for the unserved androidx.databinding runtime (databinding-runtime): a list that reports its changes.
package androidx.databinding;

import java.util.List;

public interface ObservableList<T> extends List<T> {

    void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback);

    abstract class OnListChangedCallback<L extends ObservableList> {
        public abstract void onChanged(L sender);
    }
}
