/*
 * Callbacks for a credential item's image tap, name tap and long press, each keyed by position.
 */
package com.hzy.projectmanager.function.realname.view;

public interface AddCredentialClickListener {

    void onAddCredentialImgClick(int item);

    void onAddCredentialNameClick(int item);
    // 长按
    void onLongClick(int position);
}
