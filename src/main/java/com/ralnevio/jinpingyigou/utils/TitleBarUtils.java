/*
 * Builds and applies Android title bars for individual screens as static factory methods, each
 * returning a builder whose bar has already been applied. Most methods are thin wrappers that pick
 * a title, a right-side icon or a right-side text and color, then hand off to a few core builders.
 * The core builders are createTitleBar, titleWithIconBar, titleOperatorIconBar, backTitleBar,
 * layoutTitleIconBar and layoutOperatorFullBar; the layout ones draw into a RelativeLayout the
 * caller passes in. Each core builder, and many wrappers, reads AppConfig.themeStyle at call time.
 * When it equals 2 they set top_return as the left icon, a gray_40 background and a white title;
 * otherwise they set only the title and right side and leave the rest to the builder. A second
 * group works on TitleBarBuilder directly, configures every side explicitly and never checks the
 * theme.
 */
package com.ralnevio.jinpingyigou.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.RelativeLayout;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.config.AppConfig;
import com.ralnevio.jinpingyigou.config.ChannelConfig;
import com.ralnevio.jinpingyigou.core.utils.StringUtils;
import com.ralnevio.jinpingyigou.view.titlebar.SimpleTitleBarBuilder;
import com.ralnevio.jinpingyigou.view.titlebar.TitleBarBuilder;
import com.ralnevio.jinpingyigou.view.titlebar.TitleBarBuilder.ShowCenter;
import com.ralnevio.jinpingyigou.view.titlebar.TitleBarBuilder.ShowLeft;

/**
 * 标题栏工厂；AppConfig.themeStyle == 2 时使用另一套标题栏图标与配色
 */
@SuppressLint("ResourceAsColor")
public class TitleBarUtils {
    // 首页搜索标题栏
    public static SimpleTitleBarBuilder homeBar(Activity activity, RelativeLayout titlebarLayout) {
        // The two-argument constructor takes the caller's layout, so the search bar goes into that
        // RelativeLayout instead of the activity-only form that createTitleBar uses.
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity, titlebarLayout);
        // Theme 2 sets its own left and right icons, search icon, search background, white title
        // and gray_40 background, and turns on the short-message flag, all before applySearchBar.
        // Any other theme calls applySearchBar with nothing set, so icons and colors come from
        // whatever the builder holds by itself.
        if (AppConfig.themeStyle == 2) {
            builder.setLeftIconRes(R.drawable.top_code).setRightIconRes(R.drawable.top_news).setShortMsgVisible(true)
                    .setTitleColorRes(R.color.white).setSearchIconRes(R.drawable.top_search_2)
                    .setSearchBackgroundRes(R.drawable.forum_search_post_shape)
                    .setBackgroundColorRes(R.color.gray_40)
                    .applySearchBar();
        } else {
            // No setters run on this path. The home bar for non-2 themes is the plain
            // applySearchBar result, unlike shopSearchBar, which sets icons in both branches.
            builder.applySearchBar();
        }
        // The caller gets the builder after applySearchBar has run, so the bar is already built
        // when the method returns.
        return builder;
    }

    // 店铺内商品搜索标题栏
    public static SimpleTitleBarBuilder shopSearchBar(Activity activity, RelativeLayout titlebarLayout) {
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity, titlebarLayout);
        // Both branches set the "搜索该商铺商品" title, the short-message flag and a search background
        // before applySearchBar. They differ in icons and colors: theme 2 uses top_return,
        // top_more and a white title on gray_40, while the other branch uses cs_home_item_ec_back,
        // forum_detail_more and public_center_edit_titlebar_shape and keeps the builder's colors.
        if (AppConfig.themeStyle == 2) {
            builder.setLeftIconRes(R.drawable.top_return).setRightIconRes(R.drawable.top_more).setShortMsgVisible(true)
                    .setTitleColorRes(R.color.white).setSearchIconRes(R.drawable.top_search_2)
                    .setTitle("搜索该商铺商品").setSearchBackgroundRes(R.drawable.forum_search_post_shape)
                    .setBackgroundColorRes(R.color.gray_40)
                    .applySearchBar();
        } else {
            builder.setLeftIconRes(R.drawable.cs_home_item_ec_back).setRightIconRes(R.drawable.forum_detail_more)
                    .setShortMsgVisible(true)
                    .setTitle("搜索该商铺商品").setSearchBackgroundRes(R.drawable.public_center_edit_titlebar_shape)
                    .applySearchBar();
        }
        return builder;
    }

    /**
     * Core builder for a title plus a right-side icon, built on an activity-only builder. The
     * caller's iconRes is set on the right in both branches. Only theme 2 adds the back icon,
     * gray_40 background and android.R.color.white title. Wrappers such as moreIconBar pick
     * iconRes by theme first, so for theme 2 both the icon and the colors change.
     */
    public static SimpleTitleBarBuilder titleWithIconBar(Activity activity, String title, int iconRes) {
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity);
        if (AppConfig.themeStyle == 2) {
            builder.setTitle(title).setLeftIconRes(R.drawable.top_return)
                    .setBackgroundColorRes(R.color.gray_40).setTitleColorRes(android.R.color.white)
                    .setRightIconRes(iconRes).applyTitleBar();
        } else {
            builder.setTitle(title).setRightIconRes(iconRes).applyTitleBar();
        }
        return builder;
    }

    /**
     * Loads the title and the recharge label from string resources and passes them to
     * titleOperatorIconBar. Only the right-text color depends on the theme here: android white for
     * theme 2, otherwise csc_public_title_operator_text_selector. titleOperatorIconBar checks the
     * theme again for the icons and background, so theme 2 ends up with white right text on
     * gray_40.
     */
    public static SimpleTitleBarBuilder myMoneyBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, activity.getResources().getString(R.string.my_money_titebar),
                    activity.getResources().getString(R.string.my_money_tite_chongzhi), android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, activity.getResources().getString(R.string.my_money_titebar),
                    activity.getResources().getString(R.string.my_money_tite_chongzhi), R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * Reuses the recharge operator label as the screen title on a plain createTitleBar bar.
     */
    public static SimpleTitleBarBuilder myMoneyRechargeBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.my_money_tite_chongzhi));
    }

    /**
     * Plain createTitleBar bar; its title comes from a string resource.
     */
    public static SimpleTitleBarBuilder oneshopMineBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.oneshop_in_mine_title_bart));
    }

    /**
     * Same pattern as myMoneyBar. The exchange title goes in the center and the exchange-record
     * label becomes the right text, with the same per-theme color choice.
     */
    public static SimpleTitleBarBuilder myMoneyExchangeBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, activity.getResources().getString(R.string.my_money_exchange_title),
                    activity.getResources().getString(R.string.my_money_exchange_record), android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, activity.getResources().getString(R.string.my_money_exchange_title),
                    activity.getResources().getString(R.string.my_money_exchange_record), R.color.csc_public_title_operator_text_selector);
        }
    }

    //优惠券
    public static SimpleTitleBarBuilder mineCouponBar(Activity activity) {
        // Plain createTitleBar bar whose title comes from a string resource.
        return createTitleBar(activity, activity.getString(R.string.title_mine_coupon));
    }

    //关于我们
    public static SimpleTitleBarBuilder aboutUsBar(Activity activity) {
        // Plain createTitleBar bar; the title resource is read through activity.getString each
        // time.
        return createTitleBar(activity, activity.getString(R.string.title_about_us));
    }

    /**
     * 纯标题
     */
    public static SimpleTitleBarBuilder plainTitleBar(Activity activity, String title) {
        // Forwards the title unchanged to createTitleBar, as titleBar, titleOnlyBar, textTitleBar,
        // normalTitleBar and title also do. These six methods give the same bar for the same
        // title.
        return createTitleBar(activity, title);
    }

    // 标题+功能操作
    public static SimpleTitleBarBuilder operatorBar(Activity activity, String title,
                                                    String operatorText) {
        // Chooses only the right-text color by theme and delegates to titleOperatorIconBar, which
        // builds on a fresh activity-only builder. For example, theme 2 with title "编辑" and text
        // "完成" gives white "完成" on a gray_40 bar.
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, title, operatorText, android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, title, operatorText, R.color.csc_public_title_operator_text_selector);
        }
    }

    // 标题+功能操作,使用传入的标题栏布局
    public static SimpleTitleBarBuilder layoutOperatorBar(Activity activity, RelativeLayout bgLayout, String title,
                                                          String operatorText) {
        // Layout counterpart of operatorBar. It makes the same color choice but delegates to
        // layoutOperatorFullBar, so the bar goes into bgLayout.
        if (AppConfig.themeStyle == 2) {
            return layoutOperatorFullBar(activity, bgLayout, title, operatorText, android.R.color.white);
        } else {
            return layoutOperatorFullBar(activity, bgLayout, title, operatorText, R.color.csc_public_title_operator_text_selector);
        }
    }

    // 标题+功能操作
    public static SimpleTitleBarBuilder layoutOperatorFullBar(Activity activity, RelativeLayout bgLayout, String title,
                                                              String operatorText, int rightTextColorRes) {
        // Same shape as titleOperatorIconBar, but built on bgLayout. The chain turns on
        // setRightTextMode(true), then sets operatorText, and passes rightTextColorRes through
        // setRightIconRes. The background and title colors here come from this method's own theme
        // check and not from the color argument. A non-2 theme therefore keeps the builder's
        // colors whatever rightTextColorRes is.
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity, bgLayout);
        if (AppConfig.themeStyle == 2) {
            builder.setTitle(title).setLeftIconRes(R.drawable.top_return)
                    .setBackgroundColorRes(R.color.gray_40).setTitleColorRes(android.R.color.white)
                    .setRightTextMode(true).setRightText(operatorText).setRightIconRes(rightTextColorRes)
                    .applyTitleBar();
        } else {
            builder.setTitle(title).setRightTextMode(true)
                    .setRightText(operatorText).setRightIconRes(rightTextColorRes).applyTitleBar();
        }
        return builder;
    }

    // 地址管理
    public static SimpleTitleBarBuilder addressManagerBar(Activity activity){
        // Plain createTitleBar bar with the address-manager string resource as title.
        return createTitleBar(activity, activity.getString(R.string.title_address_manager));
    }

    // 纯标题,使用传入的标题栏布局
    public static SimpleTitleBarBuilder layoutTitleBar(Activity activity, RelativeLayout bgLayout, String title) {
        // Forwards to backTitleBar with no changes; layoutTitleOnlyBar and plainLayoutTitleBar do
        // the same. All three build the same layout-based bar.
        return backTitleBar(activity, bgLayout, title);
    }

    // 纯标题,使用传入的标题栏布局
    public static SimpleTitleBarBuilder layoutTitleOnlyBar(Activity activity, RelativeLayout bgLayout, String title) {
        // Same call as layoutTitleBar; the two methods differ only in name.
        return backTitleBar(activity, bgLayout, title);
    }

    // 带有功能图标,使用传入的标题栏布局
    public static SimpleTitleBarBuilder layoutTitleIconBar(Activity activity, RelativeLayout bgLayout, String title, int operatorIcon) {
        // Layout form of titleWithIconBar. operatorIcon is set on the right in both branches.
        // Theme 2 also sets the back icon, gray_40 background and white title on the passed
        // layout.
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity, bgLayout);
        if (AppConfig.themeStyle == 2) {
            builder.setTitle(title).setLeftIconRes(R.drawable.top_return)
                    .setBackgroundColorRes(R.color.gray_40).setTitleColorRes(android.R.color.white)
                    .setRightIconRes(operatorIcon).applyTitleBar();
        } else {
            builder.setTitle(title).setRightIconRes(operatorIcon).applyTitleBar();
        }
        return builder;
    }

    // 纯标题 ，有回退功能
    public static SimpleTitleBarBuilder backTitleBar(Activity activity, RelativeLayout bgLayout, String title) {
        // Core builder for plain layout-based bars. Theme 2 adds top_return, gray_40 and a white
        // title. Other themes set only the title, so the left side follows the builder.
        // newsDetailBar, submitOrderBar, paymentDetailBar, toStoreBar and operatorOrPicBar's
        // empty-title case all end here.
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity, bgLayout);
        if (AppConfig.themeStyle == 2) {
            builder.setTitle(title).setLeftIconRes(R.drawable.top_return)
                    .setBackgroundColorRes(R.color.gray_40)
                    .setTitleColorRes(android.R.color.white)
                    .applyTitleBar();
        } else {
            builder.setTitle(title).applyTitleBar();
        }
        return builder;
    }

    // 定位,使用传入的标题栏布局
    public static SimpleTitleBarBuilder layoutLocationBar(Activity activity, RelativeLayout titlebarLayout) {
        // Picks the location icon by theme, top_map for 2 and cs_about_intent otherwise, then
        // passes the location string to layoutTitleIconBar, which applies the theme colors.
        // locationBar makes the same choice on an activity-only builder.
        if (AppConfig.themeStyle == 2) {
            return layoutTitleIconBar(activity, titlebarLayout, activity.getString(R.string.title_location), R.drawable.top_map);
        } else {
            return layoutTitleIconBar(activity, titlebarLayout, activity.getString(R.string.title_location), R.drawable.cs_about_intent);
        }
    }

    /**
     * Layout-based back bar whose title is the news-detail string resource.
     */
    public static SimpleTitleBarBuilder newsDetailBar(Activity activity, RelativeLayout titlebarLayout) {
        return backTitleBar(activity, titlebarLayout, activity.getString(R.string.title_news_detail));
    }

    /**
     * Layout-based back bar titled with the takeaway order-details string.
     */
    public static SimpleTitleBarBuilder takeawayOrderDetailBar(Activity activity, RelativeLayout titlebarLayout) {
        return backTitleBar(activity, titlebarLayout, activity.getString(R.string.takeaway_order_details_title));
    }

    /**
     * Uses the same order-details title as takeawayOrderDetailBar but adds a fixed "取消订单" right
     * text. For non-2 themes the color is gray_61, not the shared operator selector most text bars
     * use. Theme 2 passes white, which matches the gray_40 background that layoutOperatorFullBar
     * sets.
     */
    public static SimpleTitleBarBuilder takeawayOrderCancelBar(Activity activity, RelativeLayout titlebarLayout) {
        if (AppConfig.themeStyle == 2) {
            return layoutOperatorFullBar(activity, titlebarLayout, activity.getString(R.string.takeaway_order_details_title),
                    "取消订单", android.R.color.white);
        } else {
            return layoutOperatorFullBar(activity, titlebarLayout, activity.getString(R.string.takeaway_order_details_title),
                    "取消订单", R.color.gray_61);
        }
    }

    // enter 为 0 时是评论,否则是商家详情
    public static SimpleTitleBarBuilder commentOrShopDetailBar(Activity activity, int enter) {
        // Only enter == 0 gives "评论"; any other value, negative included, gives "商家详情". For
        // example enter = 1 or enter = -1 both produce the shop-detail title.
        if (enter == 0) {
            return createTitleBar(activity, "评论");
        } else {
            return createTitleBar(activity, "商家详情");
        }
    }

    // 右侧"确定"按钮不响应点击
    public static SimpleTitleBarBuilder disabledOkBar(Activity activity, String title) {
        // builder is assigned in both branches before the call after the if, so that call always
        // has a built builder to work on.
        SimpleTitleBarBuilder builder;
        if (AppConfig.themeStyle == 2) {
            builder = titleOperatorIconBar(activity, title,
                    activity.getString(R.string.opeartor_ok), R.color.white);
        } else {
            builder = titleOperatorIconBar(activity, title,
                    activity.getString(R.string.opeartor_ok), R.color.csc_public_title_operator_text_selector);
        }
        // The bar has already been applied inside titleOperatorIconBar; the right-side listeners
        // read this flag on each tap, so the caller receives it with 确定 silent in both themes.
        builder.setRightListenersEnabled(false);
        return builder;
    }

    // "更多"图标
    public static SimpleTitleBarBuilder moreIconBar(Activity activity, String title) {
        // Only the right icon differs by theme, top_more versus forum_detail_more. postDetailBar
        // builds the same bar with its title fixed to "帖子详情".
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, title, R.drawable.top_more);
        } else {
            return titleWithIconBar(activity, title, R.drawable.forum_detail_more);
        }
    }

    /**
     * Same icon choice as moreIconBar, but the title is a fixed literal rather than a parameter.
     */
    public static SimpleTitleBarBuilder postDetailBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, "帖子详情", R.drawable.top_more);
        } else {
            return titleWithIconBar(activity, "帖子详情", R.drawable.forum_detail_more);
        }
    }

    /**
     * Starts a run of fixed-title screens, each passing a string literal instead of a string
     * resource to createTitleBar, so the only theme handling is inside createTitleBar.
     */
    public static SimpleTitleBarBuilder postListBar(Activity activity) {
        return createTitleBar(activity, "帖子列表");
    }

    public static SimpleTitleBarBuilder myVoteBar(Activity activity) {
        return createTitleBar(activity, "我的投票");
    }

    public static SimpleTitleBarBuilder merchantBar(Activity activity) {
        return createTitleBar(activity, "商家");
    }

    public static SimpleTitleBarBuilder productBar(Activity activity) {
        return createTitleBar(activity, "商品");
    }

    /**
     * searchResultBar and searchResultListBar both pass "搜索结果" to createTitleBar and build the
     * same bar.
     */
    public static SimpleTitleBarBuilder searchResultBar(Activity activity) {
        return createTitleBar(activity, "搜索结果");
    }

    public static SimpleTitleBarBuilder takeawayOrderBar(Activity activity) {
        return createTitleBar(activity, "外卖订单");
    }

    public static SimpleTitleBarBuilder myActivityBar(Activity activity) {
        return createTitleBar(activity, "我的活动");
    }

    /**
     * Forwards the title unchanged to createTitleBar.
     */
    public static SimpleTitleBarBuilder titleBar(Activity activity, String title) {
        return createTitleBar(activity, title);
    }

    /**
     * 纯标题
     */
    public static SimpleTitleBarBuilder plainLayoutTitleBar(Activity activity, RelativeLayout bgLayout, String title) {
        return backTitleBar(activity, bgLayout, title);
    }

    /**
     * Same literal and path as searchResultBar.
     */
    public static SimpleTitleBarBuilder searchResultListBar(Activity activity) {
        return createTitleBar(activity, "搜索结果");
    }

    /**
     * 编辑图标
     */
    public static SimpleTitleBarBuilder commentAddBar(Activity activity, String title) {
        // Uses the same edit-icon pair as editIconBar(Activity, String), activityBar and
        // rentalInfoBar: top_edit for theme 2 and cs_forum_sort_publish otherwise.
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, title, R.drawable.top_edit);
        } else {
            return titleWithIconBar(activity, title, R.drawable.cs_forum_sort_publish);
        }
    }

    /**
     * 分享按钮
     */
    public static SimpleTitleBarBuilder shareBar(Activity activity, String title) {
        // shareBar and shareIconBar share top_share in theme 2 but differ in other themes:
        // cs_share_gray_icon here, cs_yellowpage_share there.
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, title, R.drawable.top_share);
        } else {
            return titleWithIconBar(activity, title, R.drawable.cs_share_gray_icon);
        }
    }

    /**
     * 分享按钮
     */
    public static SimpleTitleBarBuilder shareIconBar(Activity activity, String title) {
        // Same theme-2 icon as shareBar, but non-2 themes get cs_yellowpage_share.
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, title, R.drawable.top_share);
        } else {
            return titleWithIconBar(activity, title, R.drawable.cs_yellowpage_share);
        }
    }

    // 编辑图标
    public static SimpleTitleBarBuilder editIconBar(Activity activity, String title) {
        // Has the same body as commentAddBar. Both pick the edit icon by theme for the caller's
        // title.
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, title, R.drawable.top_edit);
        } else {
            return titleWithIconBar(activity, title, R.drawable.cs_forum_sort_publish);
        }
    }

    // 同城淘宝(二手市场)
    public static SimpleTitleBarBuilder editIconBar(Activity activity) {
        // The outer check on ChannelConfig.channelId equal to 61 chooses the title, "同城淘宝" for 61
        // and "二手市场" for any other id. The inner theme check chooses the icon. There are four
        // combinations; for example, channelId 61 with themeStyle 1 gives "同城淘宝" with
        // cs_forum_sort_publish.
        if (ChannelConfig.channelId == 61) {
            if (AppConfig.themeStyle == 2) {
                return titleWithIconBar(activity, "同城淘宝", R.drawable.top_edit);
            } else {
                return titleWithIconBar(activity, "同城淘宝", R.drawable.cs_forum_sort_publish);
            }
        } else {
            if (AppConfig.themeStyle == 2) {
                return titleWithIconBar(activity, "二手市场", R.drawable.top_edit);
            } else {
                return titleWithIconBar(activity, "二手市场", R.drawable.cs_forum_sort_publish);
            }
        }

    }

    // 二手详情
    public static SimpleTitleBarBuilder secondhandDetailBar(Activity activity) {
        // Fixed "二手详情" title with a share icon: top_share for theme 2 and cs_forum_detail_share
        // otherwise.
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, "二手详情", R.drawable.top_share);
        } else {
            return titleWithIconBar(activity, "二手详情", R.drawable.cs_forum_detail_share);
        }
    }

    // 晒单详情
    public static SimpleTitleBarBuilder showDetailBar(Activity activity) {
        // Fixed "晒单详情" title. The share icon is top_share in theme 2 and one_shopping_detail_share
        // otherwise.
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, "晒单详情", R.drawable.top_share);
        } else {
            return titleWithIconBar(activity, "晒单详情", R.drawable.one_shopping_detail_share);
        }
    }

    // 奖品详情
    public static SimpleTitleBarBuilder prizeDetailBar(Activity activity) {
        // Puts a shopping icon on the right, top_shopping in theme 2 and one_shopping_cart_icon
        // otherwise.
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, "奖品详情", R.drawable.top_shopping);
        } else {
            return titleWithIconBar(activity, "奖品详情", R.drawable.one_shopping_cart_icon);
        }
    }

    /**
     * Fixed "活动" title with the same edit-icon pair used by commentAddBar.
     */
    public static SimpleTitleBarBuilder activityBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, "活动", R.drawable.top_edit);
        } else {
            return titleWithIconBar(activity, "活动", R.drawable.cs_forum_sort_publish);
        }
    }

    /**
     * Fixed "扫描" title. The right icon is top_information in theme 2 and oneshop_main_gz
     * otherwise.
     */
    public static SimpleTitleBarBuilder scanBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, "扫描", R.drawable.top_information);
        } else {
            return titleWithIconBar(activity, "扫描", R.drawable.oneshop_main_gz);
        }
    }

    /**
     * Plain createTitleBar bar with the literal title "区县选择".
     */
    public static SimpleTitleBarBuilder districtSelectBar(Activity activity) {
        return createTitleBar(activity, "区县选择");
    }

    public static SimpleTitleBarBuilder newnessSelectBar(Activity activity) {
        return createTitleBar(activity, "新旧程度");
    }

    /**
     * Activity-only form of layoutLocationBar with the same title string and the same per-theme
     * icon pair.
     */
    public static SimpleTitleBarBuilder locationBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, activity.getString(R.string.title_location), R.drawable.top_map);
        } else {
            return titleWithIconBar(activity, activity.getString(R.string.title_location), R.drawable.cs_about_intent);
        }
    }

    /**
     * Plain bar titled from the sellocation string resource.
     */
    public static SimpleTitleBarBuilder sellocationBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_sellocation));
    }

    /**
     * Plain createTitleBar bar with the literal title "全部分类".
     */
    public static SimpleTitleBarBuilder allCategoriesBar(Activity activity) {
        return createTitleBar(activity, "全部分类");
    }

    /**
     * Builds on the lower-level TitleBarBuilder and returns that type, not a
     * SimpleTitleBarBuilder. A null titlebarLayout is allowed and selects the activity-only
     * constructor, which createOperatorBuilder relies on. Any other value builds into the given
     * layout.
     */
    public static TitleBarBuilder createBuilder(Activity activity, RelativeLayout titlebarLayout,
                                                String title, String operatorText,
                                                int operatorTextColorRes) {
        TitleBarBuilder builder;
        // The only null check on a layout in this class. The layout-taking SimpleTitleBarBuilder
        // factories pass their layout to the constructor without checking it.
        if (titlebarLayout == null) {
            builder = new TitleBarBuilder(activity);
        } else {
            builder = new TitleBarBuilder(activity, titlebarLayout);
        }
        // There is no themeStyle branch, so theme 2 gets the same cs_pub_base_back icon as every
        // other theme. The right side is made clickable and given text and color, and
        // setRightVisible(true) is also set on it.
        builder
                .setLeftVisible(true)
                .setCenterVisible(true)

                .setLeftMode(ShowLeft.SHOW_LEFT_IMAGE)
                .setLeftClickable(true)
                .setLeftIconRes(R.drawable.cs_pub_base_back)
                .setCenterIconEnabled(false)
                .setCenterVisible(true)
                .setCenterMode(ShowCenter.ONLY_TEXT)
                .setCenterTitle(title)

                .setRightClickable(true)
                .setRightVisible(true)
                .setRightTitle(operatorText)
                .setRightTextColorRes(operatorTextColorRes)
                .apply();

        // The builder is returned after apply(), like the SimpleTitleBarBuilder factories.
        return builder;
    }

    /**
     * Sets the same left and center configuration as createBuilder but never touches the right
     * side. It always uses the activity-only constructor, so it has no layout variant.
     */
    public static TitleBarBuilder createPlainBuilder(Activity activity, String title) {
        TitleBarBuilder builder = new TitleBarBuilder(activity);
        builder
                .setLeftVisible(true)
                .setCenterVisible(true)

                .setLeftMode(ShowLeft.SHOW_LEFT_IMAGE)
                .setLeftClickable(true)
                .setLeftIconRes(R.drawable.cs_pub_base_back)
                .setCenterIconEnabled(false)
                .setCenterVisible(true)
                .setCenterMode(ShowCenter.ONLY_TEXT)
                .setCenterTitle(title)
                .apply();
        return builder;
    }

    // 左侧为侧滑菜单图标,标题为空
    public static TitleBarBuilder slideMenuBuilder(Activity activity, RelativeLayout titlebarLayout) {
        // Needs a non-null layout, since there is no null branch here. The left image is
        // cs_forum_slidemenu instead of the back icon, and the center is set to ONLY_TEXT with an
        // empty title.
        TitleBarBuilder builder = new TitleBarBuilder(activity, titlebarLayout);
        builder
                .setLeftVisible(true)
                .setCenterVisible(true)

                .setLeftMode(ShowLeft.SHOW_LEFT_IMAGE)
                .setLeftClickable(true)
                .setLeftIconRes(R.drawable.cs_forum_slidemenu)
                .setCenterIconEnabled(false)
                .setCenterVisible(true)
                .setCenterMode(ShowCenter.ONLY_TEXT)
                .setCenterTitle("")
                .apply();
        return builder;
    }

    /**
     * This is like createPlainBuilder plus a clickable right icon. As in createBuilder, the right
     * side is also marked visible.
     */
    public static TitleBarBuilder createCenterTextBuilder(Activity activity, String title, int rightIcon) {
        // Unlike createBuilder, the right side gets an icon through setRightIconRes and no right
        // title or text color.
        TitleBarBuilder builder = new TitleBarBuilder(activity);
        builder
                .setLeftVisible(true)
                .setCenterVisible(true)

                .setLeftMode(ShowLeft.SHOW_LEFT_IMAGE)
                .setLeftClickable(true)
                .setLeftIconRes(R.drawable.cs_pub_base_back)
                .setCenterIconEnabled(false)
                .setCenterVisible(true)
                .setCenterMode(ShowCenter.ONLY_TEXT)
                .setCenterTitle(title)

                .setRightClickable(true)
                .setRightVisible(true)
                .setRightIconRes(rightIcon)
                .apply();

        return builder;
    }

    public static TitleBarBuilder createOperatorBuilder(Activity activity, String title, String operatorText,
                                                        int operatorTextColorRes) {
        // Passes null for the layout, so createBuilder takes the activity-only constructor path.
        return createBuilder(activity, null, title, operatorText, operatorTextColorRes);
    }

    /**
     * Goes through the TitleBarBuilder path, so there is no theme check. Theme 2 gets the same
     * back icon and the csc_public_title_operator_text_selector right-text color as every other
     * theme.
     */
    public static TitleBarBuilder adminForumBar(Activity activity) {
        return createOperatorBuilder(activity, activity.getString(R.string.title_admin_forum),
                activity.getString(R.string.opeartor_record_manager), R.color.csc_public_title_operator_text_selector);
    }

    /**
     * Fixed title "晒单发表" with a "确定" operator. The right-text color switches to android white for
     * theme 2.
     */
    public static SimpleTitleBarBuilder showPublishBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, "晒单发表", "确定",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, "晒单发表", "确定",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * Plain createTitleBar bar with the literal title "晒单记录".
     */
    public static SimpleTitleBarBuilder showRecordBar(Activity activity) {
        return createTitleBar(activity, "晒单记录");
    }

    public static SimpleTitleBarBuilder historyShowBar(Activity activity) {
        return createTitleBar(activity, "往期晒单");
    }

    /**
     * Plain createTitleBar bar with the literal title "最新揭晓".
     */
    public static SimpleTitleBarBuilder latestRevealBar(Activity activity) {
        return createTitleBar(activity, "最新揭晓");
    }

    public static SimpleTitleBarBuilder historyRevealBar(Activity activity) {
        return createTitleBar(activity, "往期揭晓");
    }

    public static SimpleTitleBarBuilder winningRecordBar(Activity activity){
        return createTitleBar(activity,"中奖记录");
    }


    /**
     * Forwards to createTitleBar; textTitleBar and normalTitleBar below do the same.
     */
    public static SimpleTitleBarBuilder titleOnlyBar(Activity activity, String title) {
        return createTitleBar(activity, title);
    }

    public static SimpleTitleBarBuilder textTitleBar(Activity activity, String title) {
        return createTitleBar(activity, title);
    }

    public static SimpleTitleBarBuilder normalTitleBar(Activity activity, String title) {
        return createTitleBar(activity, title);
    }

    /**
     * Plain bar titled from the recommend-shop string resource.
     */
    public static SimpleTitleBarBuilder recommendShopBar(Activity activity){
        return createTitleBar(activity, activity.getString(R.string.title_recommend_shop));
    }

    public static SimpleTitleBarBuilder panicBuyProductBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_panic_byuy_product));
    }

    /**
     * Plain bar titled from the news-index string resource.
     */
    public static SimpleTitleBarBuilder newsIndexBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_news_index));
    }

    /**
     * Resource title with a literal "提交" operator. feedbackBar below follows the same pattern with
     * the feedback title.
     */
    public static SimpleTitleBarBuilder reportBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, activity.getString(R.string.title_report), "提交",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, activity.getString(R.string.title_report), "提交",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * Same "提交" operator and per-theme color choice as reportBar, with a different title resource.
     */
    public static SimpleTitleBarBuilder feedbackBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, activity.getString(R.string.title_feedback), "提交",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, activity.getString(R.string.title_feedback), "提交",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * orderBar and orderListBar both pass the literal "订单" and build the same bar.
     */
    public static SimpleTitleBarBuilder orderBar(Activity activity){
        return createTitleBar(activity,"订单");
    }


    public static SimpleTitleBarBuilder banListBar(Activity activity) {
        return createTitleBar(activity, "禁言列表");
    }

    /**
     * Has no theme check of its own and passes csc_forum_text_selector in every theme.
     * titleOperatorIconBar still applies the theme-2 back icon, gray_40 background and white
     * title, so only the right-text color stays the same across themes.
     */
    public static SimpleTitleBarBuilder forumApplyBar(Activity activity) {
        return titleOperatorIconBar(activity, activity.getString(R.string.title_forum_apply),
                activity.getString(R.string.opeartor_save),
                R.color.csc_forum_text_selector);
    }

    // 个人资料编辑
    public static SimpleTitleBarBuilder personInfoBar(Activity activity) {
        // Title and "save" operator both come from string resources. The right-text color is
        // android white for theme 2 and the shared selector otherwise.
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_person_info),
                    activity.getString(R.string.opeartor_save),
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_person_info),
                    activity.getString(R.string.opeartor_save),
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    // 性别编辑
    public static SimpleTitleBarBuilder personSexBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_person_sex));
    }

    // 签名编辑
    public static SimpleTitleBarBuilder personSignBar(Activity activity) {
        SimpleTitleBarBuilder builder;
        // The theme check here only picks the color passed to titleOperatorIconBar. The disabling
        // that follows applies to both results.
        if (AppConfig.themeStyle == 2) {
            builder = titleOperatorIconBar(activity,
                    activity.getString(R.string.title_person_sign),
                    activity.getString(R.string.opeartor_ok),
                    android.R.color.white);
        } else {
            builder = titleOperatorIconBar(activity,
                    activity.getString(R.string.title_person_sign),
                    activity.getString(R.string.opeartor_ok), R.color.csc_public_title_operator_text_selector);
        }
        // As in disabledOkBar, listeners are switched off after applyTitleBar has already run
        // inside titleOperatorIconBar, whichever theme branch built it; taps read the flag.
        builder.setRightListenersEnabled(false);
        return builder;
    }

    // 修改出生年月
    public static SimpleTitleBarBuilder personBirthdayBar(Activity activity) {
        // Plain bar titled from the birthday string resource.
        return createTitleBar(activity, activity.getString(R.string.title_person_birthday));
    }

    public static SimpleTitleBarBuilder personPwdUpdateBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_person_pwd_update));
    }

    public static SimpleTitleBarBuilder moreNotificationBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_more_notification));
    }

    public static SimpleTitleBarBuilder mineCollectBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_mine_collect));
    }

    public static SimpleTitleBarBuilder mineIssueBar(Activity activity){
        return createTitleBar(activity,activity.getString(R.string.fragment_mine_issuce_str));
    }
    //订单记录
    public static SimpleTitleBarBuilder orderRecordBar(Activity activity){
        // Plain bar titled from the order-record string resource.
        return createTitleBar(activity,activity.getString(R.string.oneshop_order_record_title));
    }
    //兑换记录
    public static SimpleTitleBarBuilder exchangeRecordBar(Activity activity){
        return createTitleBar(activity,"兑换记录");
    }
    //提交订单
    public static SimpleTitleBarBuilder submitOrderBar(Activity activity,RelativeLayout titlebarLayout){
        // Builds into the caller's layout through backTitleBar with the literal title "提交订单";
        // paymentDetailBar does the same with "支付详情".
        return backTitleBar(activity,titlebarLayout,"提交订单");
    }

    // 支付详情
    public static SimpleTitleBarBuilder paymentDetailBar(Activity activity, RelativeLayout titlebarLayout) {
        return backTitleBar(activity, titlebarLayout, "支付详情");
    }

    /**
     * Layout-based back bar titled from the to-store string resource.
     */
    public static SimpleTitleBarBuilder toStoreBar(Activity activity, RelativeLayout titleBarLayout){
        return backTitleBar(activity,titleBarLayout,activity.getString(R.string.my_order_to_store_titel_bar));
    }

    /**
     * The right operator is the literal "发表" and the title comes from a string resource, with the
     * usual per-theme color choice.
     */
    public static SimpleTitleBarBuilder orderEvaluateBar(Activity activity){
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, activity.getString(R.string.my_order_evaluate_titel_bar), "发表",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, activity.getString(R.string.my_order_evaluate_titel_bar), "发表",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    //订单列表
    public static  SimpleTitleBarBuilder orderListBar(Activity activity){
        // Same literal and path as orderBar.
        return createTitleBar(activity,"订单");
    }

    public static SimpleTitleBarBuilder moreBar(Activity activity){
        return createTitleBar(activity,activity.getString(R.string.title_more));
    }

    /**
     * Passes csc_public_title_operator_text_selector in every theme. deliveryAddressBar switches
     * to android white for theme 2, so under theme 2 these two save bars differ in right-text
     * color.
     */
    public static SimpleTitleBarBuilder addressAddBar(Activity activity){
        return titleOperatorIconBar(activity,activity.getString(R.string.title_address_add),activity.getString(R.string.opeartor_save), R.color.csc_public_title_operator_text_selector);
    }

    // 配送地址
    public static SimpleTitleBarBuilder deliveryAddressBar(Activity activity) {
        // Both the title "配送地址" and the operator "保存" are literals rather than string resources.
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, "配送地址", "保存",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, "配送地址", "保存",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    // 登录
    public static SimpleTitleBarBuilder loginBar(Activity activity) {
        // The right operator is the register label, so the login screen's right-side action is the
        // register text. Its color follows the usual theme choice.
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_login),
                    activity.getString(R.string.opeartor_register), android.R.color.white);
        } else {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_login),
                    activity.getString(R.string.opeartor_register), R.color.csc_public_title_operator_text_selector);
        }

    }

    // 注册
    public static SimpleTitleBarBuilder registerBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_register));
    }

    /**
     * The right operator is the forget label, with the usual per-theme color choice.
     */
    public static SimpleTitleBarBuilder forgetBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_forget),
                    activity.getString(R.string.opeartor_forget), android.R.color.white);
        } else {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_forget),
                    activity.getString(R.string.opeartor_forget), R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * Same shape as forgetBar, with the change-password title and the ok label as the right text.
     */
    public static SimpleTitleBarBuilder forgetChangeBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_forget_change),
                    activity.getString(R.string.opeartor_ok), android.R.color.white);
        } else {
            return titleOperatorIconBar(activity,
                    activity.getString(R.string.title_forget_change),
                    activity.getString(R.string.opeartor_ok), R.color.csc_public_title_operator_text_selector);
        }
    }

    public static SimpleTitleBarBuilder myForumIndexBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_my_forum_index));
    }

    public static SimpleTitleBarBuilder myForumCollectBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_my_forum_collect));
    }

    /**
     * The right icon is top_more in theme 2 and cs_yellowpage_item otherwise.
     */
    public static SimpleTitleBarBuilder yellowPageIndexBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, activity.getString(R.string.title_yellow_page_index), R.drawable.top_more);
        } else {
            return titleWithIconBar(activity, activity.getString(R.string.title_yellow_page_index), R.drawable.cs_yellowpage_item);
        }
    }

    /**
     * Plain bar titled from the all-comments string resource.
     */
    public static SimpleTitleBarBuilder yellowPageCommentsBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_yellow_page_all_comments));
    }

    public static SimpleTitleBarBuilder shopCartBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_shop_cart));
    }

    public static SimpleTitleBarBuilder goodDetailBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_good_detail));
    }

    public static SimpleTitleBarBuilder qrcodeBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_qrcord_bar));
    }

    /**
     * Plain bar titled from the product-graphic-details string resource.
     */
    public static SimpleTitleBarBuilder productGraphicDetailsBar(Activity activity) {
        return createTitleBar(activity, activity.getString(R.string.title_prod_graphic_details));
    }

    public static SimpleTitleBarBuilder allCommentsBar(Activity activity) {
        return createTitleBar(activity, "全部评论");
    }

    /**
     * The title is AppConfig.appName, read at call time, joined with "商城" by Java string
     * concatenation. A null appName would give the text "null商城".
     */
    public static SimpleTitleBarBuilder mallBar(Activity activity) {
        return createTitleBar(activity, AppConfig.appName + "商城");
    }

    /**
     * Puts a search icon on the right, top_search in theme 2 and cs_btn_search otherwise. These
     * differ from the top_search_2 icon homeBar uses.
     */
    public static SimpleTitleBarBuilder takeawayHomeBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, activity.getString(R.string.takeaway_title_home), R.drawable.top_search);
        } else {
            return titleWithIconBar(activity, activity.getString(R.string.takeaway_title_home), R.drawable.cs_btn_search);
        }
    }

    /**
     * Fixed "回复楼主" title with a "确定" operator and the per-theme right-text color.
     */
    public static SimpleTitleBarBuilder replyLandlordBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, "回复楼主", "确定",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, "回复楼主", "确定",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * Fixed "档次设置" title with a "确定" operator; gradeSettingBar matches replyLandlordBar apart from
     * the title.
     */
    public static SimpleTitleBarBuilder gradeSettingBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, "档次设置", "确定",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, "档次设置", "确定",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * Plain createTitleBar bar with the literal title "装修类型".
     */
    public static SimpleTitleBarBuilder decorationTypeBar(Activity activity) {
        return createTitleBar(activity, "装修类型");
    }

    public static SimpleTitleBarBuilder structureTypeBar(Activity activity) {
        return createTitleBar(activity, "结构类型");
    }

    public static SimpleTitleBarBuilder orientationBar(Activity activity) {
        return createTitleBar(activity, "朝向");
    }

    public static SimpleTitleBarBuilder communityBar(Activity activity) {
        return createTitleBar(activity, "小区");
    }

    //信息发布
    public static SimpleTitleBarBuilder infoPublishBar(Activity activity) {
        // Fixed "信息发布" title with a "发布" operator. The color is android white for theme 2 and the
        // shared selector otherwise.
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, "信息发布", "发布",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, "信息发布", "发布",
                    R.color.csc_public_title_operator_text_selector);
        }

    }

    /**
     * Fixed "租房信息" title with the same edit-icon pair as activityBar and commentAddBar.
     */
    public static SimpleTitleBarBuilder rentalInfoBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleWithIconBar(activity, "租房信息", R.drawable.top_edit);
        } else {
            return titleWithIconBar(activity, "租房信息", R.drawable.cs_forum_sort_publish);
        }
    }

    public static SimpleTitleBarBuilder classifySelectBar(Activity activity) {
        return createTitleBar(activity, "分类选择");
    }

    public static SimpleTitleBarBuilder typeSelectBar(Activity activity) {
        return createTitleBar(activity, "类型选择");
    }

    // 发帖内容
    public static SimpleTitleBarBuilder secondhandMarketPublishBar(Activity activity) {
        // Fixed "发帖内容" title with a "确定" operator and the per-theme right-text color.
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, "发帖内容", "确定",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, "发帖内容", "确定",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    /**
     * Fixed "选择日期" title with a "确定" operator and the per-theme right-text color.
     */
    public static SimpleTitleBarBuilder dateSelectBar(Activity activity) {
        if (AppConfig.themeStyle == 2) {
            return titleOperatorIconBar(activity, "选择日期", "确定",
                    android.R.color.white);
        } else {
            return titleOperatorIconBar(activity, "选择日期", "确定",
                    R.color.csc_public_title_operator_text_selector);
        }
    }

    // 标题+功能操作
    public static SimpleTitleBarBuilder titleOperatorIconBar(Activity activity, String title,
                                                             String operatorText, int operatorIcon) {
        // Core builder for a title plus right-side text on an activity-only builder. Most operator
        // wrappers end here. setRightTextMode(true) is set in both branches, and operatorIcon is
        // passed to setRightIconRes. Callers pass a color resource there, such as
        // android.R.color.white or csc_public_title_operator_text_selector. Theme 2 also sets
        // top_return, gray_40 and a white title.
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity);
        if (AppConfig.themeStyle == 2) {
            builder.setTitle(title).setLeftIconRes(R.drawable.top_return)
                    .setBackgroundColorRes(R.color.gray_40).setTitleColorRes(android.R.color.white)
                    .setRightTextMode(true).setRightText(operatorText).setRightIconRes(operatorIcon).applyTitleBar();
        } else {
            builder.setTitle(title).setRightTextMode(true).setRightText(operatorText).setRightIconRes(operatorIcon).applyTitleBar();
        }

        return builder;
    }

    public static SimpleTitleBarBuilder menuListBar(Activity activity) {
        return createTitleBar(activity, activity.getResources().getString(R.string.title_menu_list));
    }

    /**
     * The most widely used core builder. Each call creates its own SimpleTitleBarBuilder from the
     * activity. Theme 2 chains the title, top_return, gray_40 and white title color before
     * applyTitleBar. Any other theme sets only the title, so for example themeStyle 1 with "订单"
     * gives a bar carrying just that title over the builder's own left side and colors.
     */
    public static SimpleTitleBarBuilder createTitleBar(Activity activity, String title) {
        SimpleTitleBarBuilder builder = new SimpleTitleBarBuilder(activity);
        if (AppConfig.themeStyle == 2) {
            builder.setTitle(title).setLeftIconRes(R.drawable.top_return).setBackgroundColorRes(R.color.gray_40).setTitleColorRes(android.R.color.white).applyTitleBar();
        } else {
            builder.setTitle(title).applyTitleBar();
        }
        return builder;
    }

    /**
     * Forwards unchanged to createTitleBar, like titleBar and plainTitleBar.
     */
    public static SimpleTitleBarBuilder title(Activity activity, String title) {
        return createTitleBar(activity, title);
    }

    // 标题为空时显示选择相册标题
    public static SimpleTitleBarBuilder operatorOrPicBar(Activity activity, RelativeLayout bgLayout,
                                                         String title, String operatorText) {
        // An empty title, as judged by StringUtils.isEmpty, gives a back-only bar titled with the
        // picture-select string, and operatorText is dropped. Any other title gives a layout
        // operator bar with operatorText on the right. For example, title "" with operatorText
        // "完成" shows only the picture-select title. Both theme branches make the same check and
        // differ only in the color passed to layoutOperatorFullBar.
        if (AppConfig.themeStyle == 2) {
            if (StringUtils.isEmpty(title)) {
                return backTitleBar(activity, bgLayout,
                        activity.getString(R.string.title_pic_select));
            } else {
                return layoutOperatorFullBar(activity, bgLayout, title, operatorText, android.R.color.white);
            }
        } else {
            if (StringUtils.isEmpty(title)) {
                return backTitleBar(activity, bgLayout, activity.getString(R.string.title_pic_select));
            } else {
                return layoutOperatorFullBar(activity, bgLayout, title, operatorText, R.color.csc_public_title_operator_text_selector);
            }
        }
    }
}
