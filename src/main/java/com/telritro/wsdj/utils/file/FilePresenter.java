/*
 * Uploads one image file with two text form fields through ZxServerManager and passes the parsed
 * reply to the view. upLoading checks connectivity, shows the view's loading state, builds the
 * multipart parts, subscribes to the upload and hands the subscription to addSubscribe. The
 * subscriber closes the loading state on completion or on error. loading(String) does nothing.
 */
package com.telritro.wsdj.utils.file;

import android.content.Context;

import com.telritro.coremodule.net.NetWorkUtils;
import com.telritro.coremodule.presenter.BasePresenter;
import com.telritro.wsdj.base.App;
import com.telritro.wsdj.model.file.UploadingReturnBean;
import com.telritro.wsdj.net.exception.ExceptionUtil;
import com.telritro.wsdj.net.retrofit.project_apppc.ZxServerManager;
import com.orhanobut.logger.Logger;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

public class FilePresenter extends BasePresenter<FileView.IPosFileView> implements FileView.IPosFilePresenter {

    private ZxServerManager zxServierManager;

    public FilePresenter(Context context, FileView.IPosFileView mView) {
        super(context, mView);
        zxServierManager = new ZxServerManager();
    }

    @Override
    public void loading(String id) {

    }


    @Override
    public void upLoading(File file,String id, String catlogid) {
        // Without a network the method returns before showLoading, so the view sees no loading
        // state and gets no callback.
        if (!NetWorkUtils.isNetworkAvailable(App.getApp())) {
            return;
        }

        mView.showLoading();
        // id and catlogid go out as plain text parts alongside the file.
        RequestBody id1 = RequestBody.create(
                MediaType.parse("multipart/form-data"), id);
        RequestBody pointid = RequestBody.create(
                MediaType.parse("multipart/form-data"), catlogid);
        MultipartBody.Part filePart =MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        Subscription subscribe = zxServierManager.upLoading(filePart,id1,pointid)
                .subscribe(new Subscriber<Response<UploadingReturnBean>>() {
                    @Override
                    public void onCompleted() {
                        mView.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.closeLoading();
                        // The converted error is only logged; beyond closeLoading the view is not
                        // told about the failure.
                        ExceptionUtil.ResponseThrowable baseException = ExceptionUtil.handleException(e);
                        Logger.d("onError " + baseException.message);
                    }

                    @Override
                    public void onNext(Response<UploadingReturnBean> response) {
                        // Only HTTP 200 reaches the view; any other status, such as 500, is
                        // dropped here and only onCompleted follows.
                        if (response.code() == 200) {
                            mView.upLoading(response.body());
                        }

                    }
                });
        addSubscribe(subscribe);
    }


}
