/*
 * Edits an existing user group type or creates a new one, depending on whether a typeId argument
 * was passed. In edit mode the name, code, sort number and colour are prefilled from the
 * arguments. In both modes the four colour swatches set the colour field, and the name input is
 * filtered as it is typed. A save click in the view model sends the trimmed fields plus the host
 * activity's org id, and a successful save posts a modifyUserGroupType OrgUpdateEvent, shows the
 * returned message and navigates back.
 */
package com.ralverex.organization.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.no_replace_navigation.NoReplaceNavHostFragment;
import com.ralverex.base.utils.InputUtils;
import com.ralverex.base.utils.OnSingleClickListener;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.UserGroupMainActivity;
import com.ralverex.organization.beans.OrgUpdateEvent;
import com.ralverex.organization.databinding.OrgEditTypeBinding;
import com.ralverex.organization.viewmodel.UserGroupMainVM;

public class UserGroupTypeEditFragment extends BaseFragment<OrgEditTypeBinding, UserGroupMainVM> {

    /**
     * All come from the arguments and default to empty strings; typeName, typeCode and sortno are
     * shown only in edit mode.
     */
    private String typeId,typeName,typeCode,sortno;
    /**
     * The colour sent on save; read from the t1 argument and replaced whenever a swatch is tapped.
     */
    private String color;
    /**
     * Set in onAttach; the save handler reads the org id from it, so this fragment must be hosted
     * by UserGroupMainActivity.
     */
    private UserGroupMainActivity userGroupMainActivity;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_edit_type;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            typeId = getArguments().getString("typeId","");
            typeName = getArguments().getString("typeName","");
            typeCode = getArguments().getString("typeCode","");
            sortno = getArguments().getString("sortno","");
            color = getArguments().getString("t1","");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // An empty or missing typeId means create mode; in that mode setColor is not called, so no
        // swatch is shown as selected until one is tapped.
        if(!TextUtils.isEmpty(typeId)){
            binding.etName.setText(typeName);
            binding.etCode.setText(typeCode);
            binding.etSortno.setText(sortno);
            setColor(color);
            binding.topToolbar.tvTitle.setText("编辑用户组类型");
            binding.getRoot().setVisibility(View.VISIBLE);
        }else {
            LogUtils.d("2 跳转 新建用户组类型");
            binding.topToolbar.tvTitle.setText("新建用户组类型");
            binding.getRoot().setVisibility(View.VISIBLE);
        }
        binding.viewColorPink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each swatch updates the saved field and the selection display together, so the
                // value sent matches the highlighted swatch.
                color = "pink";
                setColor("pink");
            }
        });
        binding.viewColorGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                color = "green";
                setColor("green");
            }
        });
        binding.viewColorYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                color = "yellow";
                setColor("yellow");
            }
        });
        binding.viewColorPurple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                color = "purple";
                setColor("purple");
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = binding.etName.getText().toString();
                String result =InputUtils.stringFilter(content.toString());

                // Text is set only when the filter changed something; the second afterTextChanged
                // call that follows sees equal strings and stops, so the watcher does not loop.
                // The cursor is then moved to the end of the filtered text.
                if(!content.equals(result)){
                    binding.etName.setText(result);
                    binding.etName.setSelection(result.length());
                }
            }
        });
    }

    private void setColor(String c){
        LogUtils.d("颜色 color = "+c);
        // An empty colour selects pink; a value matching none of the four names leaves every
        // swatch as it was.
        if("pink".equals(c)||TextUtils.isEmpty(c)){
            binding.viewColorPink.setSelected(true);
            binding.viewColorGreen.setSelected(false);
            binding.viewColorYellow.setSelected(false);
            binding.viewColorPurple.setSelected(false);
        }else if("green".equals(c)){
            binding.viewColorPink.setSelected(false);
            binding.viewColorGreen.setSelected(true);
            binding.viewColorYellow.setSelected(false);
            binding.viewColorPurple.setSelected(false);
        }else if("yellow".equals(c)){
            binding.viewColorPink.setSelected(false);
            binding.viewColorGreen.setSelected(false);
            binding.viewColorYellow.setSelected(true);
            binding.viewColorPurple.setSelected(false);
        }else if("purple".equals(c)){
            binding.viewColorPink.setSelected(false);
            binding.viewColorGreen.setSelected(false);
            binding.viewColorYellow.setSelected(false);
            binding.viewColorPurple.setSelected(true);
        }
    }
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The cast throws if the host activity is of any other type.
        userGroupMainActivity = (UserGroupMainActivity) context;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.listenClickSaveType.observe(this, data -> {
            // A tap counted as too fast shows a toast and returns without saving.
            if (OnSingleClickListener.isFastClick()) {
                ToastUtils.showShort(getResources().getString(R.string.org_tv_click_fast));
                return;
            }
            // An empty typeId is passed through unchanged, so create mode reaches the same save
            // call as edit mode.
            viewModel.addOrEditType(typeId,"1",binding.etName.getText().toString().trim(),binding.etCode.getText().toString().trim(),userGroupMainActivity.getOrgId(),binding.etSortno.getText().toString().trim(),color);
        });
        viewModel.uc.listenSaveType.observe(this, data -> {
            // Posted before navigateUp; subscribers tell this event apart by its
            // modifyUserGroupType target.
            RxBus.getDefault().post(new OrgUpdateEvent("modifyUserGroupType"));
            ToastUtils.showShort(data);
            NoReplaceNavHostFragment.findNavController(UserGroupTypeEditFragment.this).navigateUp();
        });

        viewModel.uc.userGroupList.observe(this, data -> {
            // Shows the number of groups from the userGroupList reply.
            binding.tvTitle.setText("用户组数量：");
            binding.tvMemberCounts.setText(data.size()+"个");
        });
    }
}
