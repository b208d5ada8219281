/*
 * Row holder for a contact-list entry: it looks up the department TextView once when created, and
 * each bind writes the entry's name into it.
 */
package com.telritro.wsdj.helper.multi;

import android.view.View;
import android.widget.TextView;

import com.telritro.wsdj.R;
import com.telritro.wsdj.model.contact.QYInfoAllList;

public class TypeTwoViewHolder extends TypeAbstractViewHolder<QYInfoAllList> {

    public TextView tv_dept;

    public TypeTwoViewHolder(View itemView) {
        super(itemView);

        tv_dept = (TextView) itemView.findViewById(R.id.tv_dept);
    }

    @Override
    public void bindViewHolder(QYInfoAllList data) {

        // Recycled holders are rebound through here, so each bind overwrites the text left by the
        // previous row.
        tv_dept.setText(data.name);

    }
}
