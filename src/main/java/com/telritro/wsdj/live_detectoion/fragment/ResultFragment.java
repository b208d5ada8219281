/*
 * Shows the image captured by the liveness check and a crop of the detected face, both read from
 * SilentLivenessImageHolder each time the fragment resumes. When the holder has no image data,
 * both views keep whatever they already show.
 */
package com.telritro.wsdj.live_detectoion.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telritro.wsdj.R;
import com.sensetime.liveness.silent.SilentLivenessImageHolder;

public class ResultFragment extends AbstractFragment  {
    private ImageView mResultImageView = null;
    private ImageView mFaceImageView = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_page, container, false);
        mResultImageView = (ImageView) view.findViewById(R.id.img_result);
        mFaceImageView = (ImageView) view.findViewById(R.id.img_face);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        byte[] imageData = SilentLivenessImageHolder.getImageData();
        if (imageData != null && imageData.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            mResultImageView.setImageBitmap(bitmap);


            // The rectangle is cut from the decoded bitmap, so its edges are clamped to that
            // bitmap's size below.
            Rect rect = SilentLivenessImageHolder.getFaceRect();

            // clamp the face rectangle to the bitmap bounds
            int faceL = rect.left < 0 ? 0 : rect.left ;
            int faceT = rect.top < 0 ? 0 : rect.top ;
            // Example: for a 480-wide bitmap and a rect from -10 to 500, left becomes 0 and right
            // becomes 480, so the crop width is 480.
            int faceR = rect.right > bitmap.getWidth() ? bitmap.getWidth() : rect.right;
            int faceB = rect.bottom > bitmap.getHeight() ? bitmap.getHeight() : rect.bottom;

            // Width and height come from the clamped edges, so the crop never starts before the
            // origin and never ends past the bitmap.
            Bitmap faceBitmap = Bitmap.createBitmap(bitmap,
                    faceL ,
                    faceT ,
                    faceR - faceL,
                    faceB - faceT);
            mFaceImageView.setImageBitmap(faceBitmap);
        }
    }
}
