package com.telritro.wsdj.helper.multi;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telritro.wsdj.R;
import com.telritro.wsdj.model.contact.ContactPerson;

/**
 * 外部联系人负责人一行: 姓名和职务(没有职务时隐藏).
 */
public class TypeOneViewHolder extends TypeAbstractViewHolder<ContactPerson> {

    public TextView tv_name;
    public TextView tv_position;

    public TypeOneViewHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_position = itemView.findViewById(R.id.tv_position);
    }

    @Override
    public void bindViewHolder(ContactPerson data) {
        tv_name.setText(data.getName());
        if (TextUtils.isEmpty(data.getPosition())) {
            tv_position.setVisibility(View.GONE);
        } else {
            tv_position.setVisibility(View.VISIBLE);
            tv_position.setText(data.getPosition());
        }
    }
}
