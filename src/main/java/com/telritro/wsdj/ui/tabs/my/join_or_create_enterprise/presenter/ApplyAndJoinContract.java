/*
 * Pairs a Presenter of enterprise and department requests with a View of matching callbacks, built
 * on IPresenter and IBaseView. Every Presenter method returns void, so results have no way back
 * here except through the View methods, which pair up by name, for example requestCreateEnterprise
 * with returnCreateEnterprise and checkImageIllegal with returnImageIllegal. Most requests take a
 * uuid first, while a few also take an Android widget or dialog.
 */
package com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.presenter;

import android.widget.TextView;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.ai.ocr.CustomDialog;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.ApprovalJoinUserUploadBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.InvitedUploadBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.ApprovalListsByIdBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.CreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.GetGroupNumUploadBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEntBean;
import com.telritro.wsdj.ui.tabs.my.join_or_create_enterprise.model.MyCreateEnterpriseBean;
import com.telritro.wsdj.ui.tabs.my.switch_team.QyUnReadMsgCountBean;

import java.io.File;
import java.util.List;

public interface ApplyAndJoinContract {

  interface Presenter extends IPresenter {

    void requestMyCreateEnterprise(String uuid, String keyWord);

    /**
     * Receives a TextView along with the upload bean, so an implementation gets direct access to
     * that widget.
     */
    void requestJoinEnterprise(String uuid, InvitedUploadBean uploadBean, TextView tvError);

    //搜索加入部门
    void queryJoinDept(String uuid, String deptId);

    //获取群组未读消息数
    void getAllEnterpriseUnreadMessage(String uuid);

    void requestApprovalJoinUser(String uuid, ApprovalJoinUserUploadBean uploadBean);

    void requestApprovalListByUserId(String uuid, String keyWord);

    /**
     * Unlike the other requests, it takes paging values and no uuid; isShowLoading reappears as a
     * parameter of returnMyCreateDeptLists.
     */
    void requestMyCreateDeptLists(int page, int size, String content, String myEnterpriseCodeId, String myDeptCodeId, boolean isShowLoading);

    //创建公司
    void requestCreateEnterprise(String uuid, NewDeptBean uploadBean);

    /**
     * Sends a File directly, and its callback returnUploadEnterpriseLogo receives an untyped
     * BaseBean.
     */
    void requestUploadEnterpriseLogo(String uuid, File file);

    /**
     * 上传部门logo之前的校验
     *
     * @param imgUrl 图片路径
     */
    void checkImageIllegal(String imgUrl);

    /**
     * 上传部门名称之前的校验
     *
     * @param departName 部门名称
     */
    void checkTextIllegal(String departName);

    // 创建公司发送证明文件
    void requestCreateEnterpriseNeedCertificate(String uuid, CreateEnterpriseBean uploadBean,CustomDialog progressDialog);

    //根据codeid获取公司信息
    void requestDeptInfo(String uuid, String codeId);

    //我管理的/我创建的公司
    void requestMyCreateEnterpriseNum(String uuid, GetGroupNumUploadBean uploadBean);
  }

  interface View extends IBaseView {
    void returnMyCreateEnterprise(BaseBean<List<MyCreateEnterpriseBean>> bean);

    /**
     * A raw BaseBean, so no typed payload is declared for the join result.
     */
    void returnJoinEnterprise(BaseBean bean);

    //搜索加入部门（获取部门信息）
    void getJoinDept(BaseBean<List<NewDeptBean>> bean);

    /**
     * One of three callbacks without the BaseBean wrapper: this one takes a List, and the two
     * illegal-check callbacks take a boolean.
     */
    void returnAllEnterpriseUnreadMessage(List<QyUnReadMsgCountBean> list);

    /**
     * Besides the response, it receives a String content that the presenter supplies with the
     * approval result.
     */
    void returnApprovalJoinUser(BaseBean bean, String content);

    void returnApprovalListByUserId(BaseBean<ApprovalListsByIdBean> bean);

    /**
     * The second parameter repeats the flag given to requestMyCreateDeptLists, so the callback can
     * tell which kind of load it answers.
     */
    void returnMyCreateDeptLists(BaseBean<MyCreateEntBean> bean, boolean isShowLoading);

    void returnCreateEnterprise(BaseBean<NewDeptBean> bean);

    void returnUploadEnterpriseLogo(BaseBean bean);

    /**
     * Answers checkImageIllegal with a single boolean instead of a BaseBean.
     */
    void returnImageIllegal(boolean isValid);

    void returnTextIllegal(boolean isValid);

    void returnCreateEnterpriseNeedCertificate(BaseBean bean);

    void returnDeptInfo(BaseBean<NewDeptBean> bean);

    void returnMyCreateEnterpriseNum(BaseBean bean);
  }
}
