/*
 * Shows one help question and its answer under a fixed toolbar title. Both come from the
 * "question" and "answer" arguments that IssueTypeInnerListFragment puts in its navigation bundle.
 */
package com.ralverex.organization.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralverex.base.base.BaseFragment;
import com.ralverex.organization.BR;
import com.ralverex.organization.R;
import com.ralverex.organization.databinding.OrgIssueDetailsLayoutBinding;
import com.ralverex.organization.viewmodel.TeamManagerHelperVM;

public class QuestionDetailsFragment extends BaseFragment<OrgIssueDetailsLayoutBinding, TeamManagerHelperVM> {
    private String question;
    private String answer;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.org_issue_details_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // A missing key leaves the field null, because the field's current value is passed as
            // the default. setText(null) then shows empty text.
            question = getArguments().getString("question", question);
            answer = getArguments().getString("answer", answer);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText("帮助信息");
        binding.tvQuestion.setText(question);
        binding.tvAnswer.setText(answer);
    }
}
