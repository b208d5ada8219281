// Stand-in for uCrop's UCropFragmentCallback (com.yalantis:ucrop 2.2.x); the rest of uCrop comes
// with the served PictureSelector. The host of a UCropFragment gets its progress and result.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
