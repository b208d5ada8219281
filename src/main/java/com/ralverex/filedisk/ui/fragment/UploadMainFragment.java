/*
 * Hosts three UploadFragment pages in a ViewPager bound to a TabLayout, one page per entry in
 * mTitles, each built from the same folder arguments. Tab selection keeps tabPosition current, and
 * the start/pause checkbox and the clear-all confirmation both act on the page at that index. The
 * tab listener also refreshes the count text and clears a tab's red dot. showRedDot, setFileAmount
 * and setCbStartButton are public, so other code can mark a tab, set the count text and set the
 * start button. Each time the view is destroyed an EmptyContract("update") event is posted on
 * RxBus.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.ViewPagerAdapter;
import com.ralverex.filedisk.databinding.FileUploadMainBinding;
import com.ralverex.filedisk.viewmodel.UploadVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UploadMainFragment extends BaseFragment<FileUploadMainBinding, UploadVM> {

    /**
     * The order of these three titles fixes page and tab indices 0 to 2, and index 0 is the only
     * page that shows the control card.
     */
    private List<String> mTitles = Arrays.asList("正在上传", "上传完成", "上传失败");
    private List<Fragment> fragmentList;
    /**
     * Starts at 0 and changes only in onTabSelected, and only for a tab that has a custom view.
     */
    private int tabPosition = 0;
    private String folderId;
    private String partId;
    private String path;
    private ViewPagerAdapter viewPagerAdapter;

    private BasePopupView removeDialog;
    private String folderName;
    private ArrayList<String> pathList;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_upload_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments every field stays null. folderName falls back to its default only when
        // arguments exist but the key is absent or null.
        if (getArguments() != null) {
            partId = getArguments().getString("partId");
            folderId = getArguments().getString("folderId");
            folderName = getArguments().getString("folderName", "新建文件夹");
            path = getArguments().getString("path");
            pathList = getArguments().getStringArrayList("pathList");
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText(R.string.file_upload_file);//标题：主界面打开本页的菜单名（上传文件）
        binding.topToolbar.tvTitleDelete.setVisibility(View.VISIBLE);
        binding.topToolbar.tvTitleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeAllRecord();
            }
        });

        // Every page gets its own title plus identical folder, part and path data, so pages differ
        // only by title.
        fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i++) {
            fragmentList.add(UploadFragment.newInstance(mTitles.get(i), folderName, partId, folderId, path,pathList));
        }

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        binding.viewpager.setAdapter(viewPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so setTabLayout must run after it
        // for getTabAt(i) to find those tabs.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        setTabLayout();

        // With three pages, a limit of 2 keeps every page alive while any one of them is shown.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.cbStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast holds because fragmentList contains only UploadFragment instances. The
                // page receives the checkbox state as it is after the click.
                UploadFragment fragment = (UploadFragment) viewPagerAdapter.getItem(tabPosition);
                fragment.startPause(binding.cbStart.isChecked());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().post(new EmptyContract("update"));
    }

    public void setTabLayout() {
        for (int i = 0; i < mTitles.size(); i++) {
            // The listener below returns early for tabs without a custom view, so every tab is
            // given one here.
            binding.tabLayout.getTabAt(i).setCustomView(makeTabView(i));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tabPosition = tab.getPosition();
                    // The control card with the start button is shown only on the first tab.
                    binding.cvControl.setVisibility(tabPosition == 0 ? View.VISIBLE : View.GONE);
                    TextView tvText = tab.getCustomView().findViewById(R.id.tv_content);
                    TextView ivRed = tab.getCustomView().findViewById(R.id.iv_tab_red);

                    UploadFragment fragment = (UploadFragment) viewPagerAdapter.getItem(tab.getPosition());
                    if (fragment != null) {
                        if (fragment.getUploadAdapter() != null) {
                            fragment.getUploadAdapter().notifyDataSetChanged();
                            // The text is the page's label, a full-width colon and the adapter's
                            // item count. For example, a page with 3 items gives its label, the
                            // colon, then 3 and the suffix.
                            setFileAmount(fragment.getLable() + "：" + fragment.getUploadAdapter().getData().size() + "个文件");
                        }
                        // The page's uploading data is refreshed only when a red dot was showing,
                        // and the dot is hidden at the same time, so this runs once per dot.
                        if (ivRed.getVisibility() == View.VISIBLE) {
                            Logger.d("隐藏小红点：" + tab.getPosition());
                            ivRed.setVisibility(View.INVISIBLE);
                            fragment.updateUploadingData();
                        }
                    }

                    tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_1779ff));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvText2 = tab.getCustomView().findViewById(R.id.tv_content);
                    tvText2.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_999999));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvText3 = tab.getCustomView().findViewById(R.id.tv_content);
                    tvText3.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_1779ff));
                }
            }
        });

        // The listener is added before this call, so selecting the first tab goes through it and
        // sets that tab's text to blue.
        binding.tabLayout.getTabAt(0).select();
    }

    private View makeTabView(int position) {
        // The layout is inflated with a null parent, so the layout parameters of its root are not
        // applied until TabLayout attaches the view.
        View labelIndicator = LayoutInflater.from(getContext()).inflate(R.layout.file_tab_item_layout, null);
        TextView tvText = labelIndicator.findViewById(R.id.tv_content);
        tvText.setText(mTitles.get(position));
        return labelIndicator;
    }

    public void showRedDot(int position) {
        Logger.d("显示小红点：" + position);
        // The tab is checked at each step because the position may be out of range or the tab may
        // not have its custom view yet. In either case nothing is shown or updated.
        if (binding.tabLayout.getTabAt(position) != null && binding.tabLayout.getTabAt(position).getCustomView() != null) {
            Logger.d("显示小红点：getCustomView不为空");
            binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.iv_tab_red).setVisibility(View.VISIBLE);
            setUpdateItemData(position);
        }
    }

    private void setUpdateItemData(int position) {
        UploadFragment fragment = (UploadFragment) viewPagerAdapter.getItem(position);
        if (fragment != null) {
            // The page is asked to update only once its adapter exists.
            if (fragment.getUploadAdapter() != null) {
                fragment.updateUploadAndFailedData();
            }
        }
    }

    public void setFileAmount(String text) {
        binding.tvSize.setText(text);
    }

    /**
     * visibility takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setCbStartButton(Boolean checked, int visibility) {
        binding.cbStart.setChecked(checked);
        binding.cbStart.setVisibility(visibility);
    }

    public void removeAllRecord() {
        // isDestroyOnDismiss means every call builds a new popup. removeDialog keeps the latest
        // one so the cancel handler can dismiss it.
        removeDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "确定要终止上传和清除所有上传记录？", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only the page at tabPosition at the moment of confirmation is asked to
                        // remove its records.
                        UploadFragment fragment = (UploadFragment) viewPagerAdapter.getItem(tabPosition);
                        if (fragment != null) {
                            fragment.removeAllRecord();
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        removeDialog.dismiss();
                    }
                }, false, R.layout.xpopup_center_confirm).show();
    }

}
