/*
 * Shows a merchant page with three tabs (introduction, menu and updates) that share the
 * fl_parent_layout container. widgetClick sorts clicks by view id: the tab labels call
 * changeTabFragment with 0, 1 or 2, the left image finishes the activity and the right image
 * toggles a MenuPopupWindow. changeTabFragment creates each tab fragment on first use, keeps it in
 * a field, swaps it into the container in one transaction, and restyles all three labels so only
 * the selected one is red with an underline drawable. initView opens the first tab.
 */
package com.ralnevio.jinpingyigou.activity.find;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseActivity;
import com.ralnevio.jinpingyigou.view.popup.MenuPopupWindow;

public class FindMerchantMainActivity extends BaseActivity {

    /**
     * The three tab labels; changeTabFragment recolors them and moves the underline drawable
     * between them.
     */
    private TextView mMerchantIntroduceTv, mMerchantMenuTv, mMerchantRamTv;// 商家介绍、商家菜单、商家动态
    private FrameLayout mParentLayout;

    /**
     * Each tab fragment is built the first time its tab is chosen and reused after that; replace
     * removes its view, so the view is created again when the tab returns.
     */
    private FindMerchantIntroduceFragment mIntroduceFragment;// 商家介绍
    private FindShopMenuFragment mMenuFragment;// 商家菜单
    private FindMerchantDynamicFragment mDynamicFragment;// 商家动态
    private RelativeLayout mTitleBar,mSearchLayout;// 头
    private ImageView mLeftBtn, mRightBtn, mShopBuy;// 返回、下拉、加入购物车

    @Override
    public void initWidget() {
        super.initWidget();
        initView();
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.find_activity_merchant_main);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tv_merchant_introduce:// 商家介绍
                changeTabFragment(0);
                break;
            case R.id.tv_merchant_menu:// 商家菜单
                changeTabFragment(1);
                break;
            case R.id.tv_merchant_ram:// 商家动态
                changeTabFragment(2);
                break;
            case R.id.iv_left:// 返回
                finish();
                break;
            case R.id.iv_right:// 下拉
                // Each click builds a new popup, anchored to mRightBtn.
                new MenuPopupWindow(this).toggle(mRightBtn);
                break;
            default:
                break;
        }
    }

    private void initView() {
        mMerchantIntroduceTv = (TextView) findViewById(R.id.tv_merchant_introduce);
        mMerchantMenuTv = (TextView) findViewById(R.id.tv_merchant_menu);
        mMerchantRamTv = (TextView) findViewById(R.id.tv_merchant_ram);
        mParentLayout = (FrameLayout) findViewById(R.id.fl_parent_layout);
        mTitleBar = (RelativeLayout) findViewById(R.id.rl_title_bar);
        mLeftBtn = (ImageView) findViewById(R.id.iv_left);
        mRightBtn = (ImageView) findViewById(R.id.iv_right);
        mShopBuy = (ImageView) findViewById(R.id.iv_buy_count);
        mSearchLayout =(RelativeLayout)findViewById(R.id.search_lay);
        
        mMerchantIntroduceTv.setOnClickListener(this);
        mMerchantMenuTv.setOnClickListener(this);
        mMerchantRamTv.setOnClickListener(this);
        mLeftBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mShopBuy.setOnClickListener(this);
        mSearchLayout.setOnClickListener(this);
        
        // Choosing tab 0 here gives the screen its first fragment and label styling; until this
        // call the container is empty.
        changeTabFragment(0);
    }

    private void changeTabFragment(int position) {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size before it is attached under the selected label.
        Drawable drawable = getResources().getDrawable(R.drawable.takeaway_all_title_select_shape);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Every change for one position goes into one transaction committed at the end; a position
        // other than 0, 1 or 2 commits an empty transaction and leaves the labels as they were.
        FragmentTransaction ftra = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:// 商家介绍
                // The null check makes the fragment a single instance for the life of this
                // activity, so any state it keeps outside its view carries over between tab
                // switches.
                if (mIntroduceFragment == null) {
                    mIntroduceFragment = new FindMerchantIntroduceFragment();
                }

                ftra.replace(R.id.fl_parent_layout, mIntroduceFragment);

                // All three labels are recolored on every switch so the previously selected tab
                // loses its red highlight.
                mMerchantIntroduceTv.setTextColor(getResources().getColor(R.color.red_e9));
                mMerchantMenuTv.setTextColor(getResources().getColor(R.color.gray_53));
                mMerchantRamTv.setTextColor(getResources().getColor(R.color.gray_53));

                // The same drawable object goes under the active label, and the other two have
                // their bottom drawable cleared.
                mMerchantIntroduceTv.setCompoundDrawables(null, null, null, drawable);
                mMerchantMenuTv.setCompoundDrawables(null, null, null, null);
                mMerchantRamTv.setCompoundDrawables(null, null, null, null);

                break;
            case 1:// 商家菜单
                if (mMenuFragment == null) {
                    mMenuFragment = new FindShopMenuFragment();
                }

                ftra.replace(R.id.fl_parent_layout, mMenuFragment);

                mMerchantIntroduceTv.setTextColor(getResources().getColor(R.color.gray_53));
                mMerchantMenuTv.setTextColor(getResources().getColor(R.color.red_e9));
                mMerchantRamTv.setTextColor(getResources().getColor(R.color.gray_53));

                mMerchantIntroduceTv.setCompoundDrawables(null, null, null, null);
                mMerchantMenuTv.setCompoundDrawables(null, null, null, drawable);
                mMerchantRamTv.setCompoundDrawables(null, null, null, null);
                break;
            case 2:// 商家动态
                if (mDynamicFragment == null) {
                    mDynamicFragment = new FindMerchantDynamicFragment();
                }

                ftra.replace(R.id.fl_parent_layout, mDynamicFragment);

                mMerchantIntroduceTv.setTextColor(getResources().getColor(R.color.gray_53));
                mMerchantMenuTv.setTextColor(getResources().getColor(R.color.gray_53));
                mMerchantRamTv.setTextColor(getResources().getColor(R.color.red_e9));

                mMerchantIntroduceTv.setCompoundDrawables(null, null, null, null);
                mMerchantMenuTv.setCompoundDrawables(null, null, null, null);
                mMerchantRamTv.setCompoundDrawables(null, null, null, drawable);
                break;

            default:
                break;
        }
        ftra.commit();
    }
}
