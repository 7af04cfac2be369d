/*
 * A single class implements many single-method callback interfaces, and the int kind fixed at
 * construction picks which branch each callback method runs. apply turns an input into a result:
 * it decodes bytes, reads rows from a SQLite database, checks a cursor, reads fields, wraps a
 * list, or passes a Throwable on. b, run and g forward to static helpers on DisplayCallbacksImpl
 * and InAppMessageStreamManager, and extract reads version strings from a Context through
 * FirebaseCommonRegistrar. Methods c, d and e ignore kind. A caller must build the instance with
 * the kind that matches the interface it invokes, because an unmatched kind falls to that method's
 * default branch and casts the argument to the default's type.
 */
package app.firebase;

import H3.e_2;

import K3.j_2;

import L4.f_2;
import L4.g_2;

import R3.i;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;

import p8.c_2;
import p8.d_2;

import w8.u_2;

// Each instance serves one callback, selected by kind.
public final class CallbackDispatcher implements e_2, f_2, t_2, i, h.b_2, com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor, g_2, p8.b_2, p8.a_2, c_2, d_2 {

    /**
     * Selects the branch in apply, b, extract, g and run. It is final and set only by the
     * constructor, so one instance keeps the same behaviour for its whole life.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Any kind not listed here, including kinds meant for another method, reaches the default
        // and casts obj to Throwable, so a wrong kind ends in a ClassCastException.
        switch (this.kind) {
            case 0:
                return TransportClientModule.b((byte[]) obj);
            case 4:
                {
                    // The join with events returns only contexts that have at least one event, and
                    // distinct drops the repeats that a context with several events would
                    // otherwise give. Columns are read by index in select order: 1 is the backend
                    // name, 2 the priority and 3 the extras; column 0 is not read.
                    Cursor cursor = ((SQLiteDatabase) obj)
                            .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            C2.g_2 builder = j_2.a();
                            builder.R(cursor.getString(1));
                            builder.E = U3.a_2.b(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Null extras stay null, so decode is never given null.
                            builder.D = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                            list.add(builder.t());
                        }
                    } finally {
                        // Runs even when reading a row or decoding extras throws, so the cursor is
                        // closed on every path.
                        cursor.close();
                    }
                    // No matching rows give an empty list, not null.
                    return list;
                }
            case 5:
                // True when the query produced at least one row; a count of zero gives false.
                return ((Cursor) obj).getCount() > 0;
            case 16:
                return ((F5.d_2) obj).f();
            case 17:
                {
                    List list = (List) obj;
                    r8.a_2.a(list, "source is null");
                    return new u_2(1, list);
                }
            case 18:
                return ((F5.b_2) obj).getCampaignId();
            default:
                return InAppMessageStreamManager.z((Throwable) obj);
        }
    }

    @Override
    public void b(Object obj) {
        // Each listed kind casts obj to the type its helper takes; every unlisted kind treats obj
        // as a Throwable and passes it to t.
        switch (this.kind) {
            case 12:
                DisplayCallbacksImpl.b((Throwable) obj);
                return;
            case 14:
                DisplayCallbacksImpl.c((Throwable) obj);
                return;
            case 19:
                InAppMessageStreamManager.i((Boolean) obj);
                return;
            case 20:
                InAppMessageStreamManager.l((Throwable) obj);
                return;
            case 22:
                InAppMessageStreamManager.s((F5.j_2) obj);
                return;
            case 23:
                InAppMessageStreamManager.y((Throwable) obj);
                return;
            case 25:
                InAppMessageStreamManager.w((String) obj);
                return;
            case 27:
                InAppMessageStreamManager.x((Throwable) obj);
                return;
            default:
                InAppMessageStreamManager.t((Throwable) obj);
                return;
        }
    }

    /**
     * Ignores kind: every instance forwards the string in the same way.
     */
    @Override
    public void c(Object obj) {
        FirebaseInAppMessaging.b((String) obj);
    }

    @Override
    public void d(Exception e) {
        // Ignores kind and only prints the exception's string form to standard output; nothing is
        // rethrown, so the failure goes no further.
        String message = "Subscribed to topic error " + e;
        System.out.println(message);
    }

    /**
     * Ignores kind; a null argument throws on unboxing, and any other Boolean has no effect.
     */
    @Override
    public void e(Object obj) {
        ((Boolean) obj).booleanValue();
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        // Kinds 7, 8 and 9 each call their own registrar helper, and any other kind uses a, so
        // each version component needs an instance with the matching kind.
        switch (this.kind) {
            case 7:
                return FirebaseCommonRegistrar.c(context);
            case 8:
                return FirebaseCommonRegistrar.b(context);
            case 9:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override
    public boolean g(Object obj) {
        // Kind 21 tests an installation id result; every other kind treats obj as a Boolean.
        switch (this.kind) {
            case 21:
                return InAppMessageStreamManager.q((InstallationIdResult) obj);
            default:
                return InAppMessageStreamManager.g((Boolean) obj);
        }
    }

    @Override
    public void run() {
        // Kinds 13 and 15 run display callback helpers; any other kind runs the stream manager's
        // k.
        switch (this.kind) {
            case 13:
                DisplayCallbacksImpl.a();
                return;
            case 15:
                DisplayCallbacksImpl.k();
                return;
            default:
                InAppMessageStreamManager.k();
                return;
        }
    }
}
