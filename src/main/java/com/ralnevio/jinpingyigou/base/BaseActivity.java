/*
 * Base for every screen. onCreate stores the context and the application, then calls setRootView
 * and initWidget in that order, so the layout is set before views are looked up. Views that use
 * the activity as their listener have their clicks sent to widgetClick, and request answers
 * arriving at onNetResponse go to dispatchNetResponse.
 */
package com.ralnevio.jinpingyigou.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Base screen: sets its layout in setRootView, finds its views in initWidget, hands clicks to
 * widgetClick and server answers to dispatchNetResponse.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, NetResponseListener {

    protected Context mContext;
    protected BaseApplication mAppcation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The cast holds only while the manifest names BaseApplication, or a subclass, as the
        // application class.
        mAppcation = (BaseApplication) getApplication();
        setRootView();
        initWidget();
    }

    public abstract void setRootView();

    public void initWidget() {
    }

    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    /**
     * Puts the fragment in the container with that id, in place of the one shown there.
     */
    public void changeFragment(int resView, BaseFragment targetFragment) {
        // commit only schedules the replacement; the fragment changes on a later pass of the main
        // thread, not during this call.
        getSupportFragmentManager().beginTransaction().replace(resView, targetFragment).commit();
    }

    protected void dispatchNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
    }

    @Override
    public void onNetResponse(String showType, int reqType, String tipMsg, Object responseObj) {
        dispatchNetResponse(showType, reqType, tipMsg, responseObj);
    }
}
