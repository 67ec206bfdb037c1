/*
 * Inflates the merchant introduction layout and sizes its header from the screen width.
 */
package com.ralnevio.jinpingyigou.activity.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralnevio.jinpingyigou.R;
import com.ralnevio.jinpingyigou.base.BaseApplication;
import com.ralnevio.jinpingyigou.base.BaseFragment;

/**
 * 商户介绍
 */
public class FindMerchantIntroduceFragment extends BaseFragment {

    private View mView;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.find_fragment_merchant_introduce, container, false);
        initView();
        return mView;
    }

    @Override
    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {

    }

    private void initView(){
        RelativeLayout rl_head = (RelativeLayout)mView.findViewById(R.id.rl_head);
        // Keeps a 640:300 ratio to the screen width and multiplies before dividing so integer
        // division loses little; for example, a 1080-pixel width gives 1080*300/640 = 506.
        int height = BaseApplication.screenWidth * 300 / 640;
        ViewGroup.LayoutParams params = rl_head.getLayoutParams();
        params.height = height;
    }
}
