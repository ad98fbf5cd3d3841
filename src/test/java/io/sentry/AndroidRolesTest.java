/*
 * Robolectric tests that build c_2 and j1_2 through many different constructor shapes and check
 * each result through its short-named methods. Each test is independent, but several leave files
 * in the application's files directory or touch static state. The location test routes the calls
 * through a local Binder whose onTransact checks every parcel field in order and then invokes the
 * callback binder it receives.
 */
package io.sentry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import io.sentry.internal.debugmeta.c_2;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidRolesTest {
    /**
     * Robolectric application context shared by every test; its files directory is where the
     * installation and lock tests expect their files to appear.
     */
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void backendNamedInManifestIsMade() {
        c_2 registry = new c_2(app, 11);
        assertNotNull(registry.D("cct"));
        assertNull(registry.D("x"));
    }

    @Test
    public void installationPersistsAsJson() {
        // A fresh store with nothing saved is expected to yield an entry whose a is null and whose
        // b is 1.
        c_2 store = new c_2(new I3.FirebaseApp(app, "main"));
        Y3.PersistedInstallationEntry empty = store.I();
        assertNull(empty.a);
        assertEquals(1, empty.b);
        store.H(new Y3.PersistedInstallationEntry("fid", 3, "auth", "refresh", 60, 100, null));
        // A second, separate instance reads back the fields written by the first, so the data must
        // pass through storage rather than instance state.
        Y3.PersistedInstallationEntry read = new c_2(new I3.FirebaseApp(app, "main")).I();
        assertEquals("fid", read.a);
        assertEquals(3, read.b);
        assertEquals("refresh", read.d);
        assertEquals(60, read.e);
        assertEquals(100, read.f);
        // The file name joins the app name "main", a "+" and the package name.
        assertTrue(new File(app.getFilesDir(), "PersistedInstallation.main+" + app.getPackageName() + ".json").exists());
    }

    @Test
    public void fidLockIsTakenAndReleased() {
        // While the first lock is held, a second t(app) must return null; releasing it with J lets
        // a third call succeed, and that lock is released too so later tests can take it again.
        c_2 lock = c_2.t(app);
        assertTrue(new File(app.getFilesDir(), "generatefid.lock").exists());
        assertNull(c_2.t(app));
        lock.J();
        c_2.t(app).J();
    }

    @Test
    public void locationUpdatesAreSentToService() throws Exception {
        // Slot 0 counts transactions with code 88 and slot 1 counts every other code; the final
        // {1, 2} means one call took the code 88 shape and two took the other.
        int[] codes = new int[2];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes[code == 88 ? 0 : 1]++;
                // The interface token must be read first and the remaining fields in exactly the
                // order they were written, so any reordering on the writing side fails these
                // reads.
                data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
                assertEquals(1, data.readInt());
                if (code == 88) {
                    assertEquals(2, data.readValue(null));
                    assertNull(data.readValue(null));
                    data.readStrongBinder();
                    assertNull(data.readValue(null));
                    assertTrue(((String) data.readValue(null)).startsWith("L@"));
                    assertEquals(1, data.readInt());
                    assertEquals(1000, data.readLong());
                } else {
                    assertEquals(Arrays.asList(1, 1, 1, 1000L, null, false, false, false, false, Long.MAX_VALUE, null),
                            Arrays.asList(data.readValue(null), data.readInt(), data.readInt(), data.readLong(), data.readValue(null),
                                    data.readValue(null), data.readValue(null), data.readValue(null), data.readValue(null),
                                    data.readValue(null), data.readValue(null)));
                    assertTrue(data.readStrongBinder() instanceof f3.LocationListenerTransport);
                    assertNull(data.readValue(null));
                }
                // Both parcel shapes end with a callback binder, and it is transacted
                // synchronously inside onTransact, so whatever it triggers has already happened
                // when E returns.
                IBinder callback = data.readStrongBinder();
                assertTrue(code == 88 || ((String) data.readValue(null)).startsWith("L@"));
                try {
                    callback.transact(1, Parcel.obtain(), null, 0);
                } catch (RemoteException e) {
                    // The overriding onTransact declares no checked exceptions, so a
                    // RemoteException is rethrown as an AssertionError.
                    throw new AssertionError(e);
                }
                return true;
            }
        };
        T2.ListenerHolder holder = new T2.ListenerHolder(this, "L");
        c_2 call = new c_2(new A5.ListenerHolderSource(holder), 0, new LocationRequest(1000));
        // This client advertises "location_updates_with_callback" version 1 and is expected to
        // send code 88; the client built with null features below sends the other code.
        f3.LocationClientImpl client = new f3.LocationClientImpl(service, new R2.Feature[] {new R2.Feature("location_updates_with_callback", 1)});
        m3.TaskCompletionSource source = new m3.TaskCompletionSource();
        call.E(client, source);
        assertTrue(source.a.h());
        // The transport is stored in L under holder.c, which is how repeat calls for the same
        // holder can find it.
        assertTrue(client.L.get(holder.c) instanceof f3.LocationListenerTransport);
        f3.LocationClientImpl old = new f3.LocationClientImpl(service, null);
        m3.TaskCompletionSource first = new m3.TaskCompletionSource(), second = new m3.TaskCompletionSource();
        call.E(old, first);
        Object transport = old.L.get(holder.c);
        // The second call on the same client must reuse the stored transport instead of creating
        // one, yet it still reaches the service, which is why codes[1] ends at 2.
        call.E(old, second);
        assertSame(transport, old.L.get(holder.c));
        assertTrue(first.a.f() == transport && second.a.f() == transport);
        assertArrayEquals(new int[] {1, 2}, codes);
    }

    @Test
    public void childFoundByBounds() {
        FrameLayout parent = new FrameLayout(app);
        // With the parent at 0..300, the loop places children at -50..50, 50..150 and 150..250;
        // the first sticks out above the parent and the other two lie fully inside.
        parent.layout(0, 0, 100, 300);
        for (int top = -50; top < 250; top += 100) {
            View child = new View(app);
            parent.addView(child);
            child.setLayoutParams(new Y0.LayoutParams(100, 100));
            child.layout(0, top, 100, top + 100);
        }
        c_2 search = new c_2(new Y0.ViewBoundsCheckCallback(1, new Y0.LayoutManager(parent)));
        int whole = 0x6003;
        int part = 0x140;
        // The three searches differ only in index range and first flag value, and each is expected
        // to pick a different child.
        assertSame(parent.getChildAt(1), search.C(0, 3, whole, part));
        assertSame(parent.getChildAt(0), search.C(0, 1, whole, part));
        assertSame(parent.getChildAt(2), search.C(0, 3, 0, part));
    }

    @Test
    public void toStringListsEntries() {
        // The expected text starts with the simple class name of the wrapped value, "String",
        // rather than the value itself, followed by the entries in the order they were added.
        c_2 helper = new c_2((Object) "x");
        helper.y("a", 1);
        helper.y("b", 2);
        assertEquals("String{a=1, b=2}", helper.toString());
    }

    @Test
    public void messengerReplyResendsRequest() {
        int[] sent = {0};
        Handler service = new Handler(Looper.getMainLooper(), message -> {
            Message reply = Message.obtain();
            // The first reply carries the key "google.messenger" with value 1 and the second
            // carries "answer" with value 2, so an answer of 2 shows the request was sent a second
            // time after the first reply.
            reply.getData().putInt(sent[0]++ == 0 ? "google.messenger" : "answer", sent[0]);
            try {
                message.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        });
        Q2.Rpc rpc = new Q2.Rpc(new Messenger(service));
        Bundle request = new Bundle();
        m3.Task task = rpc.a(request).k(Q2.DirectExecutor.o, new c_2(rpc, 0, request));
        // Both handler round trips run only when the main looper is idled, so the task is complete
        // before f() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Bundle) task.f()).getInt("answer"));
    }

    @Test
    public void finishedSourcesAreDroppedOrFailed() {
        j1_2 owner = new j1_2(12, (byte) 0);
        m3.TaskCompletionSource flagged = new m3.TaskCompletionSource();
        m3.TaskCompletionSource done = new m3.TaskCompletionSource();
        ((Map) owner.o).put(flagged, true);
        ((Map) owner.o).put(done, false);
        // Completing done through n removes its entry, leaving only flagged for the X call below.
        new c_2(done, 0, owner).n(done.a);
        assertFalse(((Map) owner.o).containsKey(done));
        owner.X(false, new Status(7));
        // X with status 7 must fail the remaining source, and reading its result throws
        // IllegalStateException whose cause is an ApiException carrying code 7.
        IllegalStateException e = assertThrows(IllegalStateException.class, flagged.a::f);
        assertEquals(7, ((S2.ApiException) e.getCause()).a.a);
    }

    @Test
    public void stringLookedUpByName() {
        j1_2 strings = new j1_2(app);
        // The name is looked up among the app's string resources; an unknown name yields null
        // rather than an exception.
        assertEquals("Deferred tasks", strings.M("app_name"));
        assertNull(strings.M("none"));
    }

    @Test
    public void binderWrappedByDescriptor() throws Exception {
        // Only the interface descriptor decides the wrapper: the IMessenger descriptor gives a
        // Messenger in n, the compat descriptor gives a MessengerCompatBinder in o over the same
        // binder, and any other descriptor throws RemoteException.
        assertTrue(new j1_2(binder("android.os.IMessenger")).n instanceof Messenger);
        IBinder compat = binder("com.google.android.gms.iid.IMessengerCompat");
        assertSame(compat, ((Q2.MessengerCompatBinder) new j1_2(compat).o).a);
        assertThrows(RemoteException.class, () -> new j1_2(binder("x")));
    }

    static IBinder binder(String descriptor) {
        Binder binder = new Binder();
        // With a null owner, queryLocalInterface returns null while getInterfaceDescriptor still
        // reports the descriptor, so the code under test sees a binder identified by its
        // descriptor alone.
        binder.attachInterface(null, descriptor);
        return binder;
    }

    @Test
    public void registriesAcceptOnlyEqualRepeats() throws Exception {
        j1_2 registry = new j1_2(1, (byte) 0);
        A3.PrimitiveConstructor constructor = new A3.PrimitiveConstructor(String.class);
        // Registering the same instance twice is accepted, but a different instance for the same
        // class throws GeneralSecurityException.
        registry.U(constructor);
        registry.U(constructor);
        assertThrows(GeneralSecurityException.class, () -> registry.U(new A3.PrimitiveConstructor(String.class)));
        t3.PrimitiveWrapper wrapper = new t3.PrimitiveWrapper(Integer.class);
        registry.V(wrapper);
        assertThrows(GeneralSecurityException.class, () -> registry.V(new t3.PrimitiveWrapper(Integer.class)));
        // The failed second registration must leave the first wrapper in place under its class
        // key.
        assertSame(wrapper, ((Map) registry.o).get(Integer.class));
    }

    @Test
    public void providersBuildTheirObjects() {
        B1.CreationContextFactory factory = new B1.CreationContextFactory();
        // Both providers are expected to hand back objects holding exactly the instances they were
        // given, compared by identity.
        B1.MetadataBackendRegistry registry = (B1.MetadataBackendRegistry) new j1_2(new C1.InstanceFactory(app), 0, new B1.DoubleCheck(new C1.InstanceFactory(factory))).get();
        assertSame(app, registry.a);
        assertSame(factory, registry.b);
        H1.EventStore store = new H1.EventStore();
        M4.Clock clock = new M4.Clock();
        H1.h_2 scheduler = (H1.h_2) new c_2(new B1.DoubleCheck(new C1.InstanceFactory(store)), 0, clock).get();
        assertSame(store, scheduler.d);
        assertSame(clock, scheduler.e);
    }
}
