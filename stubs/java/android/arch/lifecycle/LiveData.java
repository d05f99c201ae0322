// Stands in for android.arch.lifecycle.LiveData (livedata-core 1.x, not served): the members the data binding runtime calls.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private final List<Observer<? super T>> observers = new ArrayList<>();

    /**
     * Ignores the owner, unlike LiveData, which binds the observer to that lifecycle.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }
}
