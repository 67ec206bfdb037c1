/*
 * Builds GET paths for the find module's product and merchant lists and runs each request on a new
 * thread. request fetches AppConfig.serverUrl plus the path, checks the JSON "code", and parses
 * "list" into beans chosen by reqType. It then posts either the result or the error to the
 * caller's onNetResponse on the main thread. reqType lets one listener tell which request
 * answered.
 */
package com.ralnevio.jinpingyigou.data.helper;

import android.os.Handler;
import android.os.Looper;

import com.ralnevio.jinpingyigou.base.NetResponseListener;
import com.ralnevio.jinpingyigou.config.AppConfig;
import com.ralnevio.jinpingyigou.data.find.FindMerchantBean;
import com.ralnevio.jinpingyigou.data.find.FindProdListBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 发现模块的网络请求. Each request runs off the main thread; its answer reaches the caller's
 * dispatchNetResponse on the main thread: showType "500" with the parsed list, or "400" with the
 * error in tipMsg.
 */
public class FindRequestHelper {

    /**
     * Returned as reqType so a listener can pick out the answer it waits for.
     */
    public static final int REQ_PROD_LIST = 4128;
    public static final int REQ_MERCHANT_LIST = 4129;

    public static final String SHOW_SUCCESS = "500";
    public static final String SHOW_FAILURE = "400";

    /**
     * 商品列表; stypeId and oneStypeId may hold several ids separated by commas, empty for all.
     */
    public static void getProdList(NetResponseListener caller, int page, int orderType, String stypeId,
                                   String oneStypeId, String latitude, String longitude) {
        // Every text parameter goes through encode, so "3,5" is sent as "3%2C5" and null as an
        // empty value. page and orderType are ints and need no encoding.
        String path = "/find/prodlist?page=" + page + "&order_type=" + orderType + "&stype_id=" + encode(stypeId)
                + "&one_stype_id=" + encode(oneStypeId) + "&lat=" + encode(latitude) + "&lng=" + encode(longitude);
        request(caller, REQ_PROD_LIST, path);
    }

    /**
     * 商家列表 of the given categories, empty for all.
     */
    public static void getMerchantList(NetResponseListener caller, int page, String stypeId, String latitude,
                                       String longitude) {
        String path = "/find/merchantlist?page=" + page + "&stype_id=" + encode(stypeId) + "&lat=" + encode(latitude)
                + "&lng=" + encode(longitude);
        request(caller, REQ_MERCHANT_LIST, path);
    }

    /**
     * The category ids as the server takes them: "3,5", or empty for none.
     */
    public static String joinIds(int[] ids) {
        StringBuilder builder = new StringBuilder();
        // The null check sits in the loop condition, so null ends the loop at once. A comma goes
        // before every id but the first: [3] gives "3", [3, 5] gives "3,5", and null or [] gives
        // "".
        for (int i = 0; ids != null && i < ids.length; i++) {
            builder.append(i == 0 ? "" : ",").append(ids[i]);
        }
        return builder.toString();
    }

    private static void request(final NetResponseListener caller, final int reqType, final String path) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                String showType = SHOW_SUCCESS;
                String tipMsg = null;
                try {
                    // AppConfig.serverUrl is read when the worker thread runs, not when the
                    // request was asked for.
                    JSONObject json = new JSONObject(get(AppConfig.serverUrl + path));
                    if (json.getInt("code") != 0) {
                        // A non-zero "code" becomes an IOException carrying the server's "msg", so
                        // it takes the same failure path as a network error. For example
                        // {"code":1,"msg":"x"} reaches the caller as showType "400" and tipMsg
                        // "java.io.IOException: x".
                        throw new IOException(json.optString("msg"));
                    }
                    JSONArray list = json.getJSONArray("list");
                    // Any reqType other than REQ_PROD_LIST is parsed as merchants.
                    result = reqType == REQ_PROD_LIST ? parseProducts(list) : parseMerchants(list);
                } catch (IOException | JSONException e) {
                    showType = SHOW_FAILURE;
                    // tipMsg is the exception's toString, class name included. responseObj stays
                    // null on failure.
                    tipMsg = e.toString();
                }
                // Copied into final locals because the posted anonymous Runnable can capture only
                // final variables.
                final Object responseObj = result;
                final String finalShowType = showType;
                final String finalTipMsg = tipMsg;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        caller.onNetResponse(finalShowType, reqType, finalTipMsg, responseObj);
                    }
                });
            }
        }).start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // With ten-second limits, a stalled server ends as an IOException and a "400" answer
        // instead of holding the thread.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status but 200 fails, including other 2xx codes; a 404 gives tipMsg
            // "java.io.IOException: HTTP 404".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run. It is
            // there because encode declares UnsupportedEncodingException, which is an IOException.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<FindProdListBean> parseProducts(JSONArray list) throws JSONException {
        List<FindProdListBean> products = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            FindProdListBean product = new FindProdListBean();
            product.id = o.getString("id");
            product.name = o.getString("name");
            // id, name and price are required, and one missing field fails the whole list. pic,
            // sales and the coordinates default to "" or 0.
            product.pic = o.optString("pic");
            product.price = o.getString("price");
            product.sales = o.optInt("sales");
            product.latitude = o.optString("latitude");
            product.longitude = o.optString("longitude");
            products.add(product);
        }
        return products;
    }

    private static List<FindMerchantBean> parseMerchants(JSONArray list) throws JSONException {
        List<FindMerchantBean> merchants = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            FindMerchantBean merchant = new FindMerchantBean();
            merchant.shopname = o.getString("shopname");
            // The logo comes from the key "pic". Only shopname is required, so one merchant
            // without it fails the whole answer.
            merchant.logoImage = o.optString("pic");
            merchant.levelid = o.optInt("levelid");
            merchant.latitude = o.optString("latitude");
            merchant.longitude = o.optString("longitude");
            merchant.collect_count = o.optInt("collect_count");
            merchant.product_count = o.optInt("product_count");
            merchant.address = o.optString("address");
            merchant.phone = o.optString("phone");
            merchant.recommended = o.optInt("recommended");
            merchants.add(merchant);
        }
        return merchants;
    }
}
