/*
 * Checks merchant rows from RecommendShopAdapter: shop text and counts with their units, the logo
 * picture, and the recommended badge. It also checks a level icon for each level and a distance
 * shown only when both the user's and the shop's coordinates are known. shop() appends a shop with
 * a given level and optional latitude to the list the adapter reads. row() inflates a fresh row
 * for a position. The location lives in static LocationHolder fields, which forgetLocation resets
 * after each test so the next test starts without one.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.ImageServer;
import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.data.find.FindMerchantBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * J23: merchant rows with level icon, distance, counts and the recommended badge.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendShopAdapterTest {

    @Rule
    public ImageServer images = new ImageServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private final ListView list = new ListView(context);
    private final List<FindMerchantBean> shops = new ArrayList<>();
    private final RecommendShopAdapter adapter = new RecommendShopAdapter(context, list, shops);

    @After
    public void forgetLocation() {
        LocationHolder.latitude = 0;
        LocationHolder.longitude = 0;
    }

    private FindMerchantBean shop(int level, String latitude) {
        FindMerchantBean shop = new FindMerchantBean();
        shop.shopname = "好味道";
        shop.levelid = level;
        shop.latitude = latitude;
        // Longitude is set exactly when latitude is, so a null latitude gives a shop with no
        // coordinates at all.
        shop.longitude = latitude == null ? null : "116.0";
        shops.add(shop);
        return shop;
    }

    private View row(int position) {
        return adapter.getView(position, null, list);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getText().toString();
    }

    @Test
    public void rowShowsShopLogoCountsAndBadge() throws Exception {
        FindMerchantBean shop = shop(1, null);
        shop.logoImage = images.url(13);
        shop.collect_count = 12;
        shop.product_count = 30;
        shop.address = "中山路1号";
        shop.phone = "0571-1234";
        shop.recommended = 1;
        // A second shop with recommended 0 provides the row whose badge must be hidden.
        shop(1, null).recommended = 0;

        View row = row(0);
        assertEquals("好味道", text(row, R.id.shop_name));
        assertEquals("12人收藏", text(row, R.id.shop_collection_num));
        assertEquals("30件商品", text(row, R.id.shop));
        assertEquals("中山路1号", text(row, R.id.address));
        assertEquals("0571-1234", text(row, R.id.phone));
        assertEquals(View.VISIBLE, row.findViewById(R.id.point_img).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.point_img).getVisibility());
        ImageServer.awaitPicture((ImageView) row.findViewById(R.id.shop_iv), 13);
    }

    @Test
    public void levelIconFollowsLevel() {
        // Icons are indexed by level - 2: level 2 is silver, 3 golden and 4 diamond. Level 1 shows
        // no icon.
        int[] icons = {R.drawable.cs_shop_silver, R.drawable.cs_shop_golden, R.drawable.cs_shop_diamond};
        for (int level = 2; level <= 4; level++) {
            shop(level, null);
            ImageView icon = row(level - 2).findViewById(R.id.shop_level_iv);
            assertEquals(View.VISIBLE, icon.getVisibility());
            assertEquals(icons[level - 2], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // A recycled diamond row shows no rank for a shop without a level.
        shop(1, null);
        // Row 2 holds the diamond icon. Reusing it for the level-1 shop at position 3 checks that
        // the icon view is hidden, not left showing.
        View recycled = adapter.getView(3, row(2), list);
        assertEquals(View.GONE, recycled.findViewById(R.id.shop_level_iv).getVisibility());
    }

    @Test
    public void distanceShowsOnlyWhenBothEndsAreKnown() {
        shop(1, "39.005");
        shop(1, "39.01");
        shop(1, null);
        // With LocationHolder at zero, as forgetLocation leaves it, the distance is hidden even
        // though the shop has coordinates.
        assertEquals(View.GONE, row(0).findViewById(R.id.shopdistance).getVisibility());

        LocationHolder.latitude = 39.0;
        LocationHolder.longitude = 116.0;
        View near = row(0);
        assertEquals(View.VISIBLE, near.findViewById(R.id.shopdistance).getVisibility());
        // User and shop share longitude 116.0 and differ by 0.005 degrees of latitude, about 557
        // metres, shown in whole metres. The next shop differs by 0.01 degrees, about 1112 metres,
        // shown in kilometres with one decimal.
        assertEquals("557m", text(near, R.id.shopdistance));
        assertEquals("1.1km", text(row(1), R.id.shopdistance));
        // The third shop has no coordinates, so its distance stays hidden even with a known user
        // location.
        assertEquals(View.GONE, row(2).findViewById(R.id.shopdistance).getVisibility());
    }
}
