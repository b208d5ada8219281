/*
 * Header-row holder that finds its description TextView once, at construction, and on every bind
 * shows a fixed label whatever DataModelTop it is given.
 */
package com.telritro.wsdj.helper.multi;

import android.view.View;
import android.widget.TextView;

import com.telritro.wsdj.R;

public class TypeTopViewHolder extends TypeAbstractViewHolder<DataModelTop> {

    public TextView tv_des;

    public TypeTopViewHolder(View itemView) {
        super(itemView);

        tv_des = (TextView) itemView.findViewById(R.id.tv_des);
    }

    @Override
    public void bindViewHolder(DataModelTop data) {

        tv_des.setText("外部联系人");
    }
}
