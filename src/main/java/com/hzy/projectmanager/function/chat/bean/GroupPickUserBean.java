/*
 * Serializable wrapper pairing an EaseUser with a mutable selection flag. The user is set at
 * construction and can be replaced, and the flag starts false until setSel changes it.
 */
package com.hzy.projectmanager.function.chat.bean;

import com.hyphenate.easeui.domain.EaseUser;

import java.io.Serializable;

public class GroupPickUserBean  implements Serializable {
    private EaseUser easeUser;
    private boolean isSel;

    public GroupPickUserBean(EaseUser easeUser) {
        this.easeUser = easeUser;
    }

    public EaseUser getEaseUser() {
        return easeUser;
    }

    public void setEaseUser(EaseUser easeUser) {
        this.easeUser = easeUser;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
