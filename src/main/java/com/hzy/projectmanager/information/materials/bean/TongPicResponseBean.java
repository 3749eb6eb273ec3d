/*
 * Serializable wrapper around a single PicResponseBean under the tongxinResponse property, read
 * and written through a plain getter and setter without checks.
 */
package com.hzy.projectmanager.information.materials.bean;

import java.io.Serializable;

public class TongPicResponseBean implements Serializable {
    private PicResponseBean tongxinResponse;

    public PicResponseBean getTongxinResponse() {
        return tongxinResponse;
    }

    public void setTongxinResponse(PicResponseBean tongxinResponse) {
        this.tongxinResponse = tongxinResponse;
    }
}
