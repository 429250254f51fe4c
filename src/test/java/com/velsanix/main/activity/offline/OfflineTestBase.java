package com.velsanix.main.activity.offline;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvato.shishi.host.AppTestBase;
import com.lib.mvvm.other.ToastUtilXM;
import com.velsanix.common.CommonAppConfig;
import com.velsanix.main.R;
import com.xm.websocket.IMService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The allowance, card and verification screens ask for a logged-in user; they are opened by the
 * route the app navigates, and their pages are the fragments on top of the activity's container.
 */
public abstract class OfflineTestBase extends AppTestBase {

    @Before
    public void login() throws Exception {
        CommonAppConfig.getInstance().setLoginInfo("7", "tk7", true);
        // a toast repeated within 2 s is dropped: an earlier test's "核销成功" must not hide this one's
        Field last = ToastUtilXM.class.getDeclaredField("sLastString");
        last.setAccessible(true);
        last.set(null, null);
        // these screens do not use the IM the app starts when it shows: its service stays unbound
        shadowOf(app()).declareComponentUnbindable(new ComponentName(app(), IMService.class));
    }

    /** Starts the activity the last navigation asked for, checking it is {@code cls}. */
    protected static <T extends Activity> ActivityController<T> started(Class<T> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The view of the last page of type {@code cls} the activity shows. */
    protected static View page(FragmentActivity a, Class<? extends Fragment> cls) {
        idle();
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) view = f.getView();
        }
        return view;
    }

    protected static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_view);
    }

    /** The view of row {@code position}, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
