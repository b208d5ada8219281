/*
 * Collects search filters from a form (keyword, creator name, catalog, date range, file types,
 * size range and sort order) and passes them in a Bundle to the search result screen. Arguments
 * set the title and the starting levelcode. initData fills two grids from the view model: the type
 * grid allows several choices, which gather in fileType, and the size grid allows one, which
 * stores start and end size strings. View-model events open the date pickers, the sort list and
 * the catalog popup, and trigger navigation. A global layout listener is added in initParam and
 * removed in onDestroyView; it pads a spacer view by the keyboard height so the input stays
 * visible.
 */
package com.ralverex.filedisk.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.ralverex.base.base.BaseFragment;
import com.ralverex.base.utils.AccountUtil;
import com.ralverex.base.utils.StringUtils;
import com.ralverex.base.utils.TimeUtil;
import com.ralverex.base.utils.ToastUtils;
import com.ralverex.filedisk.BR;
import com.ralverex.filedisk.R;
import com.ralverex.filedisk.adapter.TypeAdapter;
import com.ralverex.filedisk.beans.FilePartitionItem;
import com.ralverex.filedisk.beans.SingleClickBeans;
import com.ralverex.filedisk.beans.TreeItem;
import com.ralverex.filedisk.databinding.FileSearchLayoutBinding;
import com.ralverex.filedisk.ui.popwindow.CatelogXpopup;
import com.ralverex.filedisk.viewmodel.SearchVM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 高级检索
 */
public class SearchFragment extends BaseFragment<FileSearchLayoutBinding, SearchVM> {
    /**
     * Stays null until a sort option is picked, and is passed to the result screen as it is.
     */
    private String orderParam;
    /**
     * Holds the params of the checked type items in the order they were checked;
     * jumpToSearchResult joins them with commas.
     */
    private List<String> fileType;
    public TimePickerView pvTime;
    /**
     * Both size bounds stay null until a size item is tapped, and are then replaced together.
     */
    private String startFileSize;
    private String endFileSize;
    private TypeAdapter typeAdapter, sizeAdapter;
    /**
     * startTime and endTime keep the last picked value even when validation rejects it, so only
     * the accepted fields below drive validation and preselection.
     */
    private long startTime;
    private long endTime;
    /**
     * A string resource id; it is both the toolbar text and the switch for advanced mode in
     * initData.
     */
    private int title;
    private BasePopupView catalogPopup;
    /**
     * A value of 0 means no date has been accepted yet, and it turns off the cross check in
     * selectDate.
     */
    private long acceptedStartTime;
    private long acceptedEndTime;
    private List<SingleClickBeans> typeListData, sizeListData;
    /**
     * The catalog filter sent to the result screen; empty means no catalog is chosen.
     */
    private String levelcode = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.file_search_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initParam. The decor view outlives this fragment's view,
        // so a listener left there would keep touching a binding that no longer exists.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // With arguments present, a missing title falls back to the advanced search string,
            // which turns on advanced mode.
            title = getArguments().getInt("title", R.string.file_advanced_search);
            levelcode = getArguments().getString("levelcode", "");
        }
        if (getActivity() != null) {
            // The listener goes on the activity's decor view because the keyboard changes the
            // visible frame of the whole window, not just this fragment's layout.
            getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // Only the advanced search title shows the advanced section; any other title passed in
        // hides it.
        viewModel.isAdvancedModel.set(title == R.string.file_advanced_search ? View.VISIBLE : View.GONE);
        binding.topToolbar.tvTitle.setText(requireActivity().getString(title));


        fileType = new ArrayList<>();
        typeListData = viewModel.getTypeListData();
        typeAdapter = new TypeAdapter(typeListData);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping toggles the item: checking appends its param and unchecking removes it. The
            // contains guard skips the removal when the param is absent.
            SingleClickBeans singleClickBeans = typeListData.get(position);
            if (singleClickBeans.isCheck()) {
                singleClickBeans.setCheck(false);
                if (fileType.contains(singleClickBeans.getParams())) fileType.remove(singleClickBeans.getParams());
            } else {
                singleClickBeans.setCheck(true);
                fileType.add(singleClickBeans.getParams());
            }
        });
        binding.rvType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvType.setAdapter(typeAdapter);

        sizeListData = new ArrayList<>();
        sizeListData = viewModel.getFileSizeListData();
        sizeAdapter = new TypeAdapter(sizeListData);
        sizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single choice: every item is cleared and then the tapped one is checked, so exactly
            // one size stays checked after any tap.
            for (SingleClickBeans singleClickBeans : sizeListData) {
                singleClickBeans.setCheck(false);
            }
            sizeListData.get(position).setCheck(true);
            sizeAdapter.notifyDataSetChanged();
            // The bounds come from the tapped item, so a later tap replaces both values.
            startFileSize = sizeListData.get(position).getStartFileSize();
            endFileSize = sizeListData.get(position).getEndFileSize();

        });
        binding.rvSize.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvSize.setAdapter(sizeAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The search click and listenJumpToSearchResult both navigate with the same bundle; the
        // keyboard is hidden after navigation is requested.
        viewModel.uc.clickSearch.observe(this, t -> {
            jumpToSearchResult();
            KeyboardUtils.hideSoftInput(requireActivity());

        });

        viewModel.uc.listenClickStartTime.observe(this, t -> {
            KeyboardUtils.hideSoftInput(requireActivity());
            selectDate("选择开始日期", true);

        });

        viewModel.uc.listenClickEndTime.observe(this, t -> {
            KeyboardUtils.hideSoftInput(requireActivity());

            selectDate("选择结束日期", false);

        });

        viewModel.uc.listenJumpToSearchResult.observe(this, t -> {
            jumpToSearchResult();
            KeyboardUtils.hideSoftInput(getActivity());
        });

        viewModel.uc.listenClickSortType.observe(this, t -> {
            KeyboardUtils.hideSoftInput(requireActivity());
            new XPopup.Builder(getContext())
                    .asBottomList("请选择排序类型", new String[]{"按名称排序", "按时间排序", "按类型排序", "按大小排序"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    binding.tvSort.setText(text);
                                    // The position of the tapped label (0 to 3) is turned into the
                                    // request parameter by the view model.
                                    orderParam = viewModel.getParamsOrder(position);
                                }
                            })
                    .show();

        });

        viewModel.uc.listenClickCatalog.observe(this, t -> {
            KeyboardUtils.hideSoftInput(requireActivity());
            String userInfoId = AccountUtil.getInstance().getUserInfo().getUserInfoId();
            // Only starts the request; the partitions arrive through the filePartitionItemList
            // observer below, which builds the popup.
            viewModel.filePartitions(userInfoId, "", "", "desc");

        });

        viewModel.uc.filePartitionItemList.observe(this, filePartitionItemList -> {
            List<TreeItem> treeItems = new ArrayList<>();
            for (int i = 0; i < filePartitionItemList.size(); i++) {
                FilePartitionItem item = filePartitionItemList.get(i);
                // Each partition becomes one tree item carrying its fid, name and levelcode.
                treeItems.add(new TreeItem(item.getFid(), item.getPart_name(), 0, 0, item.getLevelcode()));
            }
            // An empty result opens no popup and leaves the current catalog selection as it is.
            if (!treeItems.isEmpty()) {
                catalogPopup = new XPopup.Builder(getContext())
                        .enableDrag(false)
                        .asCustom(new CatelogXpopup(requireContext(), treeItems)
                                .setOnConfirmListener((text, fid, parentId, levelCode) -> {
                                    levelcode = levelCode;
                                    binding.tvCatalog.setText(text);
                                    catalogPopup.dismiss();
                                }));
                catalogPopup.show();
                // Opening the popup clears any earlier catalog, so closing it without confirming
                // leaves no catalog filter. Only the confirm listener sets a new levelcode and
                // label.
                binding.tvCatalog.setText("");
                binding.tvCatalog.setHint(getString(R.string.file_select_catalog));
                levelcode = "";
            }
        });

    }

    public void jumpToSearchResult() {
        Bundle bundle = new Bundle();
        bundle.putInt("title", title);
        bundle.putString("levelcode", levelcode);
        // Dates are sent as the displayed yyyy-MM-dd style text from TimeUtil, not as
        // milliseconds; they are empty if no date was accepted.
        bundle.putString("startTime", binding.tvStartTime.getText().toString().trim());
        bundle.putString("endTime", binding.tvEndTime.getText().toString().trim());
        // For example, checked items with params a and b give the string a,b.
        bundle.putString("fileType", StringUtils.listToString(fileType, ','));
        bundle.putString("startFileSize", startFileSize);
        bundle.putString("endFileSize", endFileSize);
        bundle.putString("orderParam", orderParam);
        bundle.putString("keyWord", viewModel.querryContent.get());
        bundle.putString("userName", viewModel.createUserName.get());
        NavHostFragment.findNavController(this).navigate(R.id.action_searchFragment_to_searchResultFragment, bundle);
    }

    /**
     * The picker spans from 1 January 1991 (Calendar months start at 0) up to the present moment.
     */
    public void selectDate(String title, boolean start) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1991, 0, 1);
        // Preselection: the start picker opens on the accepted start. If there is none, it falls
        // through to the accepted end, so a start picker with only an end set opens on that end
        // date. Otherwise it opens on today.
        if (start && acceptedStartTime != 0) {
            Date date = new Date(acceptedStartTime);
            selectedDate.setTime(date);
        } else if (acceptedEndTime != 0) {
            Date date = new Date(acceptedEndTime);
            selectedDate.setTime(date);
        }
        Calendar max = Calendar.getInstance();
        // Year, month and day only. A start later than the accepted end, or an end earlier than
        // the accepted start, is rejected with a toast and leaves the label unchanged; equal dates
        // are accepted.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (start) {
                    startTime = date.getTime();
                    Logger.d("时间 startTime" + startTime);
                    if (acceptedEndTime != 0 && startTime > acceptedEndTime) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                    } else {
                        acceptedStartTime = date.getTime();
                        binding.tvStartTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, startTime));
                    }
                } else {
                    endTime = date.getTime();
                    Logger.d("时间 endTime" + endTime);
                    if (acceptedStartTime != 0 && endTime < acceptedStartTime) {
                        ToastUtils.showShort("结束时间不能小于开始时间");
                    } else {
                        acceptedEndTime = date.getTime();
                        binding.tvEndTime.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, endTime));
                    }
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText(title)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setRangDate(startDate, max)
                .setDate(selectedDate)
                .isCenterLabel(false)
                .isDialog(true)
                .setGravity(Gravity.CENTER)
                .build();

        // The picker is built as a dialog and then moved: its content is made full width at the
        // bottom, and its window slides in from the bottom with a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Baseline visible height, taken on the first layout pass; 0 means it has not been measured
     * yet.
     */
    private int mWindowHeight = 0;
//监听软键盘显示隐藏状态

    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = r.height();
            // If the first measurement is taken while the keyboard is already open, the baseline
            // is the reduced height.
            if (mWindowHeight == 0) {
                // 一般情况下,这是原始的窗口高度
                mWindowHeight = screenHeight;
            } else {
                if (mWindowHeight != screenHeight) {
                    //获取键盘显示的高度
                    if (binding.etInput.hasFocus()) {
                        // For example, a baseline of 2000 px and a visible height of 1200 px give
                        // an 800 px spacer, and the view is then scrolled to the bottom.
                        int softKeyboardHeight = mWindowHeight - screenHeight;
                        setViewLayoutParams(binding.viewEmpty, ViewGroup.LayoutParams.MATCH_PARENT, softKeyboardHeight);
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        // fullScroll moves focus to the bottom-most focusable view, so focus is
                        // put back on the input to keep the keyboard aimed at it.
                        binding.etInput.setFocusable(true);
                        binding.etInput.setFocusableInTouchMode(true);
                        binding.etInput.requestFocus();
                        Logger.d("SoftKeyboard height = " + softKeyboardHeight);
                    }
                } else {
                    // When the height is back at the baseline, the keyboard is taken as hidden, so
                    // the spacer collapses and the view scrolls back to the top.
                    setViewLayoutParams(binding.viewEmpty, ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }
        }
    };

    public static void setViewLayoutParams(View view, int newWidth, int newHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params are only applied when they change. Each setLayoutParams asks for a new
        // layout, which fires this global layout listener again.
        if (params.height != newHeight || params.width != newWidth) {
            params.width = newWidth;
            params.height = newHeight;
            view.setLayoutParams(params);
        }
    }

}
