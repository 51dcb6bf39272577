// Stand-in for the support library's LifecycleRegistry, for the AppCompatActivity stand-in beside
// it: it hands each event that the activity dispatches to the @OnLifecycleEvent methods of its
// observers, through the common jar's Lifecycling. It keeps no state of its own.
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityLifecycle extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, GenericLifecycleObserver> observers = new LinkedHashMap<>();

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void dispatch(Event event) {
        for (GenericLifecycleObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(owner, event);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Unlike LifecycleRegistry, adding an observer replays no earlier events to bring it up to
        // the current state.
        observers.put(observer, Lifecycling.getCallback(observer));
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        throw new UnsupportedOperationException("the stand-in lifecycle keeps no state");
    }
}
