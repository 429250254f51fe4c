package com.velsanix.main.activity.offlinelife;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.velsanix.main.R;

import org.junit.Test;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OffLineLifeTest extends OffLineLifeTestBase {

    @Test
    public void tabListsTheCategoriesAndTheCitysDeals() {
        FragmentActivity host = hostTab();
        TabLayout tabs = host.findViewById(R.id.tab_layout);

        assertTrue(await(() -> tabs.getTabCount() == 2));
        assertEquals("美食", tabs.getTabAt(0).getText());
        assertEquals("休闲", tabs.getTabAt(1).getText());
        assertTrue(await(() -> shows(host, "双人火锅套餐")));
        assertTrue(shows(host, "老街火锅"));
        assertEquals("东莞市", Backend.formOf("Spell.GetLocalSelectionGoodsList").get("address"));
        assertEquals("", Backend.formOf("Spell.GetLocalSelectionGoodsList").get("search_content"));
    }
}
