/*
 * Declares the view and presenter contract for managing job posts, their resources, resource
 * types, departments and post users. Each Presenter request has a matching View callback that
 * receives the server reply wrapped in a BaseBean. Most requests take the access token as their
 * first argument. Several callbacks take the same extra parameters as their requests, such as
 * toastResult, or the PostTypeBean and flag in the resource-by-type pair.
 */
package com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.presenter;

import com.telritro.coremodule.base.bean.BaseBean;
import com.telritro.coremodule.presenter.IBaseView;
import com.telritro.coremodule.presenter.IPresenter;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.AddDdeptTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.dept_management.model.NewDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.Post;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.model.SavePostToDeptBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.ModifyPostUserBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostResourceListsBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostTypeBean;
import com.telritro.wsdj.ui.tabs.my.enterprise_management.post_management.model.PostUserInfoBean;

import java.util.List;

public interface PostContract {
    /**
     * Callbacks the presenter uses to hand server replies back to the screen; payload types vary
     * per call, and some are a raw BaseBean with no typed data.
     */
    interface View extends IBaseView {
        /**
         * 返回岗位资源
         *
         * @param baseBean
         */
        void returnEntPostResourceLists(BaseBean<List<PostResourceListsBean>> baseBean);

        /**
         * 部门新增/修改
         *
         * @param baseBean
         */
        void returnSavePostToDept(BaseBean baseBean, boolean toastResult);


        /**
         * Receives the outcome of requestCreatePost; toastResult has the same meaning as in that
         * request.
         */
        void returnCreatePostResult(BaseBean baseBean, boolean toastResult);

        /**
         * Receives the outcome of requestDeletePost, with the same toastResult flag.
         */
        void returnDeletePostResult(BaseBean baseBean, boolean toastResult);


        void returnDeptListsAnsSubGroup(BaseBean<List<NewDeptBean>> baseBean);

        void returnDeptPostLists(BaseBean<List<Post>> baseBean);

        void returnSavePostResourceResult(BaseBean baseBean);

        void returnDeletePostResourceResult(BaseBean baseBean);

        /**
         * Besides the reply, it takes the PostTypeBean and the "is" flag that
         * requestPostResourceByType also takes.
         */
        void returnPostResourceByType(BaseBean<PostResourceBean> baseBean, PostTypeBean postTypeBean, boolean is);

        void returnPostUserById(BaseBean<List<PostUserInfoBean>> baseBean);

        void returnModiofyPostUserResult(BaseBean baseBean);

        void returnAddResourceTypeResult(BaseBean baseBean);

        void returnDeleteResourceType(BaseBean baseBean);

        void returnResourceType(BaseBean<List<PostTypeBean>> baseBean);

    }

    /**
     * Requests the presenter must serve; each reply is delivered through the matching View method.
     */
    interface Presenter extends IPresenter {
        /**
         * 根据企业id 返回企业的岗位大分类
         *
         * @param access_token
         * @param enterpriseId
         */
        void getEntPostResourceLists(String access_token, String enterpriseId);


        /**
         * 创建岗位
         *
         * @param access_token
         * @param post
         */
        void requestCreatePost(String access_token, Post post, boolean toastResult);


        /**
         * 删除岗位
         *
         * @param access_token
         * @param postId
         */
        void requestDeletePost(String access_token, String postId, boolean toastResult);


        /**
         * 根据企业ID 查询企业的岗位分级
         *
         * @param access_token
         * @param enterpriseId
         */
        void requestDeptListsAndSubGroup(String access_token, String enterpriseId);


        /**
         * Looks up posts under the group given by parentGroupCode within the enterprise entId.
         */
        void requestDeptPostLists(String access_token, String parentGroupCode, String entId);


        /**
         * 新增/修改部门
         *
         * @param access_token
         */
        void requestSavePostToDept(String access_token, SavePostToDeptBean postToDeptBean, boolean toastResult);


        void requestSavePostResource(String access_token, Post post);


        void requestDeletePostResource(String token, String id);

        /**
         * current and size select one page of resources of the given posttype for enterprise
         * entId; postTypeBean and "is" match the parameters of returnPostResourceByType.
         */
        void requestPostResourceByType(String access_token, int current, int size, String posttype, PostTypeBean postTypeBean, boolean is, String entId);


        void requestPostUserById(String access_token, String userid);

        void requestModiofyPostUser(String access_token, ModifyPostUserBean modifyPostUserBean);

        void requestAddResourceType(String access_token, AddDdeptTypeBean addPostTypeBean);


        void requestDeleteResourceType(String access_token, String userid);

        /**
         * Fetches resource types for enterprise ent_id filtered by type; the reply goes to
         * returnResourceType.
         */
        void requestResourceType(String access_token, String ent_id, String type);

    }
}
