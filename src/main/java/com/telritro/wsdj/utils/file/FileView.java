/*
 * Holds the two contracts between the file screen and FilePresenter: the view receives upload
 * results, and the presenter offers upload and load actions.
 */
package com.telritro.wsdj.utils.file;

import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.model.file.UploadingReturnBean;

import java.io.File;

public class FileView {
    public interface IPosFileView extends IBaseView {
        /**
         * FilePresenter calls this with the response body after an HTTP 200 upload.
         */
        void upLoading(UploadingReturnBean uploadingReturnBean);
        void loading(File file);
    }

    public interface IPosFilePresenter extends IPresenter {

        void upLoading(File file,String id, String catlogid);
        void loading(String url);
    }
}
