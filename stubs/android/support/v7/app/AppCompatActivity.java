// Stand-in for the support library's AppCompatActivity (served only as an AAR): a plain Activity
// whose Lifecycle tells its observers when the activity pauses and when it is destroyed.
package android.support.v7.app;

import android.app.Activity;
import android.arch.lifecycle.ActivityLifecycle;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Unlike the real AppCompatActivity, ON_CREATE, ON_START, ON_RESUME and ON_STOP are never
     * dispatched.
     */
    @Override
    protected void onPause() {
        lifecycle.dispatch(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        lifecycle.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
