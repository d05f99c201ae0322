// Stands in for android.arch.lifecycle.Observer (livedata-core 1.x, not served).
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
