/*
 * Shows local photos full-screen in a pager and lets the user pick them in order. The photo list,
 * start index and already-picked paths come from the arguments. Each page change updates the title
 * and the toolbar checkbox from that photo's selected flag and number. Ticking the checkbox adds
 * or removes the path in pathsList, renumbers every photo by its place in that list, and posts the
 * path on RxBus.
 */
package com.ralverex.filedisk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.bus.RxBus;
import com.ralverex.base.contract.EmptyContract;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.PhotoViewPagerAdapter;
import com.ralverex.filedisk.beans.FileInfo;
import com.ralverex.filedisk.databinding.FileDiskPhotoDisplayBinding;
import com.ralverex.filedisk.viewmodel.LocalAlbumVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：本地-照片查看大图页面
 */
public class LocalPhotoDisplayFragment extends BaseFragment<FileDiskPhotoDisplayBinding, LocalAlbumVM> {
    private List<FileInfo> fileInfoList = new ArrayList<>();
    private int position;
    /**
     * The order of this list is the pick order, and a photo's shown number is its index plus one.
     */
    private List<String> pathsList = new ArrayList<>();
    private PhotoViewPagerAdapter photoViewPagerAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_disk_photo_display;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null){
            fileInfoList = getArguments().getParcelableArrayList("photoList");
            position = getArguments().getInt("position");
            pathsList = getArguments().getStringArrayList("selection");
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.topToolbar.checkbox.setVisibility(View.VISIBLE);
        photoViewPagerAdapter = new PhotoViewPagerAdapter(getContext(),fileInfoList);
        // Fills the title and checkbox for the start page; onPageSelected handles every later
        // page.
        setTitleName(position);
        setSelection(position,false);
        binding.viewpager.setAdapter(photoViewPagerAdapter);
        // position must be a valid index into fileInfoList, or setTitleName above has already
        // failed.
        binding.viewpager.setCurrentItem(position);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTitleName(position);
                setSelection(position,false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.topToolbar.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = binding.viewpager.getCurrentItem();
                String filePath = fileInfoList.get(currentPosition).getPath();
                Logger.d("gjy 1202"+fileInfoList.get(currentPosition).isSelected());
                // The checkbox's state after the click decides whether the path is added or
                // removed.
                updateSelection(binding.topToolbar.checkbox.isChecked(),filePath,currentPosition);
                // The path is posted whether the photo was just picked or unpicked.
                RxBus.getDefault().post(new EmptyContract(filePath));
            }
        });
    }

    public void setTitleName(int position){
        binding.topToolbar.tvTitle.setText(fileInfoList.get(position).getName());
    }

    /**
     * With isVPSelect true, the checkbox shows the opposite of the stored flag; both calls shown
     * pass false. The number appears only when the stored flag is set.
     */
    public void setSelection(int position,boolean isVPSelect){
        FileInfo fileInfo = fileInfoList.get(position);
        if (isVPSelect){
            boolean selection = !fileInfo.isSelected();
            binding.topToolbar.checkbox.setChecked(selection);
        }else{
            boolean selection = fileInfo.isSelected();
            binding.topToolbar.checkbox.setChecked(selection);
        }

        if (fileInfo.isSelected()){
            binding.topToolbar.checkbox.setText(String.valueOf(fileInfo.getSelectedNum()));
        }else{
            binding.topToolbar.checkbox.setText("");
        }
    }
    /**
     * Example: pathsList [A, B, C], unticking B leaves [A, C], so C is renumbered 2 and A stays 1.
     * Ticking D then gives [A, C, D], and the checkbox shows 3.
     */
    public void updateSelection(boolean selection,String entity,int position){
        if (selection){
            //增加
            pathsList.add(entity);
        }else{
            //删除
            pathsList.remove(entity);
            // The flag is cleared here because the renumbering loop below only ever sets flags to
            // true.
            fileInfoList.get(position).setSelected(false);
            binding.topToolbar.checkbox.setText("");
        }
        // 按选择顺序重新编号
        for (int i = 0;i < fileInfoList.size();i++){
            FileInfo fileInfo = fileInfoList.get(i);
            // If a path appears twice in pathsList, the later index wins.
            for (int j = 0;j < pathsList.size();j++){
                if (fileInfo.getPath().equals(pathsList.get(j))){
                    fileInfo.setSelectedNum(j + 1);
                    fileInfo.setSelected(true);
                }
            }
        }
        if (selection){
            // Read after renumbering, so it shows the photo's place in the updated pick order.
            binding.topToolbar.checkbox.setText(String.valueOf(fileInfoList.get(position).getSelectedNum()));
        }
    }
}
