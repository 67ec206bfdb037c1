/*
 * Handles taps on TitleBarBuilder's left area. It reads the builder's left callback and activity
 * at tap time, so changes made after apply still take effect.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

import com.ralnevio.jinpingyigou.manager.ActionManager;

class BackClickListener implements View.OnClickListener {
	
	final TitleBarBuilder builder;

	BackClickListener(TitleBarBuilder builder) {
		this.builder = builder;
	}


	@Override
	public void onClick(View v) {
		if (builder.leftClickListener != null) {
            ActionManager.getInstance().onBack();
			builder.leftClickListener.onAction(v);
		} else {
            // With no callback the tap finishes the activity, or does nothing if the activity is
            // null.
            if(builder.activity!=null)
            {
			    builder.activity.finish();
            }
		}
	}
}
