// Stand-in for uCrop's com.yalantis.ucrop.UCropFragment (not in the served 2.2.0): only its crop result holder is used.
package com.yalantis.ucrop;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {

    public static class UCropResult {

        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            this.mResultCode = resultCode;
            this.mResultData = data;
        }
    }
}
