/*
 * Checks two links between a screen and its view model, using a LifecycleRegistry moved by hand
 * instead of a real activity. Lifecycle events must reach a BaseViewModel added as an observer.
 * One-shot events from SingleLiveData and LiveBus must reach an observer once, and a LiveBus post
 * made before observing must not be replayed. Both tests append to the shared calls list and
 * compare its toString, so the order of the records is part of what is checked.
 */
package com.ixdavo.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.ixdavo.compoment.bus.LiveBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen's lifecycle and events hand to its view model and back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseViewModelTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so every test starts with an empty
     * record.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The lifecycle state changes only through registry.handleLifecycleEvent, so each test chooses
     * exactly which events are sent.
     */
    private class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * The first test passes only if BaseViewModel, once added as a lifecycle observer, calls these
     * overrides on ON_RESUME and ON_PAUSE.
     */
    private class RecordingViewModel extends BaseViewModel {
        RecordingViewModel(Application application) {
            super(application);
        }

        @Override
        public BaseModel[] getModels() {
            return new BaseModel[0];
        }

        @Override
        public void onResume() {
            calls.add("resume");
        }

        @Override
        public void onPause() {
            calls.add("pause");
        }
    }

    @Test
    public void screenLifecycleReachesTheViewModel() {
        Owner owner = new Owner();
        // The registry starts INITIALIZED, so nothing reaches the view model until the events
        // below are sent.
        owner.registry.addObserver(new RecordingViewModel(RuntimeEnvironment.getApplication()));
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // The order is resume then pause, one call each.
        assertEquals("[resume, pause]", calls.toString());
    }

    @Test
    public void eventsAreDeliveredOnceAndOnlyToLaterObservers() throws Exception {
        Owner owner = new Owner();
        // LiveData observers are only active while their owner is at least STARTED, so the owner
        // is resumed before anything is observed.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        SingleLiveData<Void> finish = new SingleLiveData<>();
        finish.observe(owner, v -> calls.add("finish"));
        // The event is raised off the main thread, as a worker would raise it, and the thread is
        // joined before the main looper is drained.
        Thread worker = new Thread(finish::call);
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();
        // A screen registering again (next onResume) does not get the same event twice.
        finish.observe(owner, v -> calls.add("finish again"));
        ShadowLooper.idleMainLooper();

        // Posted before anyone observes the key, so "old" must not appear in the record.
        LiveBus.getInstance().post("BaseViewModelTest", "old");
        ShadowLooper.idleMainLooper();
        LiveBus.getInstance().with("BaseViewModelTest").observe(owner, o -> calls.add("bus " + o));
        LiveBus.getInstance().post("BaseViewModelTest", "new");
        ShadowLooper.idleMainLooper();
        // Traced: "finish" once, "finish again" never, "bus old" never, and "bus new" last.
        assertEquals("[finish, bus new]", calls.toString());
    }
}
