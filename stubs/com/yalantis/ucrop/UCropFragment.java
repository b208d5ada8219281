// Stand-in for uCrop's UCropFragment (com.yalantis:ucrop 2.2.x); the rest of uCrop comes with the
// served PictureSelector. Shows the crop view (UCropView) for the input image of its arguments
// (UCrop.EXTRA_INPUT_URI / EXTRA_OUTPUT_URI); cropAndSaveImage writes the crop to the output and
// reports it to the host's UCropFragmentCallback.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

public class UCropFragment extends Fragment {
    private UCropFragmentCallback callback;
    private GestureCropImageView cropImageView;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        UCropView view = new UCropView(inflater.getContext(), null);
        cropImageView = view.getCropImageView();
        Bundle args = getArguments();
        Uri input = args == null ? null : args.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri output = args == null ? null : args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (args != null) {
            float x = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
            float y = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
            if (x > 0 && y > 0) cropImageView.setTargetAspectRatio(x / y);
            int maxX = args.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
            int maxY = args.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
            if (maxX > 0 && maxY > 0) {
                cropImageView.setMaxResultImageSizeX(maxX);
                cropImageView.setMaxResultImageSizeY(maxY);
            }
        }
        if (input != null && output != null) {
            try {
                cropImageView.setImageUri(input, output, 0, 0);
            } catch (Exception e) {
                finish(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
            }
        } else {
            finish(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR,
                    new NullPointerException("Both input and output Uri must be specified")));
        }
        return view;
    }

    /** Crops the image as framed and saves it to the output Uri; the result goes to the host. */
    public void cropAndSaveImage() {
        if (cropImageView == null) return;
        if (callback != null) callback.loadingProgress(true);
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth,
                                        int imageHeight) {
                finish(Activity.RESULT_OK, new Intent()
                        .putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri)
                        .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, cropImageView.getTargetAspectRatio())
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                        .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, offsetX)
                        .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, offsetY));
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                finish(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
            }
        });
    }

    private void finish(int resultCode, Intent data) {
        if (callback == null) return;
        callback.loadingProgress(false);
        callback.onCropFinish(new UCropResult(resultCode, data));
    }

    /** A result code (Activity.RESULT_OK or UCrop.RESULT_ERROR) and its data. */
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
