/*
 * Empties TitleBarBuilder's search field on tap. The field stays null until apply runs in
 * search-edit mode, and until then the tap does nothing.
 */
package com.ralnevio.jinpingyigou.view.titlebar;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {

    final TitleBarBuilder builder;

    ClearTextClickListener(TitleBarBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        if (builder.searchEditText != null) {
            builder.searchEditText.setText("");
        }
    }
}
