/*
 * Shows a pull-to-refresh grid of products that the user can narrow by product type and reorder by
 * a sort choice. initWidget builds the title bar and views, picks a starting sort from the stored
 * location and calls loadData. loadData sends a request with the current page, sort, type ids and
 * coordinates. The answer arrives in dispatchNetResponse, which refills the product list and
 * redraws the grid. The type and sort popups hand each choice to listener classes in the same
 * package, which write the package-visible fields orderType, orderPosition, stypeId, oneStypeId
 * and inTypePosition and then call loadData again.
 */
package com.ralnevio.jinpingyigou.adapter.find;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.data.find.FindProdListBean;
import com.ralnevio.jinpingyigou.data.helper.FindRequestHelper;
import com.ralnevio.jinpingyigou.data.home.AppFindProductCategotyEntity;
import com.ralnevio.jinpingyigou.enums.FinderBySort;
import com.ralnevio.jinpingyigou.config.LocationHolder;
import com.ralnevio.jinpingyigou.utils.AnimationFactory;
import com.ralnevio.jinpingyigou.utils.TitleBarUtils;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FindShopListActivity extends BaseActivity {

    TextView mSoftItemTv;
    private View mLineView;
    TextView mTypeItemTv;
    private GridView findInfoGv;
    private PullToRefreshListView mPullToRefreshList;
    private PullToRefreshGridView mPullToRefreshGrid;
    private List<FindProdListBean> mFindProdList;
    private FindProdListAdapter mProductListAdapter;
    /**
     * Passed to the product adapter once, at construction; nothing in this class changes it.
     */
    private int changeMode = 1;
    List<AppFindProductCategotyEntity.ProductCategotySub> mProductTypeList;

    /**
     * Private and never reassigned, so every request asks for page 0.
     */
    private int mPage = 0;
    /**
     * Starts at 1, but initView overwrites it from FinderBySort before the first request.
     */
    int orderType = 1;
    /**
     * Row index of the current sort in the sort popup, which that popup uses to highlight the row.
     */
    int orderPosition;
    String stypeId = "";
    String oneStypeId = "";
    /**
     * Index of the chosen type row. It starts at 0, so the first row is highlighted until the user
     * picks another.
     */
    int inTypePosition;

    @Override
    public void setRootView() {
        setContentView(R.layout.find_activity_shop_list_main);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar();
        initView();
    }


    private void initTitleBar() {
        TitleBarUtils.moreIconBar(this, "测试")
                .setRightListener(new ShopListTitleBarListener(this));
    }

    private void initView() {
        RelativeLayout shop_type_rl = (RelativeLayout) findViewById(R.id.shop_type_rl);
        RelativeLayout shop_soft_rl = (RelativeLayout) findViewById(R.id.shop_soft_rl);
        mLineView = findViewById(R.id.line_view);
        shop_type_rl.setOnClickListener(this);
        shop_soft_rl.setOnClickListener(this);
        mSoftItemTv = (TextView) findViewById(R.id.shop_soft_item);
        mTypeItemTv = (TextView) findViewById(R.id.shop_type_item);
        // Must run before the adapter is built below, because it assigns findInfoGv.
        initPullToRefresh();
        // Uses the sub-types of the first configured category; that list needs at least one entry
        // or get(0) throws.
        mProductTypeList = mAppcation.getAppConfig().getmFindProductCategotyList().get(0).getSub();
        mFindProdList = new ArrayList<>();
        mProductListAdapter = new FindProdListAdapter(mContext, findInfoGv, mFindProdList, changeMode, 0);
        // The adapter gets the initial value 1 here; the sort chosen below reaches it only when a
        // successful response arrives.
        mProductListAdapter.setOrderType(orderType);
        findInfoGv.setAdapter(mProductListAdapter);

        // Both coordinates must be positive to count as a location. Zero or a negative value falls
        // back to the default order.
        if (LocationHolder.latitude > 0 && LocationHolder.longitude > 0) {
            orderPosition = FinderBySort.NEAREST.getPosition();
            orderType = FinderBySort.NEAREST.getType();
        } else {
            orderPosition = FinderBySort.DEFAULT.getPosition();
            orderType = FinderBySort.DEFAULT.getType();
        }
        // Runs after the sort is chosen, so the first request already uses it.
        loadData();
    }

    private void initPullToRefresh() {
        mPullToRefreshList = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_list);
        mPullToRefreshGrid = (PullToRefreshGridView) findViewById(R.id.pull_to_refresh_grid);
        // The grid inside the pull-to-refresh wrapper is the view that shows the products.
        findInfoGv = mPullToRefreshGrid.getRefreshableView();
        // The list listener does nothing; only the grid listener reloads on a pull down.
        mPullToRefreshList.setOnRefreshListener(new ShopListListRefreshListener(this));
        mPullToRefreshGrid.setOnRefreshListener(new ShopListGridRefreshListener(this));
    }

    final void loadData() {
        // Both coordinates are sent as their String.valueOf text, even when no location was found
        // and they are zero.
        FindRequestHelper.getProdList(this, mPage, orderType,
                stypeId, oneStypeId, String.valueOf(LocationHolder.latitude),
                String.valueOf(LocationHolder.longitude));
    }

    @Override
    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
        switch (reqType) {
            // Only this request type is handled. Any answer ends a pull refresh; only a success
            // changes the list.
            case FindRequestHelper.REQ_PROD_LIST:
                mPullToRefreshGrid.onRefreshComplete();
                if (FindRequestHelper.SHOW_SUCCESS.equals(showType)) {
                    // On success, responseObj must be a List of FindProdListBean.
                    List<FindProdListBean> list = (List<FindProdListBean>) responseObj;
                    // Replaces the rows shown with the answer's.
                    mFindProdList.clear();
                    // The list object given to the adapter is refilled in place, so the adapter
                    // keeps referring to the same object.
                    mFindProdList.addAll(list);
                    // Keeps the adapter's order type in step with the sort used for this request.
                    mProductListAdapter.setOrderType(orderType);
                    mProductListAdapter.notifyDataSetChanged();

                }
                break;
        }
    }

    @Override
    public void widgetClick(View v) {
        // Handles the two header rows registered in initView: the type row opens the type popup
        // and the sort row opens the sort popup.
        switch (v.getId()) {
            case R.id.shop_type_rl:
                typePopWindow();
                break;
            case R.id.shop_soft_rl:
                conditionPopWindow();
                break;
        }
    }

    /**
     * 一级分组选择列表
     */
    private void typePopWindow() {
        // A new view and popup are built on every tap; nothing is kept between openings.
        View view = LayoutInflater.from(mContext).inflate(R.layout.csl_find_commodity_condition_list, null);
        // Matches the parent in both directions, so the popup fills the screen below mLineView.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // Focusable and outside-touchable, so a touch outside the popup closes it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.multPopShowTheme);
        popupWindow.showAsDropDown(mLineView);

        LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.item_list_parent);

        LinearLayout shadowLl = (LinearLayout) view.findViewById(R.id.shadeow_ll);
        // Tapping the shaded area closes the popup and leaves the type unchanged.
        shadowLl.setOnClickListener(new ShopPopupDismissListener(this, popupWindow));

        ListView listView = (ListView) view.findViewById(R.id.item_list);
        ProductTypeListAdapter typeAdapter = new ProductTypeListAdapter(mProductTypeList);
        listView.setAdapter(typeAdapter);
        // Highlights the type picked last time, taken from inTypePosition.
        typeAdapter.setSelectedIndex(inTypePosition);
        Animation animation = AnimationFactory.create(500L);
        listLayout.startAnimation(animation);
        // The item listener stores the choice, reloads the products and closes this popup.
        listView.setOnItemClickListener(new ShopTypeItemClickListener(this, typeAdapter, popupWindow));
    }

    /**
     * 选择排序筛选条件
     */
    private void conditionPopWindow() {
        // Same popup setup as typePopWindow, but listing sort options instead of product types.
        View view = LayoutInflater.from(mContext).inflate(R.layout.csl_find_commodity_condition_list, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.multPopShowTheme);
        popupWindow.showAsDropDown(mLineView);

        LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.item_list_parent);

        LinearLayout shadowLl = (LinearLayout) view.findViewById(R.id.shadeow_ll);
        shadowLl.setOnClickListener(new ShopPopupDismissListener(this, popupWindow));

        ListView listView = (ListView) view.findViewById(R.id.item_list);
        // orderPosition marks the current sort in the list.
        SpecConditionAdapter sortAdapter = new SpecConditionAdapter(mContext, FinderBySort.getList(),orderPosition);
        listView.setAdapter(sortAdapter);
        Animation animation = AnimationFactory.create(500L);
        listLayout.startAnimation(animation);
        // The item listener maps the tapped row to a sort, reloads and closes the popup.
        listView.setOnItemClickListener(new ShopSortItemClickListener(this, sortAdapter, popupWindow));
    }
}
