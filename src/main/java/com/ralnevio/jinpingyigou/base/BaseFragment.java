/*
 * Base for fragments. onCreateView sets mContext to the hosting activity and leaves building the
 * view to inflaterView. Clicks on views that use the fragment as listener go to widgetClick, and
 * request answers go to dispatchNetResponse, which every subclass must implement.
 */
package com.ralnevio.jinpingyigou.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment: builds its view in inflaterView, hands clicks to widgetClick and server answers
 * to dispatchNetResponse.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, NetResponseListener {

    protected Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here because the fragment is attached by the time its view is built; mContext is
        // null until onCreateView runs.
        mContext = getActivity();
        return inflaterView(inflater, container, savedInstanceState);
    }

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj);

    protected void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    @Override
    public void onNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
        dispatchNetResponse(showType, reqType, tipMsg, responseObj);
    }
}
