/*
 * Sends taps on the whole right section to the right callback, passing the builder's search field
 * as extra data; that field is null unless search-edit mode was applied.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class RightGroupEditClickListener implements View.OnClickListener {
	
	final TitleBarBuilder builder;

	RightGroupEditClickListener(TitleBarBuilder builder) {
		this.builder = builder;
	}

	@Override
	public void onClick(View v) {
		if (builder.rightClickListener != null) {
			builder.rightClickListener.onAction(v, builder.searchEditText);
		}
	}
}
