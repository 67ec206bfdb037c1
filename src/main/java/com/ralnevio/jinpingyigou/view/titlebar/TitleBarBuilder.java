/*
 * Builds a title bar with left, centre and right sections inside an existing layout. Chained
 * setters record visibility, clickability, text and resources, and apply() writes them into the
 * views by calling setupLeft, setupRight and setupCenter in that order. The order matters because
 * the centre's ONLY_TEXT mode re-shows the right section that setupRight hid. All six visibility
 * and click flags start false, so each section stays hidden or inert until its setter is called
 * with true. Listeners keep this builder and read the callbacks and searchEditText from it at tap
 * time.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.config.AppConfig;
import com.ralnevio.jinpingyigou.core.utils.DensityUtils;

@SuppressLint("NewApi")
public class TitleBarBuilder {

    Activity activity;
    LeftCallback leftClickListener;
    SearchCallback centerClickListener;
    RightCallback rightClickListener;
    /**
     * Null until setupCenter runs in SHOW_SEARCH_EDIT mode. The right listeners pass it to the
     * right callback as extra data, so before that mode the callback receives null.
     */
    EditText searchEditText;
    private RelativeLayout titleBarLayout;
    private boolean leftClickable;
    private boolean leftVisible;
    private boolean centerVisible;
    private boolean centerIconEnabled;
    private boolean rightVisible;
    private boolean rightClickable;

    private String leftTitle;
    private String centerTitle;
    private String rightTitle;
    private TextView leftText;
    private ImageView leftIcon;
    private TextView rightTextView;
    private ImageView rightIcon;
    /**
     * Assigned only in ONLY_TEXT mode, so other modes see it only if an earlier apply used
     * ONLY_TEXT.
     */
    private TextView centerText;
    private ImageView clearIcon;

    private ImageView centerIcon;


    /**
     * Each resource field uses -1 for unset, and the setup methods skip a step while it is -1.
     */
    private int leftIconRes = -1;
    private int leftTextColorRes = -1;
    /**
     * With the default SHOW_LEFT_BOTH, the icon and text both show, and the text gets a left
     * margin.
     */
    private ShowLeft leftMode = ShowLeft.SHOW_LEFT_BOTH;

    private int centerIconBgRes = -1;
    private int centerTextColorRes = -1;
    private ShowCenter centerMode = ShowCenter.ONLY_TEXT;
    private int rightIconRes = -1;
    private int rightTextColorRes = -1;

    private int rightBgRes = -1;


    public TitleBarBuilder setLeftIconRes(int leftIconRes) {

        this.leftIconRes = leftIconRes;
        return this;
    }

    /**
     * Looks up public_title_bar in the activity's views, so it must run after the content view is
     * set.
     */
    public TitleBarBuilder(Activity activity) {

        this(activity,
                (RelativeLayout) activity.findViewById(R.id.public_title_bar));
    }

    public TitleBarBuilder(Activity activity,
                            RelativeLayout titleBarLayout) {

        this.activity = activity;
        this.titleBarLayout = titleBarLayout;


    }

    public TitleBarBuilder setCenterMode(ShowCenter centerMode) {
        this.centerMode = centerMode;
        return this;
    }


    public TitleBarBuilder setLeftMode(ShowLeft leftMode) {
        this.leftMode = leftMode;
        return this;
    }


    public TitleBarBuilder setLeftClickListener(
            LeftCallback leftClickListener) {
        this.leftClickListener = leftClickListener;
        return this;
    }


    public TitleBarBuilder setCenterClickListener(
            SearchCallback centerClickListener) {
        this.centerClickListener = centerClickListener;
        return this;
    }


    public TitleBarBuilder setRightClickListener(
            RightCallback rightClickListener) {
        this.rightClickListener = rightClickListener;
        return this;
    }

    public TitleBarBuilder setCenterTitle(String centerTitle) {
        this.centerTitle = centerTitle;
        return this;
    }


    public TitleBarBuilder setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
        return this;
    }

    @SuppressLint("ResourceAsColor")
    public void apply() {
        setupLeft();
        setupRight();
        setupCenter();
    }

    /**
     * Hides every centre child: the plain text, edit field, clear icon, centre icon and search
     * layout. ONLY_TEXT then starts from nothing visible, and views from another mode do not
     * linger.
     */
    private void hideCenterViews(View viewParent) {
        viewParent.findViewById(R.id.ctv).setVisibility(View.GONE);
        viewParent.findViewById(R.id.cev).setVisibility(View.GONE);
        viewParent.findViewById(R.id.cimv).setVisibility(View.GONE);
        viewParent.findViewById(R.id.civ).setVisibility(View.GONE);
        viewParent.findViewById(R.id.search_lay).setVisibility(View.GONE);

    }

    /**
     * Shows or hides layout_back, then fills its text and icon, sets click handling from
     * leftClickable and picks which of text and icon appear from leftMode.
     */
    private void setupLeft() {
        View leftView = titleBarLayout.findViewById(R.id.layout_back);
        //是否显示
        if (!leftVisible) {
            leftView.setVisibility(View.GONE);
        } else {
            leftView.setVisibility(View.VISIBLE);
            leftText = (TextView) leftView.findViewById(R.id.ltv);
            //setup left text
            if (!TextUtils.isEmpty(leftTitle)) {
                leftText.setText(leftTitle);
            }
            //左边文字颜色
            if (leftTextColorRes > -1) {
                ColorStateList colorStates = activity.getResources()
                        .getColorStateList(leftTextColorRes);
                if (colorStates != null) {
                    leftText.setTextColor(colorStates);
                    leftText.setClickable(false);
                    leftText.setEnabled(true);
                } else {
                    leftText
                            .setTextColor(activity.getResources().getColor(
                                    rightTextColorRes));
                    leftText.setClickable(true);
                    leftText.setEnabled(false);
                }
            }
            leftIcon = (ImageView) leftView.findViewById(R.id.liv);
            if (leftIconRes > -1) {
                leftIcon.setImageDrawable(activity.getResources()
                        .getDrawable(leftIconRes));
            }
            // When clickable, taps go to BackClickListener. Otherwise the listener is removed, so
            // one attached by an earlier apply can no longer fire.
            if (leftClickable) {
                leftView.setEnabled(true);
                leftView.setClickable(true);
                leftView.setOnClickListener(new BackClickListener(this));
            } else {
                leftView.setOnClickListener(null);
                leftView.setEnabled(false);
                leftView.setClickable(false);
            }


            float minMargin = activity.getResources().getDimension(
                    R.dimen.interval_dpsize_20);
            // 只有图文同时显示时才留左边距
            float leftMargin = 0;
            // Example: SHOW_LEFT_BOTH gives the text a left margin of interval_dpsize_20,
            // truncated to whole pixels. The other modes write 0, undoing a margin from an earlier
            // apply.
            switch (leftMode) {
                case SHOW_LEFT_IMAGE:
                    leftText.setVisibility(View.GONE);
                    leftIcon.setVisibility(View.VISIBLE);
                    break;
                case SHOW_LEFT_TITLE:
                    leftText.setVisibility(View.VISIBLE);
                    leftIcon.setVisibility(View.GONE);
                    break;
                case SHOW_LEFT_BOTH:
                    leftText.setVisibility(View.VISIBLE);
                    leftIcon.setVisibility(View.VISIBLE);
                    leftMargin = minMargin;
                default:
                    break;
            }
            // The margin is written back on every apply, which requires the left text's parent to
            // be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftText.getLayoutParams();
            params.leftMargin = (int) leftMargin;
            leftText.setLayoutParams(params);
        }

    }

    /**
     * Shows or hides layout_center. Only when centerTitle is non-null does it configure the
     * section for centerMode; a null title leaves the centre views as the layout defines them,
     * apart from the icon step below.
     */
    private void setupCenter() {
        View searchLayout = null;
        View centerView = titleBarLayout.findViewById(R.id.layout_center);
        if (!centerVisible) {
            centerView.setVisibility(View.GONE);
        } else {
            centerView.setVisibility(View.VISIBLE);
            if (centerTitle != null) {
                switch (centerMode) {
                    case SHOW_SEARCH_TEXT:
                        // Hides an edit field that an earlier apply in search-edit mode made
                        // visible.
                        if (searchEditText != null) {
                            searchEditText.setVisibility(View.GONE);
                        }
                        searchLayout = centerView.findViewById(R.id.search_lay);
                        searchLayout.setVisibility(View.VISIBLE);
                        // When AppConfig.titleBarStyle is 2, the whole bar takes the gray_40
                        // background in this mode.
                        if(AppConfig.titleBarStyle==2)
                        {
                            titleBarLayout.setBackgroundColor(activity.getResources().getColor(R.color.gray_40));
                        }
                        TextView tv = (TextView) centerView.findViewById(R.id.iv_center);
                        // Here centerTitle becomes the hint of iv_center, not its text, so it
                        // shows only while that view holds no text.
                        tv.setHint(centerTitle);

                        break;
                    case SHOW_SEARCH_EDIT:
                        // Hides a search layout that an earlier search-text apply showed.
                        centerView.findViewById(R.id.search_lay).setVisibility(View.GONE);
                        searchEditText = (EditText) centerView.findViewById(R.id.cev);
                        clearIcon = (ImageView) centerView
                                .findViewById(R.id.cimv);
                        // Hides a plain title that an earlier ONLY_TEXT apply showed.
                        if (centerText != null) {
                            centerText.setVisibility(View.GONE);
                        }
                        searchEditText.setVisibility(View.VISIBLE);
                        clearIcon.setVisibility(View.VISIBLE);
                        //setup search content
                        searchEditText.setHint(centerTitle);
                        // The clear button empties searchEditText, which is assigned just above
                        // before the listener can run.
                        clearIcon
                                .setOnClickListener(new ClearTextClickListener(this));

                        break;
                    case ONLY_TEXT:

                        hideCenterViews(centerView);
                        //展示右边组合
                        if (!rightVisible) {
                            // setupRight has already run and set layout_right to GONE because
                            // rightVisible is false; here the section is shown again with its
                            // group visible.
                            View rightView = titleBarLayout
                                    .findViewById(R.id.layout_right);
                            rightView.setVisibility(View.VISIBLE);
                            rightView.findViewById(R.id.iv_right_group).setVisibility(View.VISIBLE);
                            // A bar with no right side of its own shows an empty right group:
                            // INVISIBLE keeps the space riv takes in the layout, while GONE
                            // removes rtv entirely.
                            rightView.findViewById(R.id.riv).setVisibility(View.INVISIBLE);
                            rightView.findViewById(R.id.rtv).setVisibility(View.GONE);
                        }
                        centerText = (TextView) centerView
                                .findViewById(R.id.ctv);
                        centerText.setVisibility(View.VISIBLE);
                        centerText.setText(centerTitle);

                        centerText.setGravity(Gravity.CENTER);


                        // setTextSize(float) takes sp units, so 18 dp is converted to pixels and
                        // then to sp.
                        float pxSize = DensityUtils.dip2px(activity, 18.0F);
                        float spSize = DensityUtils.px2sp(activity, pxSize);
                        centerText.setTextSize(spSize);
                        // setup center Text color
                        if (centerTextColorRes > -1) {
                            ColorStateList colorStates = activity
                                    .getResources().getColorStateList(
                                            centerTextColorRes);
                            if (colorStates != null && colorStates.getDefaultColor() > 0) {
                                centerText.setTextColor(colorStates);
                            } else {
                                centerText.setTextColor(activity.getResources()
                                        .getColor(centerTextColorRes));
                            }
                        }
                        centerText.setCompoundDrawables(null, null, null, null);
                        centerText.setBackgroundColor(activity.getResources().getColor(R.color.transparent_black));
                        break;
                    default:
                        break;
                }

            }
            // Runs in every mode, even when centerTitle is null. It shows civ with its optional
            // background and routes taps on the centre text and on a visible search layout to the
            // centre callback.
            if (centerIconEnabled) {
                centerIcon = (ImageView) centerView
                        .findViewById(R.id.civ);
                if (centerIconBgRes > -1) {
                    centerIcon.setBackgroundResource(centerIconBgRes);
                }
                centerIcon.setVisibility(View.VISIBLE);
                // Non-null only if ONLY_TEXT ran in this or an earlier apply.
                if (centerText != null) {
                    centerText
                            .setOnClickListener(new SearchIconClickListener(this));
                }
                // searchLayout is assigned only in SHOW_SEARCH_TEXT during this call, so other
                // modes skip this step.
                if (searchLayout != null && searchLayout.getVisibility() == View.VISIBLE) {
                    searchLayout
                            .setOnClickListener(new SearchTextClickListener(this));
                }

            }

        }
    }


    /**
     * Shows or hides layout_right. When visible, a non-empty rightTitle shows the text and hides
     * the icon, then a set rightIconRes shows the icon and hides the text again. Example:
     * rightTitle "Save" together with an icon resource leaves only the icon visible.
     */
    private void setupRight() {
        View rightView = titleBarLayout.findViewById(R.id.layout_right);
        if (!rightVisible) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
            rightIcon = (ImageView) rightView.findViewById(R.id.riv);
            rightTextView = (TextView) rightView.findViewById(R.id.rtv);

            // TextUtils.isEmpty treats null and "" alike, so either leaves the right text view as
            // it was.
            if (!TextUtils.isEmpty(rightTitle)) {
                //右侧文字点击
                rightTextView.setVisibility(View.VISIBLE);
                rightIcon.setVisibility(View.GONE);

                rightTextView.setText(rightTitle);


                if (rightTextColorRes > -1) {
                    ColorStateList colorStates = activity.getResources()
                            .getColorStateList(rightTextColorRes);
                    if (colorStates != null) {
                        rightTextView.setTextColor(colorStates);
                    } else {
                        rightTextView
                                .setTextColor(activity.getResources().getColor(
                                        rightTextColorRes));
                    }
                    // The text is made clickable only when a colour is given; a listener is added
                    // only when rightClickable is true.
                    rightTextView.setClickable(true);
                }
                //设置右侧文字点击
                if (rightClickable) {
                    rightTextView
                            .setOnClickListener(new RightTextEditClickListener(this));
                }
                if (rightBgRes > -1) {
                    rightTextView.setBackgroundResource(rightBgRes);
                }
            }
            //右侧图标的效果
            if (rightIconRes > -1) {
                //显示右侧图标组合
                rightView.findViewById(R.id.iv_right_group).setVisibility(View.VISIBLE);
                // With rightClickable, both the whole right section and the icon forward taps to
                // the right callback. A tap on the icon is taken by the icon's own listener.
                if (rightClickable) {
                    //设置右侧图标组合点击
                    rightView
                            .setOnClickListener(new RightGroupEditClickListener(this));
                }
                rightIcon = (ImageView) rightView.findViewById(R.id.riv);

                rightIcon.setImageDrawable(activity.getResources().getDrawable(
                        rightIconRes));
                rightIcon.setVisibility(View.VISIBLE);
                // Hides the text that a non-empty rightTitle showed above, so the icon wins when
                // both are set.
                rightTextView.setVisibility(View.GONE);

                if (rightClickable) {
                    rightIcon
                            .setOnClickListener(new RightIconEditClickListener(this));
                }

            } else {
                //隐藏右侧图标组合
                rightView.findViewById(R.id.iv_right_group).setVisibility(View.GONE);
            }


        }

    }

    public TitleBarBuilder setRightTextColorRes(int rightTextColorRes) {
        this.rightTextColorRes = rightTextColorRes;
        return this;
    }

    public TitleBarBuilder setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        return this;
    }

    /**
     * Left false, layout_back stays disabled with no click listener.
     */
    public TitleBarBuilder setLeftClickable(boolean leftClickable) {
        this.leftClickable = leftClickable;
        return this;
    }

    public TitleBarBuilder setRightIconRes(int rightIconRes) {
        this.rightIconRes = rightIconRes;
        return this;
    }

    public TitleBarBuilder setCenterVisible(boolean centerVisible) {
        this.centerVisible = centerVisible;
        return this;
    }

    /**
     * Shows the centre icon and wires centre taps to the centre callback in every centre mode.
     */
    public TitleBarBuilder setCenterIconEnabled(boolean enabled) {
        this.centerIconEnabled = enabled;
        return this;
    }

    /**
     * Left false, setupRight hides layout_right, though ONLY_TEXT centre mode shows it again as an
     * empty group.
     */
    public TitleBarBuilder setRightVisible(boolean visible) {
        this.rightVisible = visible;
        return this;
    }

    public TitleBarBuilder setRightClickable(boolean rightClickable) {
        this.rightClickable = rightClickable;
        return this;
    }

    /**
     * 中间显示
     *
     */
    public enum ShowCenter {

        /**
         * SHOW_SEARCH_TEXT shows a tappable search layout with centerTitle as its hint,
         * SHOW_SEARCH_EDIT shows an edit field with a clear button, and ONLY_TEXT shows a centred
         * 18 dp title.
         */
        SHOW_SEARCH_TEXT, SHOW_SEARCH_EDIT, ONLY_TEXT;

    }

    /**
     * 左边显示
     *
     */
    public enum ShowLeft {

        /**
         * Selects which of the left icon and text setupLeft shows. Only SHOW_LEFT_BOTH adds the
         * margin before the text.
         */
        SHOW_LEFT_IMAGE, SHOW_LEFT_TITLE, SHOW_LEFT_BOTH

    }

}
