/*
 * Runs a three-tab download manager in which each tab is a DownloadFragment built from the same
 * title list, file list and single-download flag, paged by a ViewPager that is bound to a
 * TabLayout with custom tab views. Selecting a tab stores its index in tabPosition, refreshes that
 * child's adapter, shows its item count in the header and hides the tab's red dot. The start/pause
 * checkbox and the clear-all confirm dialog both act on the child at tabPosition. When the view is
 * destroyed, an "update" event is posted on RxBus.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
import com.ralverex.filedisk.beans.FileList;
import com.ralverex.filedisk.databinding.FileDownloadMainBinding;
import com.ralverex.filedisk.viewmodel.DownloadVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：下载管理Fragment
 */
public class DownloadMainFragment extends BaseFragment<FileDownloadMainBinding, DownloadVM> {

    /**
     * The order of these titles fixes the tab indexes: 0 is the in-progress tab, the only page
     * where the start/pause control is shown. Each title is also passed to its own child fragment.
     */
    private List<String> mTitles = Arrays.asList("正在下载", "下载完成", "下载失败");
    private List<Fragment> fragmentList;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Replaced by the "fileList" argument when arguments exist; the same list instance is handed
     * to all three child fragments.
     */
    private List<FileList> fileLists = new ArrayList<>();
    /**
     * Index of the last tab reported by the selection listener in setTabLayout; start/pause and
     * clear-all both go to the child at this index.
     */
    private int tabPosition = 0;
    private boolean isSingleDownload;
    private BasePopupView removeDialog;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_download_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Logger.d("DownloadMainFragment");
        if (getArguments() != null){
            fileLists = getArguments().getParcelableArrayList("fileList");
            // Defaults to true when the key is absent from the arguments, but stays false when
            // there are no arguments at all.
            isSingleDownload = getArguments().getBoolean("isSingleDownload",true);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.tvTitle.setText(R.string.file_download_file);//标题：主界面打开本页的菜单名（下载文件）
        binding.topToolbar.tvTitleDelete.setVisibility(View.VISIBLE);
        binding.topToolbar.tvTitleDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAllRecord();
            }
        });

        //页面数据初始化
        fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.size(); i ++) {
            // The raw ArrayList cast relies on the field holding an ArrayList, either its default
            // or the list read from the arguments.
            fragmentList.add(DownloadFragment.newInstance(mTitles.get(i), (ArrayList) fileLists,isSingleDownload));
        }
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, mTitles);
        binding.viewpager.setAdapter(viewPagerAdapter);
        // setupWithViewPager creates one tab per adapter page, and setTabLayout relies on this
        // when it calls getTabAt for every title.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // Must run after setupWithViewPager, so the tabs exist before their custom views are
        // attached.
        setTabLayout();
        // With three pages, a limit of 2 keeps every child page retained whichever tab is showing.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                //下载开始/暂停按钮的滑动隐藏、显示
                binding.cvControl.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The checkbox's checked state after the click is sent as the start/pause flag to the
        // child at tabPosition.
        binding.cbStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DownloadFragment) viewPagerAdapter.getItem(tabPosition)).startPause(binding.cbStart.isChecked());
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //通知更新页面(有删除记录)
        RxBus.getDefault().post(new EmptyContract("update"));
    }

    public void setTabLayout() {
        for (int i = 0; i < mTitles.size(); i ++) {
            // getTabAt is dereferenced directly, so the tab count must be at least the number of
            // titles.
            binding.tabLayout.getTabAt(i).setCustomView(makeTabView(i));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null){
                    // Only tabs with a custom view update tabPosition; every tab gets one in the
                    // loop above.
                    tabPosition = tab.getPosition();
                    TextView tv = tab.getCustomView().findViewById(R.id.tv_content);
                    TextView redPoint = tab.getCustomView().findViewById(R.id.iv_tab_red);
                    DownloadFragment fragment = (DownloadFragment) viewPagerAdapter.getItem(tab.getPosition());
                    if (fragment != null){
                        if (fragment.getDownloadAdapter() != null){
                            fragment.getDownloadAdapter().notifyDataSetChanged();
                            // The header reads label, full-width colon, row count, then the files
                            // suffix, so a label with 3 rows shows the label followed by "：3个文件".
                            setFileAmount(fragment.getLable() + "：" + fragment.getDownloadAdapter().getData().size() +"个文件");
                        }
                        // Viewing a tab clears the red dot that showRedDot sets on it.
                        if (redPoint.getVisibility() == View.VISIBLE) {
                            Logger.d("隐藏小红点：" + tab.getPosition());
                            redPoint.setVisibility(View.INVISIBLE);
                        }
                    }
                    // The selected tab's text is blue, and onTabUnselected turns it grey again.
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_1779ff));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null){
                    TextView tv = tab.getCustomView().findViewById(R.id.tv_content);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_999999));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null){
                    TextView tv = tab.getCustomView().findViewById(R.id.tv_content);
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_1779ff));
                }
            }
        });
        // Runs after the listener is attached. If tab 0 is already selected, TabLayout reports a
        // reselect, which here only colours the text.
        binding.tabLayout.getTabAt(0).select();
    }

    private View makeTabView(int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.file_tab_item_layout, null);
        TextView tv = view.findViewById(R.id.tv_content);
        tv.setText(mTitles.get(position));
        return view;
    }

    /**
     * Shows the tab's red dot and asks its child to reload. A position with no tab or no custom
     * view is ignored.
     */
    public void showRedDot(int position) {
        Logger.d("显示小红点：" + position);
        if ( binding.tabLayout.getTabAt(position) != null){
            if (binding.tabLayout.getTabAt(position).getCustomView() != null)/*小红点显示*/{
                Logger.d("显示小红点：getCustomView不为空");
                binding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.iv_tab_red).setVisibility(View.VISIBLE);
                setUpdateItemData(position);
            }
        }
    }

    private void setUpdateItemData(int position) {
        DownloadFragment fragment = (DownloadFragment) viewPagerAdapter.getItem(position);
        if (fragment != null){
            // The reload happens only once the child's adapter exists.
            if (fragment.getDownloadAdapter() != null){
                fragment.updateDownloadAndFailedData();
            }
        }
    }

    public void setFileAmount(String txt) {
        binding.tvSize.setText(txt);
    }

    /**
     * Sets both the checked state and the visibility in one call; visibility takes a View
     * visibility constant such as View.GONE.
     */
    public void setCbStartButton(Boolean checked,int visibility){
        binding.cbStart.setChecked(checked);
        binding.cbStart.setVisibility(visibility);
    }

    /**
     * 删除记录
     */
    public void removeAllRecord() {
        // isDestroyOnDismiss(true) means a fresh popup is built on each call. It is kept in
        // removeDialog so the cancel handler can dismiss it.
        removeDialog = new XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "确定要终止下载和清除所有下载记录？", "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The view model clears tasks and records first, then the selected
                                // child clears its own list. The argument passed is this confirm
                                // listener.
                                viewModel.removeAllTaskAndRecord(this);
                                DownloadFragment fragment = (DownloadFragment) viewPagerAdapter.getItem(tabPosition);
                                if (fragment != null){
                                    fragment.removeAllRecord();
                                }
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                removeDialog.dismiss();
                            }
                        }, false, R.layout.xpopup_center_confirm)
                .show();
    }
}
