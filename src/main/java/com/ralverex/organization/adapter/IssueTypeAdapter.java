/*
 * Shows issue categories as a rounded thumbnail and a type name. The thumbnail URL is built from
 * the category's service code and logo file, with the access token added as a query parameter.
 */
package com.ralverex.organization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ralverex.base.global.Constant;
import com.ralverex.base.utils.GlideImageUtils;
import com.telritro.coremodule.utils.MmkvUtil;
import com.ralverex.organization.R;
import com.ralverex.organization.beans.IssueClassificationEntity;
import com.ralverex.organization.databinding.OrgIssueTypeItemBinding;

public class IssueTypeAdapter
        extends BaseQuickAdapter<IssueClassificationEntity, BaseDataBindingHolder<OrgIssueTypeItemBinding>> {


    /**
     * Read once when the adapter is created; a token that changes later is not picked up by this
     * instance.
     */
    private String accessToken = MmkvUtil.getInstance().getToken();

    public IssueTypeAdapter() {
        super(R.layout.org_issue_type_item);
    }


    @Override
    protected void convert(BaseDataBindingHolder<OrgIssueTypeItemBinding> holder, IssueClassificationEntity item) {
        OrgIssueTypeItemBinding dataBinding = holder.getDataBinding();
        // For service code "A" and logo "b.png" the URL is URL_IMAGE_THUMBNAIL2 +
        // "A/b.png?access_token=" + token, loaded with corner radius 10.
        GlideImageUtils.loadRoundedCornersImage(getContext(), Constant.URL_IMAGE_THUMBNAIL2 +
                        item.getServicecode() + "/" + item.getTypelogo() + "?access_token=" + accessToken,
                dataBinding.ivImage,10,0);

        dataBinding.tvTitle.setText(item.getTypename());
    }
}
