/*
 * Holds app-wide settings in static fields, plus two category lists built once by load. load reads
 * res/raw/app_config.json into a string and parses "product_categories" into categories with their
 * sub-categories. It parses "used_sorts" into sort groups with sub titles and returns a new
 * instance, which BaseApplication keeps. Any read or parse error becomes an IllegalStateException,
 * so a bad file fails at start rather than later.
 */
package com.ralnevio.jinpingyigou.config;

import android.content.Context;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.data.home.AppFindProductCategotyEntity;
import com.ralnevio.jinpingyigou.data.home.AppUsedSortEntity;
import com.ralnevio.jinpingyigou.data.used.UsedSecondSortEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用配置: the static settings the code reads, and the category lists loaded at start from
 * res/raw/app_config.json.
 */
public class AppConfig {

    // 主题风格, 2 为另一套标题栏图标与配色
    public static int themeStyle = 1;
    public static int themeType = 1;
    public static int titleBarStyle = 1;
    public static String appName = "金品易购";
    // 服务器地址, this machine by default
    public static String serverUrl = "http://127.0.0.1:8080";

    /**
     * Filled only by load. The getters return these lists themselves, so a caller that changes one
     * changes the shared config.
     */
    private List<AppUsedSortEntity> usedSortList = new ArrayList<>();
    private List<AppFindProductCategotyEntity> mFindProductCategotyList = new ArrayList<>();

    public static AppConfig load(Context context) {
        AppConfig config = new AppConfig();
        // try-with-resources closes the raw stream even when parsing throws.
        try (InputStream in = context.getResources().openRawResource(R.raw.app_config)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads in 4 KB chunks and decodes the whole buffer as UTF-8 at the end, so a
            // multi-byte character split between two chunks stays intact.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            // getJSONArray throws when a key is missing, so both arrays are required; an empty
            // array gives an empty list.
            JSONArray categories = json.getJSONArray("product_categories");
            for (int i = 0; i < categories.length(); i++) {
                config.mFindProductCategotyList.add(parseCategory(categories.getJSONObject(i)));
            }
            JSONArray usedSorts = json.getJSONArray("used_sorts");
            for (int i = 0; i < usedSorts.length(); i++) {
                config.usedSortList.add(parseUsedSort(usedSorts.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("app_config.json cannot be read", e);
        }
        return config;
    }

    private static AppFindProductCategotyEntity parseCategory(JSONObject o) throws JSONException {
        AppFindProductCategotyEntity category = new AppFindProductCategotyEntity();
        category.id = o.getString("id");
        category.title = o.getString("title");
        // Only pic is optional, and optString gives "" when it is absent. id, title and sub must
        // be present.
        category.pic = o.optString("pic");
        category.sub = new ArrayList<>();
        JSONArray subs = o.getJSONArray("sub");
        for (int i = 0; i < subs.length(); i++) {
            AppFindProductCategotyEntity.ProductCategotySub sub = new AppFindProductCategotyEntity.ProductCategotySub();
            sub.id = subs.getJSONObject(i).getString("id");
            // Each sub-category copies its parent's id into parent_id, so a sub-category on its
            // own carries both ids.
            sub.parent_id = category.id;
            sub.title = subs.getJSONObject(i).getString("title");
            category.sub.add(sub);
        }
        return category;
    }

    private static AppUsedSortEntity parseUsedSort(JSONObject o) throws JSONException {
        AppUsedSortEntity usedSort = new AppUsedSortEntity();
        usedSort.title = o.getString("title");
        usedSort.sub = new ArrayList<>();
        JSONArray subs = o.getJSONArray("sub");
        for (int i = 0; i < subs.length(); i++) {
            UsedSecondSortEntity second = new UsedSecondSortEntity();
            // Entries of a used sort's "sub" are plain strings, not objects as in the product
            // categories.
            second.title = subs.getString(i);
            usedSort.sub.add(second);
        }
        return usedSort;
    }

    public List<AppUsedSortEntity> getUsedSortList() {
        return usedSortList;
    }

    public List<AppFindProductCategotyEntity> getmFindProductCategotyList() {
        return mFindProductCategotyList;
    }
}
