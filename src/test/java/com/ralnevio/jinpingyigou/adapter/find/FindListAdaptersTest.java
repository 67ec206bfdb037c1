/*
 * Inflates single rows from five list adapters used by search and category screens. Each check
 * covers the text, background or picture a row binds from its entity. Entities are filled field by
 * field and handed over in one- or two-element lists. text() inflates a row with no convertView
 * under a shared ListView and reads one TextView. The ImageServer rule gives picture URLs by
 * number, and awaitPicture waits for the numbered picture to reach an ImageView.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.ImageServer;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.adapter.takeaway.HostSearchAdapter;
import com.ralnevio.jinpingyigou.data.find.SearchHistoryEntity;
import com.ralnevio.jinpingyigou.data.home.AppFindProductCategotyEntity;
import com.ralnevio.jinpingyigou.data.takeaway.TakeAwayHotSerachBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * J18–J22: keyword, category and quality rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FindListAdaptersTest {

    @Rule
    public ImageServer images = new ImageServer();

    /**
     * Both fields are rebuilt for each test, because JUnit makes a new instance for every test
     * method.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Serves only as the parent for inflation, so row layout parameters resolve as they would
     * inside a list.
     */
    private final ListView list = new ListView(context);

    private String text(BaseAdapter adapter, int position, int id) {
        return ((TextView) adapter.getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void hotSearchRowsShowKeywords() {
        // The hot-search and history adapters bind into the same tv_host_searchname id, so both
        // tests read that view.
        TakeAwayHotSerachBean hot = new TakeAwayHotSerachBean();
        hot.keyword = "奶茶";
        HostSearchAdapter adapter = new HostSearchAdapter(context, Arrays.asList(hot));
        assertEquals("奶茶", text(adapter, 0, R.id.tv_host_searchname));
    }

    @Test
    public void historyRowsShowKeywords() {
        SearchHistoryEntity history = new SearchHistoryEntity();
        history.keyword = "水果";
        SearchHistoryAdapter adapter = new SearchHistoryAdapter(context, Arrays.asList(history));
        assertEquals("水果", text(adapter, 0, R.id.tv_host_searchname));
    }

    @Test
    public void firstLevelCategoriesShowTitlePictureAndTheSelectedOneGray() throws Exception {
        AppFindProductCategotyEntity food = new AppFindProductCategotyEntity();
        food.id = "1";
        food.title = "美食";
        food.pic = images.url(11);
        AppFindProductCategotyEntity clothes = new AppFindProductCategotyEntity();
        clothes.id = "2";
        clothes.title = "服装";
        // The last argument is the selected category id. It matches clothes, not food.
        CommodityTypeAdapter adapter = new CommodityTypeAdapter(context, Arrays.asList(food, clothes), "2");

        View foodRow = adapter.getView(0, null, list);
        assertEquals("美食", ((TextView) foodRow.findViewById(R.id.type_name_1)).getText().toString());
        // An unselected row gets an opaque white background, 0xFFFFFFFF. The row whose id equals
        // the selected id gets the gray 0xFFF0F0F0 checked below.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) foodRow.findViewById(R.id.type_item_parent).getBackground()).getColor());
        ImageServer.awaitPicture((ImageView) foodRow.findViewById(R.id.type_head_1), 11);

        View clothesRow = adapter.getView(1, null, list);
        // clothes has no pic set, so this row is checked only for its background.
        assertEquals(0xFFF0F0F0, ((ColorDrawable) clothesRow.findViewById(R.id.type_item_parent).getBackground()).getColor());
    }

    @Test
    public void subCategoryRowsShowTitles() {
        AppFindProductCategotyEntity.ProductCategotySub sub = new AppFindProductCategotyEntity.ProductCategotySub();
        sub.title = "川菜";
        SubCategoryAdapter adapter = new SubCategoryAdapter(context, Arrays.asList(sub));
        assertEquals("川菜", text(adapter, 0, R.id.type_name_1));
    }

    @Test
    public void qualityRowsShowTags() {
        // QualityAdapter takes the list before the context, the reverse of the other adapters
        // here. Position 1 is the second tag.
        QualityAdapter adapter = new QualityAdapter(Arrays.asList("正品", "包邮"), context);
        assertEquals("包邮", text(adapter, 1, R.id.quality_tv));
    }
}
