package com.telritro.wsdj.widget.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.telritro.wsdj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排编辑器: 由文字块和图片块依次组成. 插入图片时把当前文字块在光标处断开, 图片放在中间;
 * 图片块右上角的关闭按钮删除图片, 并把前后两段文字合并.
 */
public class RichTextEditor extends ScrollView {

    /**
     * 编辑内容中的一块: 文字块有 inputStr, 图片块有 imagePath(和插入时给的 bitmap)
     */
    public static class EditData {
        public String inputStr;
        public String imagePath;
        public Bitmap bitmap;
    }

    private final LinearLayout allLayout;
    private final LayoutInflater inflater;
    private EditText lastFocusEdit;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText first = createEditText("请输入内容");
        allLayout.addView(first, editParams());
        lastFocusEdit = first;
    }

    private LinearLayout.LayoutParams editParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private EditText createEditText(String hint) {
        DeletableEditText editText = new DeletableEditText(getContext());
        editText.setHint(hint);
        editText.setBackground(null);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        editText.setPadding(padding, padding, padding, padding);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        });
        editText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                EditText edit = (EditText) v;
                if (edit.getSelectionStart() == 0 && edit.getSelectionEnd() == 0) {
                    int index = allLayout.indexOfChild(edit);
                    if (index > 0) {
                        View previous = allLayout.getChildAt(index - 1);
                        if (!(previous instanceof EditText)) {
                            removeImageBlock(previous);
                            return true;
                        }
                    }
                }
            }
            return false;
        });
        return editText;
    }

    /**
     * 在光标处插入图片
     *
     * @param bitmap    已有的图片, 为 null 时按 imagePath 加载
     * @param imagePath 图片的本地路径或网络地址
     */
    public void insertImage(Bitmap bitmap, String imagePath) {
        if (bitmap == null && TextUtils.isEmpty(imagePath)) {
            return;
        }
        EditText edit = lastFocusEdit != null && allLayout.indexOfChild(lastFocusEdit) >= 0
                ? lastFocusEdit : (EditText) allLayout.getChildAt(allLayout.getChildCount() - 1);
        String text = edit.getText().toString();
        int cursor = Math.max(0, Math.min(edit.getSelectionStart(), text.length()));
        String before = text.substring(0, cursor);
        String after = text.substring(cursor);
        int index = allLayout.indexOfChild(edit);
        edit.setText(before);

        View imageBlock = createImageBlock(bitmap, imagePath);
        allLayout.addView(imageBlock, index + 1);
        EditText next = createEditText("继续输入内容");
        next.setText(after);
        allLayout.addView(next, index + 2, editParams());
        next.requestFocus();
        next.setSelection(0);
        lastFocusEdit = next;
    }

    private View createImageBlock(Bitmap bitmap, String imagePath) {
        View block = inflater.inflate(R.layout.rich_edit_imageview, allLayout, false);
        DataImageView imageView = block.findViewById(R.id.edit_imageView);
        imageView.setAdjustViewBounds(true);
        imageView.setAbsolutePath(imagePath);
        imageView.setTag(bitmap);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            Glide.with(getContext()).load(imagePath).into(imageView);
        }
        block.findViewById(R.id.image_close).setOnClickListener(v -> removeImageBlock(block));
        return block;
    }

    /**
     * 删除图片块, 并把它前后的两段文字合并成一段
     */
    private void removeImageBlock(View block) {
        int index = allLayout.indexOfChild(block);
        if (index < 0) {
            return;
        }
        allLayout.removeViewAt(index);
        View previous = index > 0 ? allLayout.getChildAt(index - 1) : null;
        View next = index < allLayout.getChildCount() ? allLayout.getChildAt(index) : null;
        if (previous instanceof EditText && next instanceof EditText) {
            EditText prevEdit = (EditText) previous;
            String prevText = prevEdit.getText().toString();
            prevEdit.setText(prevText + ((EditText) next).getText().toString());
            allLayout.removeView(next);
            prevEdit.requestFocus();
            prevEdit.setSelection(prevText.length());
            lastFocusEdit = prevEdit;
        }
    }

    /**
     * @return 依次排列的编辑内容: 文字块(跳过空的)和图片块
     */
    public List<EditData> buildEditData() {
        List<EditData> dataList = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (TextUtils.isEmpty(text)) {
                    continue;
                }
                data.inputStr = text;
            } else {
                DataImageView imageView = child.findViewById(R.id.edit_imageView);
                if (imageView == null) {
                    continue;
                }
                data.imagePath = imageView.getAbsolutePath();
                if (imageView.getTag() instanceof Bitmap) {
                    data.bitmap = (Bitmap) imageView.getTag();
                }
            }
            dataList.add(data);
        }
        return dataList;
    }
}
