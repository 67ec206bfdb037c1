/*
 * Collects title bar settings through chained setters and writes them into an existing
 * RelativeLayout only when applyTitleBar or applySearchBar runs; setters alone touch no view.
 * Resource fields start at -1 to mean unset, and each resource step is skipped while its value is
 * unset. The attached click listeners keep a reference to this builder and read the activity,
 * callbacks and rightListenersEnabled from it at tap time, which is why those fields are
 * package-private. The short message badge is driven separately by hideShortMsg and
 * updateShortMsgCount, which act only after setShortMsgVisible(true).
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.core.utils.StringUtils;
import com.ralnevio.jinpingyigou.utils.CountFormatUtils;

@SuppressLint("NewApi")
public class SimpleTitleBarBuilder {

    /**
     * Never null after construction, since the constructor calls getResources on it;
     * LeftClickListener finishes it when no left callback exists.
     */
    Activity activity;
    LeftCallback leftListener;
    SearchCallback searchListener;
    RightCallback rightListener;

    private RelativeLayout titleBarLayout;

    private int leftIconRes = -1;
    private int rightIconRes = -1;
    private int titleColorRes = -1;
    private int searchIconRes = -1;
    private String title = " ";
    /**
     * Sentinel meaning no right text was set. setRightText stores it only if given this exact
     * string, because empty input becomes a single space.
     */
    private String rightText = "ERROR NULL";
    private int backgroundColorRes = -1;
    private int backgroundRes = -1;
    private int searchBgRes = -1;

    /**
     * Checked both when applyTitleBar attaches the right listeners and again inside those
     * listeners on each tap.
     */
    boolean rightListenersEnabled = true;

    private boolean shortMsgVisible = false;
    private boolean rightTextMode = false;

    public SimpleTitleBarBuilder setLeftIconRes(int leftIconRes) {

        this.leftIconRes = leftIconRes;

        return this;
    }

    /**
     * Looks up public_title_bar_layout in the activity's views, so the content view must already
     * be set or the layout will be null.
     */
    public SimpleTitleBarBuilder(Activity activity) {

        this(activity, (RelativeLayout) activity
                .findViewById(R.id.public_title_bar_layout));
    }

    public SimpleTitleBarBuilder(Activity activity,
                                  RelativeLayout titleBarLayout) {
        this.activity = activity;
        this.titleBarLayout = titleBarLayout;

        // Overrides the single-space field default, so a bar applied without setTitle shows the
        // app name.
        this.title = activity.getResources().getString(R.string.app_name);

    }

    public SimpleTitleBarBuilder setSearchListener(
            SearchCallback searchListener) {
        this.searchListener = searchListener;
        return this;
    }

    public SimpleTitleBarBuilder setLeftListener(
            LeftCallback leftListener) {
        this.leftListener = leftListener;
        return this;
    }

    public SimpleTitleBarBuilder setRightListener(
            RightCallback rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    public SimpleTitleBarBuilder setTitle(String title) {
        // Empty input becomes a single space rather than the app name, so once setTitle is called
        // the default title no longer appears.
        if (StringUtils.isEmpty(title)) {
            this.title = " ";
        } else {
            this.title = title;
        }
        return this;
    }

    public SimpleTitleBarBuilder setShortMsgVisible(boolean visible) {
        this.shortMsgVisible = visible;
        return this;
    }

    public void hideShortMsg() {
        // The badge is only touched after setShortMsgVisible(true); otherwise the call does
        // nothing.
        if (shortMsgVisible) {
            titleBarLayout.findViewById(R.id.short_msg_num).setVisibility(View.GONE);
        }
    }

    public void updateShortMsgCount(final boolean delayed, final int count) {
        // When the badge is enabled, it is made visible and shows the count formatted by
        // CountFormatUtils.
        if (shortMsgVisible) {
            Button smNum = (Button) titleBarLayout.findViewById(R.id.short_msg_num);
            smNum.setVisibility(View.VISIBLE);
            smNum.setText(CountFormatUtils.format(count));
        }

    }


    public SimpleTitleBarBuilder setRightIconRes(
            int rightIconRes) {

        this.rightIconRes = rightIconRes;

        return this;
    }

    public SimpleTitleBarBuilder setRightText(String rightText) {
        // TextUtils.isEmpty covers both null and "", and either becomes a single space. That
        // replaces the sentinel, so in text mode applyTitleBar still shows tv_right, with
        // blank-looking text.
        if (TextUtils.isEmpty(rightText)) {
            this.rightText = " ";
        } else {
            this.rightText = rightText;
        }
        return this;
    }

    /**
     * In text mode applyTitleBar shows tv_right and reads rightIconRes as a color state list for
     * its text; otherwise it shows iv_right with rightIconRes as a drawable.
     */
    public SimpleTitleBarBuilder setRightTextMode(boolean rightTextMode) {
        this.rightTextMode = rightTextMode;
        return this;
    }

    /**
     * Looks up the title, left icon, right icon and right text views and applies only the values
     * that were set. It can run again; each call replaces the click listeners with new instances.
     */
    public void applyTitleBar() {
        TextView centerTitleTextView = (TextView) titleBarLayout
                .findViewById(R.id.tv_center_title);


        ImageView leftIconImageView = (ImageView) titleBarLayout
                .findViewById(R.id.iv_left);
        ImageView rightIconImageView = (ImageView) titleBarLayout
                .findViewById(R.id.iv_right);

        TextView rightTextView = (TextView) titleBarLayout
                .findViewById(R.id.tv_right);

        if (leftIconRes > -1) {
            leftIconImageView.setImageDrawable(activity.getResources()
                    .getDrawable(leftIconRes));
        }


        if (rightTextMode) {
            if (!"ERROR NULL".equals(rightText)) {
                rightTextView.setVisibility(View.VISIBLE);
                rightTextView.setText(rightText);
            }
            // Here the right resource is read with getColorStateList, so it must name a color
            // resource, not a drawable.
            if (rightIconRes > -1) {

                rightTextView.setTextColor(activity.getResources()
                        .getColorStateList(
                                rightIconRes));
            }
        } else {
            // Outside text mode iv_right becomes visible only when a right icon resource is set.
            if (rightIconRes > -1) {
                rightIconImageView.setVisibility(View.VISIBLE);

                rightIconImageView.setImageDrawable(activity.getResources()
                        .getDrawable(rightIconRes));

            }
        }
        if (titleColorRes > -1) {
            centerTitleTextView.setTextColor(activity.getResources()
                    .getColorStateList(
                            titleColorRes));
        }

        // A background resource takes precedence over a background color; with neither set, the
        // layout keeps its own background.
        if (backgroundRes > -1) {
            titleBarLayout.setBackgroundResource(backgroundRes);
        } else if (backgroundColorRes > -1 && backgroundRes == -1) {
            titleBarLayout.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        }
        centerTitleTextView.setText(title);

        // Whether the left icon finishes the activity or calls the left callback is decided at tap
        // time by LeftClickListener.
        leftIconImageView.setOnClickListener(new LeftClickListener(this));
        // rightListenersEnabled controls whether right listeners are attached, and they check it
        // again on each tap; the right views stay visible either way.
        if (rightListenersEnabled) {
            rightIconImageView.setOnClickListener(new RightIconClickListener(this));
            rightTextView.setOnClickListener(new RightTextClickListener(this));
        }
    }

    public SimpleTitleBarBuilder setTitleColorRes(
            int colorStateRes) {
        this.titleColorRes = colorStateRes;
        return this;
    }

    public SimpleTitleBarBuilder setRightListenersEnabled(boolean enabled) {
        this.rightListenersEnabled = enabled;
        return this;
    }

    /**
     * Fills the search layout variant. iv_center receives the title colour and an optional leading
     * search icon, and search_lay gets its own background and the search callback. The title
     * string itself is not written here, and the right icon is set without regard to
     * rightTextMode.
     */
    public void applySearchBar() {
        ImageView leftIconImageView = (ImageView) titleBarLayout
                .findViewById(R.id.iv_left);
        ImageView rightIconImageView = (ImageView) titleBarLayout
                .findViewById(R.id.iv_right);
        RelativeLayout relativeLayout= (RelativeLayout) titleBarLayout
                .findViewById(R.id.search_lay);
        TextView centerTitleTextView = (TextView) titleBarLayout
                .findViewById(R.id.iv_center);
        if (leftIconRes > -1) {
            leftIconImageView.setImageDrawable(activity.getResources()
                    .getDrawable(leftIconRes));
        }
        if (rightIconRes > -1) {
            rightIconImageView.setImageDrawable(activity.getResources()
                    .getDrawable(rightIconRes));
        }
        if (titleColorRes > -1) {
            centerTitleTextView.setTextColor(activity.getResources()
                    .getColorStateList(
                            titleColorRes));
        }

        if (searchIconRes > -1) {
            // setCompoundDrawables uses the drawable's existing bounds, so bounds are set to its
            // minimum width and height first; without them the icon would not take up its size.
            Drawable iconDrawable = activity.getResources().getDrawable(searchIconRes);
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
            centerTitleTextView.setCompoundDrawables(iconDrawable, null, null, null);

        }

        if (backgroundRes > -1) {
            titleBarLayout.setBackgroundResource(backgroundRes);
        } else if (backgroundColorRes > -1 && backgroundRes == -1) {
            titleBarLayout.setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        }
        if (searchBgRes > -1) {
            relativeLayout.setBackgroundResource(searchBgRes);
        }

        // In search mode a left tap with no left callback does nothing instead of finishing the
        // activity.
        leftIconImageView.setOnClickListener(new LeftIconClickListener(this));
        // The right icon gets CenterIconClickListener, which forwards to rightListener without
        // rechecking rightListenersEnabled on each tap.
        if (rightListenersEnabled) {
            rightIconImageView.setOnClickListener(new CenterIconClickListener(this));
        }
        relativeLayout.setOnClickListener(new SearchClickListener(this));


    }


    public SimpleTitleBarBuilder setSearchIconRes(
            int searchIconRes) {
        this.searchIconRes = searchIconRes;
        return this;
    }

    public SimpleTitleBarBuilder setBackgroundColorRes(
            int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
        return this;
    }

    /**
     * Only applySearchBar reads this value, using it as search_lay's background.
     */
    public SimpleTitleBarBuilder setSearchBackgroundRes(int searchBgRes) {
        this.searchBgRes = searchBgRes;
        return this;
    }
}
