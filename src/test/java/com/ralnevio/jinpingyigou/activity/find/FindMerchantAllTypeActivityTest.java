/*
 * Checks the all-categories screen against the category list held in the application's config.
 * Every config row becomes a list row with its title and a grid of its sub-sorts, capped at nine
 * cells. A row with more than nine sub-sorts shows "更多" in the ninth cell. Tapping that cell grows
 * the same grid adapter to the full list. cellText inflates a fresh cell from a grid's adapter, so
 * it reads the adapter's current data rather than views already on screen.
 */
package com.ralnevio.jinpingyigou.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseApplication;
import com.ralnevio.jinpingyigou.data.home.AppUsedSortEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * J9: all categories from the app config, nine cells with "更多" and its expansion.
 */
@RunWith(RobolectricTestRunner.class)
public class FindMerchantAllTypeActivityTest {

    /**
     * Passing null as convertView forces a fresh inflation, so the text comes straight from the
     * adapter's data at this position.
     */
    private static String cellText(GridView grid, int position) {
        TextView cell = grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_name);
        return cell.getText().toString();
    }

    @Test
    public void listsConfigCategoriesAndExpandsTheMoreCell() {
        FindMerchantAllTypeActivity activity =
                Robolectric.buildActivity(FindMerchantAllTypeActivity.class).setup().get();
        assertEquals("全部分类", ((TextView) activity.findViewById(R.id.tv_center_title)).getText().toString());

        List<AppUsedSortEntity> sorts =
                ((BaseApplication) activity.getApplication()).getAppConfig().getUsedSortList();
        ListView list = activity.findViewById(R.id.lv_alltype);
        ListAdapter rows = list.getAdapter();
        assertEquals(sorts.size(), rows.getCount());

        // Holds the index of the last row with more than nine sub-sorts. It stays -1 when no row
        // has that many, and the assertion after the loop rejects that case.
        int longRow = -1;
        for (int i = 0; i < sorts.size(); i++) {
            View row = rows.getView(i, null, list);
            assertEquals(sorts.get(i).getTitle(),
                    ((TextView) row.findViewById(R.id.tv_type_name)).getText().toString());
            GridView grid = row.findViewById(R.id.gv_type_menu);
            int subs = sorts.get(i).getSub().size();
            // For example, twelve sub-sorts give nine cells, and five give five.
            assertEquals(Math.min(subs, 9), grid.getAdapter().getCount());
            if (subs > 9) {
                longRow = i;
            } else {
                // A row of nine or fewer shows every sub-sort, so its last cell carries the last
                // sub-sort's title.
                assertEquals(sorts.get(i).getSub().get(subs - 1).getTitle(), cellText(grid, subs - 1));
            }
        }
        assertTrue("the config has a row with more than nine sorts", longRow >= 0);

        GridView grid = rows.getView(longRow, null, list).findViewById(R.id.gv_type_menu);
        List<?> subs = sorts.get(longRow).getSub();
        // Position 8 is the ninth cell, which the cap gives to "更多" instead of sub-sort 8.
        assertEquals("更多", cellText(grid, 8));

        View more = grid.getAdapter().getView(8, null, grid).findViewById(R.id.tv_name);
        more.performClick();
        // With twelve sub-sorts the click raises the count from 9 to 12, and cell 8 now holds
        // sub-sort 8's title instead of "更多".
        assertEquals(subs.size(), grid.getAdapter().getCount());
        assertEquals(sorts.get(longRow).getSub().get(8).getTitle(), cellText(grid, 8));
        assertEquals(sorts.get(longRow).getSub().get(subs.size() - 1).getTitle(), cellText(grid, subs.size() - 1));
    }
}
