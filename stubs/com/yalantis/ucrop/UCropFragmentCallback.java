// Stand-in for uCrop's com.yalantis.ucrop.UCropFragmentCallback (not in the served 2.2.0): the callback a host of the crop fragment implements.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {

    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
