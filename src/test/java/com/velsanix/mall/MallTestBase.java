package com.velsanix.mall;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvato.shishi.host.AppTestBase;
import com.velsanix.common.CommonAppConfig;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * The mall's screens ask for a logged-in buyer; rows are reached through their lists.
 */
public abstract class MallTestBase extends AppTestBase {

    @Before
    public void login() {
        CommonAppConfig.getInstance().setLoginInfo("7", "tk7", true);
    }

    /** An activity to start screens from, as the app's lists and pages do. */
    protected static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The view of row {@code position}, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
